/*
 * Collects a card payment from form fields, checks it, and hands it to the shared ChargeViewModel
 * as a flat key/value map. While the view is started, it shows the shop name, loads the card list
 * and observes charge results, each in its own coroutine. saveRequest calls buildPayRequest, which
 * fills a WelcomePay from the inputs and the selection fields. It returns null after showing the
 * first validation error, and saveRequest then stops without sending. A chooser dialog lists
 * DialogItems in a RecyclerView inside the activity's message box.
 */
package norsaria.shopuser.mobileapp.ui.charge.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentChargeLetspamBinding
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.charge.CardChargeActivity
import norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel
import norsaria.shopuser.mobileapp.ui.charge.model.WelcomePay
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter

@AndroidEntryPoint(BaseBindingFragment::class)
class LetspamFragment : Hilt_LetspamFragment<FragmentChargeLetspamBinding>(R.layout.fragment_charge_letspam) {

    /**
     * The "-1" sentinel means no card company is picked, and validation rejects it until cardCode
     * is set.
     */
    var cardCode = "-1"
    /**
     * While this is -1, req_user_type is sent as an empty string; otherwise its digits are sent,
     * e.g. 1 becomes "1".
     */
    var userType = -1
    var installPeriod = -1
    /**
     * activityViewModels gives the instance owned by the host activity, so this fragment shares
     * state with the activity and its other fragments.
     */
    val chargeViewModel by activityViewModels<ChargeViewModel>()

    override fun onViewReady() {
        super.onViewReady()

        // The shop name is fetched before the three launches, which then run concurrently on their
        // own contexts.
        repeatOnStarted {
            val shopName = chargeViewModel.getSingleUserInfo().shop_name
            launch(chargeViewModel.mainContext()) {
                showShopName(this@LetspamFragment, shopName)
            }

            launch(chargeViewModel.ioContext()) {
                loadCardList(this@LetspamFragment)
            }

            launch(chargeViewModel.mainContext()) {
                observeCharge(this@LetspamFragment)
            }
        }

        // These let the layout's data binding reach the ViewModel and this fragment's public
        // methods.
        binding.vm = chargeViewModel
        binding.fragment = this
    }

    fun saveRequest() {
        val request = buildPayRequest(
            reg_user_id = chargeViewModel.getUserInfo().shop_key,
            req_agency_cd = chargeViewModel.chargeAgencyCd()
        ) ?: return

        // Keys mirror WelcomePay property names; properties buildPayRequest never assigns are sent
        // with whatever value WelcomePay holds for them.
        val requestMap = HashMap<String,Any?>().apply {
            put("reg_user_type_cd",request.reg_user_type_cd)
            put("reg_user_id",request.reg_user_id)
            put("req_agency_cd",request.req_agency_cd)
            put("req_tr_cd",request.req_tr_cd)
            put("req_order_no",request.req_order_no)
            put("req_product_nm",request.req_product_nm)
            put("req_product_amt",request.req_product_amt)
            put("req_card_amt",request.req_card_amt)
            put("req_noint",request.req_noint)
            put("req_card_cd",request.req_card_cd)
            put("req_card_no",request.req_card_no)
            put("req_expire_date",request.req_expire_date)
            put("req_expire_date_yy",request.req_expire_date_yy)
            put("req_expire_date_mm",request.req_expire_date_mm)
            put("req_install_period",request.req_install_period)
            put("req_password",request.req_password)
            put("req_auth_value",request.req_auth_value)
            put("req_user_type",request.req_user_type)
            put("req_memb_user_no",request.req_memb_user_no)
            put("req_user_id",request.req_user_id)
            put("req_user_nm",request.req_user_nm)
            put("req_user_email",request.req_user_email)
            put("req_user_phone1",request.req_user_phone1)
            put("req_mgr_txtype",request.req_mgr_txtype)
            put("req_org_cno",request.req_org_cno)
            put("req_mgr_amt",request.req_mgr_amt)
            put("req_mgr_msg",request.req_mgr_msg)
        }
        chargeViewModel.saveCardPayRequestPayLetspam(requestMap)
    }

    private fun buildPayRequest(
        reg_user_id: Int,
        req_agency_cd: Int
    ): WelcomePay? {

        val welcomePay = WelcomePay().apply {
            reg_user_type_cd = 2
            this.reg_user_id = reg_user_id
            this.req_agency_cd = req_agency_cd
            req_tr_cd = "00101000"
            req_product_amt = binding.edtReqProductAmt.text.toString().trim()
            // The card amount reuses the product amount field, so both keys always carry the same
            // text.
            req_card_amt = binding.edtReqProductAmt.text.toString().trim()
            req_noint = "00"
            req_card_cd = cardCode
            // Dashes are removed first, so "1234-5678-9012-3456" counts 16 digits against the
            // 14-character minimum.
            req_card_no = binding.edtReqCardNo.text.toString().replace("-", "").trim()
            req_expire_date_yy = binding.edtReqExpireYy.text.toString().trim()
            req_expire_date_mm = binding.edtReqExpireMm.text.toString().trim()
            // Year comes before month, e.g. "27" and "05" give "2705"; validation requires exactly
            // four characters.
            req_expire_date =
                String.format("%s%s", req_expire_date_yy, req_expire_date_mm)
            // Pads the period to two digits, e.g. 3 becomes "03" and 12 stays "12"; -1 means none
            // was chosen and sends "00".
            req_install_period = if(-1 != installPeriod) {
                "%02d".format(installPeriod)
            } else {
                "00"
            }
            req_password = binding.edtReqPassword.text.toString().trim()
            req_auth_value = binding.edtReqAuthValue.text.toString().trim()
            req_user_type = if(-1 == userType) "" else "$userType"
            req_mgr_txtype = ""
            req_org_cno = ""
            req_mgr_amt = ""
            req_mgr_msg = ""
        }

        var reqCardAmt = 0
        try {
            // Empty, non-numeric or out-of-Int-range text throws and leaves 0, which then fails
            // the 1000 minimum.
            reqCardAmt = welcomePay.req_card_amt.toInt()
        } catch (e: NumberFormatException) {}
        var errMsg: String? = null

        // Only the first failing check sets errMsg, in this order: amount at least 1000, card
        // company, card number, expiry, password and auth value.
        if (!(1000 <= reqCardAmt)) {
            errMsg = "올바른 결제 금액을 입력 해 주십시오"
        } else if (welcomePay.req_card_cd == "-1") {
            errMsg = "카드사를 선택 해 주십시오"
        } else if (!(14 <= welcomePay.req_card_no.length)) {
            errMsg = "올바른 카드번호를 입력 해 주십시오"
        } else if (!(4 == welcomePay.req_expire_date.length)) {
            errMsg = "카드의 유효일자를 입력 해 주십시오"
        } else if (!(2 <= welcomePay.req_password.length)) {
            errMsg = "비밀번호 앞 2자리를 입력 해 주십시오"
        } else if (!(6 <= welcomePay.req_auth_value.length)) {
            errMsg = "인증번호 값을 입력 해 주십시오"
        }

        // On failure the message box is the only feedback; the null return makes saveRequest exit
        // early.
        return if (null == errMsg) {
            welcomePay
        } else {
            (requireActivity() as CardChargeActivity).showMessageBox(
                null,
                errMsg)
            null
        }
    }

    /**
     * Returns the launched Job; the UI work runs on the ViewModel's main context.
     */
    fun showChooserDialog(
        items: List<DialogItem>,
        choice: Int
    ) = lifecycleScope.launch(chargeViewModel.mainContext()) {
        val dialogTitle = getString(R.string.choose)
        // Inflated without a parent because the message box takes it as its custom content view.
        val layout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recycler_view)

        val dialog = (requireActivity() as CardChargeActivity).showMessageBox(
            dialogTitle,
            null,
            null,
            null,
            getString(R.string.close),
            null,
            layout
        )

        // The adapter is attached after the dialog exists, so the click listener can be given that
        // dialog along with choice.
        recyclerView.adapter =
            DlgAdapter(items, chooserClickListener(dialog, choice))
    }

    companion object {
        /**
         * Lets Java callers use LetspamFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = LetspamFragment()
    }
}
