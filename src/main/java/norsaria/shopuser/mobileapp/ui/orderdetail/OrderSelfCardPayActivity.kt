/*
 * A one-off card payment screen that is not tied to an order. The user enters an amount and a
 * tax-free amount, picks a payment provider and, for amounts from 50,000, an installment plan,
 * then hands off to ResultActivity. onCreate sets up the toolbar, the amount watcher and the radio
 * listeners, and loads the user's login info to decide which provider buttons appear.
 * onCheckedChanged keeps selectedCardType in step with the checked button. onClickPayStart parses
 * the fields and passes selectedCardType and installment to startCardPayment, which checks the
 * provider app and the amounts before leaving the screen.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivitySelfCardPayBinding
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.shopuser.mobileapp.ui.pay.ResultActivity
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Implements OnCheckedChangeListener so that one callback serves every provider radio button
 * registered in onCreate.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class OrderSelfCardPayActivity
    : Hilt_OrderSelfCardPayActivity<ActivitySelfCardPayBinding>(R.layout.activity_self_card_pay), CompoundButton.OnCheckedChangeListener {

    private val cardPayViewModel by viewModels<OrderSelfCardPayViewModel>()
    // Returns the same view model held in cardPayViewModel; onCreate uses its mainContext to load
    // login info.
    override fun getViewModel(): BaseViewModel = cardPayViewModel

    // Provider code, the intValue of a VAN_COMPANY_ITEM, of the last button checked. It stays 0 if
    // no button is ever checked, and that 0 is then passed to startCardPayment.
    private var selectedCardType = 0
    // Installment months passed unchanged to ResultActivity; in the dialog list, 0 is the lump-sum
    // item.
    var installment = 0

    // Turns off the action bar's own title and home elements so that only the custom title
    // TextView and back layout inside the toolbar are shown.
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_activity_self_pay)

            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener { this@OrderSelfCardPayActivity.onBackPressed() }
        }
    }

    // Returns true when no package is needed (empty name) or when the package has a launch intent.
    // Otherwise it shows an alert whose install button uses InstallCardAppListener and returns
    // false, so the caller stops. It checks for the app and does not install it.
    @SuppressLint("QueryPermissionsNeeded")
    private fun installCardApp(appPakageName: String, appName: String) : Boolean {
        if (appPakageName.isEmpty()) return true
        val pm = packageManager
        val app_intent = pm.getLaunchIntentForPackage(appPakageName)
        if (app_intent == null) {
            showMessageBox(getString(R.string.alert),
                String.format(getString(R.string.failed_card_open_app), appName),
                getString(R.string.cancel),
                null,
                getString(R.string.install),
                InstallCardAppListener(appPakageName, this), null, false)
            return false
        }
        return true
    }

    // 사용 설정된 VAN 사만 표시
    private fun showAvailableCardList(loginInfo: LoginInfo) {
        // Provider id whose button should end up checked; 0 or less means no preference.
        val vanAutoPayId = loginInfo.van_company_auto_pay_id
        var vanAutoPayFound= false
        // Bit n of van_setup_flag enables the provider whose intValue is n, and the range includes
        // VAN_SIZE itself. For example, flag 0b1010 tests true at loopIndex 1 and 3. Set bits that
        // match no provider show nothing.
        for (loopIndex in 0..OrderCardPayRequestInfo.VAN_SIZE) {
            if ((((1 shl loopIndex) and loginInfo.van_setup_flag) > 0)) {
                // Each enabled button is checked in ascending bit order until the auto-pay id has
                // been passed. For example, with bits 1, 3 and 5 enabled and vanAutoPayId 3, the
                // buttons for 1 and 3 are checked and 5 is only shown. With no auto-pay id, every
                // enabled button is checked in turn. Once listeners are attached, each check also
                // updates selectedCardType through onCheckedChanged.
                when (loopIndex) {
                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KOCES_VAN.intValue -> {
                        binding.rboCardType1.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType1.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KOCES_PG.intValue -> {
                        binding.rboCardType2.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType2.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KICC_VAN.intValue -> {
                        binding.rboCardType3.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType3.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_CHECK_BILL.intValue -> {
                        binding.rboCardType4.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType4.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_FIN_PAY.intValue -> {
                        binding.rboCardType5.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType5.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_NICE.intValue -> {
                        binding.rboCardType6.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType6.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KIS_PAY.intValue -> {
                        binding.rboCardType7.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType7.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KIS_MOBILE.intValue -> {
                        binding.rboCardType12.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType12.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_MCPAY.intValue -> {
                        binding.rboCardType9.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType9.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KSNET_PG.intValue -> {
                        binding.rboCardType10.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType10.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KSNET_VAN.intValue -> {
                        binding.rboCardType11.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType11.isChecked = true
                    }

                    OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KICC_PG.intValue -> {
                        binding.rboCardType13.visibility = View.VISIBLE
                        if (!vanAutoPayFound) binding.rboCardType13.isChecked = true
                    }
                }
                // Set after the branch so that the auto-pay provider's own button is still checked
                // before later ones are skipped.
                if ((vanAutoPayId > 0) && (loopIndex == vanAutoPayId)) vanAutoPayFound = true
            }
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Switching radio buttons also fires for the button being unchecked; only the newly
        // checked one may update selectedCardType.
        if (!isChecked) return
        // The button is assumed non-null. Ids outside the twelve buttons leave selectedCardType
        // unchanged.
        val vanType = when (button!!.id) {
            R.id.rbo_card_type_1 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KOCES_VAN.intValue
            R.id.rbo_card_type_2 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KOCES_PG.intValue
            R.id.rbo_card_type_3 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KICC_VAN.intValue
            R.id.rbo_card_type_4 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_CHECK_BILL.intValue
            R.id.rbo_card_type_5 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_FIN_PAY.intValue
            R.id.rbo_card_type_6 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_NICE.intValue
            R.id.rbo_card_type_7 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KIS_PAY.intValue
            R.id.rbo_card_type_12 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KIS_MOBILE.intValue
            R.id.rbo_card_type_9 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_MCPAY.intValue
            R.id.rbo_card_type_10 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KSNET_PG.intValue
            R.id.rbo_card_type_11 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KSNET_VAN.intValue
            R.id.rbo_card_type_13 -> OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_KICC_PG.intValue
            else -> return
        }
        selectedCardType = vanType
    }

    // Reached through the activity variable bound in onCreate. Blank, non-numeric or
    // out-of-Int-range text makes toInt throw, which leaves that amount at 0. For example, "12a"
    // becomes 0.
    fun onClickPayStart() {
        var payAmount = 0
        var taxAmount = 0
        try {
            payAmount = binding.edtPayCost.text.toString().toInt()
        } catch (nfe: NumberFormatException) {}
        try {
            taxAmount = binding.edtCustomerCostFree.text.toString().toInt()
        } catch (nfe: NumberFormatException) {}
        startCardPayment(selectedCardType, payAmount, taxAmount)
    }

    // The app check runs before the amount check, so a missing app is reported first. The tax-free
    // part may equal the price but not exceed it: 10000 against 15000 fails, while 10000 against
    // 10000 passes.
    private fun startCardPayment(vanCompanyCd: Int, priceAmount:Int, taxFreeAmount: Int) {
        val packageName = OrderCardPayRequestInfo.getVanAppPackage(vanCompanyCd)
        if (!installCardApp(packageName, OrderCardPayRequestInfo.getVanAppName(vanCompanyCd)))
            return
        if (priceAmount < taxFreeAmount) {
            showMessageBox(getString(R.string.text_error), getString(R.string.fail_card_error_customer_cost))
            return
        }
        val payInfo = OrderCardPayRequestInfo()
        // This screen pays without an order, so the order id is 0 and installment is passed
        // separately to the result screen.
        payInfo.order_id = 0
        payInfo.type_category = OrderCardPayRequestInfo.getVanCategory(vanCompanyCd)
        payInfo.pay_type_cd = 1
        payInfo.pay_type_name = OrderCardPayRequestInfo.VAN_COMPANY_ITEM.typeValueOf(vanCompanyCd).stringValue    // 결제수단
        payInfo.tran_type = "credit"        // 거래구분: 신용카드
        payInfo.pay_amount = priceAmount    // 결제 금액
        payInfo.pay_request_tax_free_object_amount = taxFreeAmount    // 면세 대상 금액
        // The activity finishes after starting the result screen, so going back from there does
        // not return to this form.
        val intent = ResultActivity.newIntent(this, vanCompanyCd, installment, payInfo, null)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Runs on every edit of the amount field to refresh the spoken-amount hint and the
        // installment row.
        binding.edtPayCost.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                var payAmount = 0
                try {
                    // The hint is set before parsing, so it updates even when the text is not a
                    // valid number.
                    binding.tvwCostHint.text = "${TsUtil.convertHangul(binding.edtPayCost.text.toString())}원"
                    payAmount = binding.edtPayCost.text.toString().toInt()
                } catch (e: NumberFormatException) {

                }
                // The installment row shows from 50,000 upward: 49,999 hides it and 50,000 shows
                // it. Unparsable text counts as 0 and hides it.
                if (payAmount >= 50_000) {
                    if (binding.layPayInstallment.visibility == View.GONE) binding.layPayInstallment.visibility = View.VISIBLE
                } else {
                    if (binding.layPayInstallment.visibility == View.VISIBLE) binding.layPayInstallment.visibility = View.GONE
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
        // The block runs through launchWhenStart on the view model's main context, so the provider
        // buttons appear only after the user info has been read.
        launchWhenStart(this, getViewModel().mainContext()) {
            val loginInfo = cardPayViewModel.getSingleUserInfo()
            showAvailableCardList(loginInfo)
        }
        // Lets the layout call onClickPayStart and showDlgInstallment on this activity.
        binding.activity = this
        // All twelve provider buttons share this activity as their listener, so onCheckedChanged
        // maps each id back to a provider code.
        binding.rboCardType1.setOnCheckedChangeListener(this)
        binding.rboCardType2.setOnCheckedChangeListener(this)
        binding.rboCardType3.setOnCheckedChangeListener(this)
        binding.rboCardType4.setOnCheckedChangeListener(this)
        binding.rboCardType5.setOnCheckedChangeListener(this)
        binding.rboCardType6.setOnCheckedChangeListener(this)
        binding.rboCardType7.setOnCheckedChangeListener(this)
        binding.rboCardType9.setOnCheckedChangeListener(this)
        binding.rboCardType10.setOnCheckedChangeListener(this)
        binding.rboCardType11.setOnCheckedChangeListener(this)
        binding.rboCardType12.setOnCheckedChangeListener(this)
        binding.rboCardType13.setOnCheckedChangeListener(this)
    }

    // Offers lump sum plus 1 to 6 months. The DialogItem numbers run from 0 to 6, matching the
    // month count, with 0 for lump sum.
    fun showDlgInstallment() {
        val title = getString(R.string.text_installment)
        // Inflated without a parent, because it becomes the dialog's custom view rather than part
        // of this screen.
        val customView =
            LayoutInflater.from(this).inflate(R.layout.layout_recyclerview, null)
        val rcvItems = customView.findViewById<RecyclerView>(R.id.recycler_view)
        val itemList = listOf(
            DialogItem(0, 0, "일시불"),
            DialogItem(1, 1, "1개월"),
            DialogItem(2, 2, "2개월"),
            DialogItem(3, 3, "3개월"),
            DialogItem(4, 4, "4개월"),
            DialogItem(5, 5, "5개월"),
            DialogItem(6, 6, "6개월")
        )
        val btnClose = getString(R.string.close)
        // The dialog is created before the adapter because InstallmentSelectListener needs the
        // dialog. Setting the adapter afterwards still fills the list, since the same customView
        // instance is inside the dialog.
        val dlg = showMessageBox(
            title, null, null, null,
            btnClose, null, customView, false)
        val adapter = DlgAdapter(
            itemList,
            InstallmentSelectListener(dlg, this)
        )
        rcvItems.adapter = adapter
    }
}
