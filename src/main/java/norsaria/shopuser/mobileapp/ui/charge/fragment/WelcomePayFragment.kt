/*
 * Collects a card payment request from a form and passes it to the shared ChargeViewModel. When
 * the view is ready, it fills two spinners from string arrays and shows the shop-name row only for
 * some user types. It also builds a card-company list off the main thread, and a tap on the card
 * row opens that list in a dialog wired to CardClickListener, which receives this fragment.
 * saveRequest turns the form and the cardCd, userType and installPeriod fields into a WelcomePay.
 * It sends that request as a map only if every check passes.
 */
package norsaria.shopuser.mobileapp.ui.charge.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentChargeWelcomepayBinding
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.IndexItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.charge.CardChargeActivity
import norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel
import norsaria.shopuser.mobileapp.ui.charge.model.WelcomePay
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.shopuser.mobileapp.util.AppResource

@AndroidEntryPoint(BaseBindingFragment::class)
class WelcomePayFragment : Hilt_WelcomePayFragment<FragmentChargeWelcomepayBinding>(R.layout.fragment_charge_welcomepay) {

    companion object
    {
        @JvmStatic
        fun newInstance(): WelcomePayFragment {
            return WelcomePayFragment()
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one ChargeViewModel with that activity.
     */
    private val viewModel : ChargeViewModel by activityViewModels()
    /**
     * Starts as the "-1" placeholder, so the card check fails until a card row sets a code.
     */
    var cardCd: String = "-1"
    /**
     * A value of -1 means no user type is chosen, and buildPayRequest then sends an empty string.
     */
    var userType: Int = -1
    /**
     * A value of -1 means no period is chosen, and buildPayRequest then sends "00".
     */
    var installPeriod: Int = -1


    override fun onViewReady() {
        super.onViewReady()

        repeatOnStarted {

            // The shop name is read once per start and used below to prefill the order number
            // field.
            var mShopname = viewModel.getSingleUserInfo().shop_name

            // Spinner adapters and visibility changes touch views, so they run on the main
            // context.
            launch(viewModel.mainContext()) {


                with(binding.spnReqCardCd) {
                    // activity!! throws if the fragment is no longer attached when this runs.
                    val adapter = ArrayAdapter.createFromResource(activity!!, R.array.welcomepay_cardkind_list, R.layout.spn_item)
                    adapter.setDropDownViewResource(R.layout.spn_dropdown_item)
                    this.adapter = adapter
                }


                with(binding.spnUserKind) {
                    val adapter = ArrayAdapter.createFromResource(activity!!, R.array.userkind_list, R.layout.spn_item)
                    adapter.setDropDownViewResource(R.layout.spn_dropdown_item)
                    this.adapter = adapter
                }


                // For user types "09", "10" and "14" the shop-name row is shown and the order
                // number is prefilled with the shop name. Any other type, for example "01", hides
                // the row and clears the field.
                when (viewModel.getUserInfo().mch_user_type) {
                    "09", "10", "14" -> {
                        binding.linShopName.visibility = View.VISIBLE
                        binding.edtReqOrderNo.setText(mShopname)
                    }
                    else -> {
                        binding.linShopName.visibility = View.GONE
                        binding.edtReqOrderNo.setText("")
                    }
                }
            }


            launch(viewModel.ioContext()) {

                // The resource list is read on the IO context so the lookup stays off the main
                // thread.
                val mTempList: List<IndexItem> = AppResource.getDrawableArray("welcomepay")


                val mList = arrayListOf<DialogItem>()

                // Each IndexItem is copied into a DialogItem, keeping its name, kind and card code
                // in the same order.
                for (i in mTempList.indices) {
                    val mItem = DialogItem()
                    mItem.name = mTempList[i].name
                    mItem.kind = mTempList[i].kind
                    mItem.mch_card_cd = mTempList[i].mch_card_cd
                    mList.add(mItem)
                }


                // The click listener is set on the main context because it touches a view. All
                // clicks share the same mList.
                launch(viewModel.mainContext()) {


                    binding.linCardCd.setOnClickListener {

                        // The cancel entry is inserted at index 0 on the first click only, so the
                        // list holds one cancel row on top.
                        lifecycleScope.launch(viewModel.mainContext()) {

                            val mItem =
                                DialogItem(getString(R.string.cancel), "-1", "-1")
                            if (mList.none { it.mch_card_cd == "-1" }) mList.add(0, mItem)

                            // Position 0 is passed on every open, whatever was picked before.
                            showCardListDialog(mList,0)

                        }
                    }

                }
            }

        }
        binding.vm = viewModel
        binding.fragment = this
    }

    /**
     * Inflates a RecyclerView layout and shows it as the custom view of the activity's message
     * box, which has a close button. The returned dialog, the position and this fragment are
     * handed to CardClickListener, which the DlgAdapter uses for the rows. The launched Job is
     * returned to the caller.
     */
    private fun showCardListDialog(mList: List<DialogItem>, position: Int): Job = lifecycleScope.launch(viewModel.mainContext()){

        val title = getString(R.string.choose)
        // The view is inflated with a null parent, so layout params on the XML root are not
        // applied.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)

        val rv: RecyclerView = view.findViewById(R.id.recycler_view)
        val rvAdapter = DlgAdapter(mList, CardClickListener(
            (requireActivity() as CardChargeActivity).showMessageBox(
                title, customView = view,
                cancel = getString(R.string.close)
            ), position, this@WelcomePayFragment
        ))
        rv.adapter = rvAdapter
    }


    /**
     * Sends nothing when buildPayRequest returns null, because that function has already shown the
     * error message.
     */
    fun saveRequest() {
        buildPayRequest(
            viewModel.getUserInfo().shop_key,
            viewModel.chargeAgencyCd()
        )?.apply {

            // The numeric fields are converted with toString, so every value in the map is a
            // String.
            val pMap = hashMapOf<String, Any>(
                "reg_user_type_cd" to this.reg_user_type_cd.toString(),
                "reg_user_id" to this.reg_user_id.toString(),
                "req_agency_cd" to this.req_agency_cd.toString(),
                "req_tr_cd" to this.req_tr_cd,
                "req_order_no" to this.req_order_no,
                "req_product_nm" to this.req_product_nm,
                "req_product_amt" to this.req_product_amt,
                "req_card_amt" to this.req_card_amt,
                "req_noint" to this.req_noint,
                "req_card_cd" to this.req_card_cd,
                "req_card_no" to this.req_card_no,
                "req_expire_date" to this.req_expire_date,
                "req_expire_date_yy" to this.req_expire_date_yy,
                "req_expire_date_mm" to this.req_expire_date_mm,
                "req_install_period" to this.req_install_period,
                "req_password" to this.req_password,
                "req_auth_value" to this.req_auth_value,
                "req_user_type" to this.req_user_type,
                "req_memb_user_no" to this.req_memb_user_no,
                "req_user_id" to this.req_user_id,
                "req_user_nm" to this.req_user_nm,
                "req_user_email" to this.req_user_email,
                "req_user_phone1" to this.req_user_phone1,
                "req_mgr_txtype" to this.req_mgr_txtype,
                "req_org_cno" to this.req_org_cno,
                "req_mgr_amt" to this.req_mgr_amt,
                "req_mgr_msg" to this.req_mgr_msg
            )

            viewModel.saveCardPayRequestPayWelcomePay(pMap)
        }
    }

    private fun buildPayRequest(shopKey: Int, agencyCd: Int): WelcomePay? {
        return WelcomePay().run {
            reg_user_type_cd = 2
            reg_user_id = shopKey
            req_agency_cd = agencyCd
            req_tr_cd = "00101000"

            req_product_amt = binding.edtReqProductAmt.text.toString().trim()
            // The card amount is read from the same product amount field, so the two values are
            // always equal.
            req_card_amt = binding.edtReqProductAmt.text.toString().trim()

            req_noint = "00"

            req_card_cd = cardCd
            // Dashes are removed, so "1234-5678-9012-3456" becomes 16 digits.
            req_card_no = binding.edtReqCardNo.text.toString().replace("-", "").trim()
            req_expire_date_yy = binding.edtReqExpireYy.text.toString().trim()
            req_expire_date_mm = binding.edtReqExpireMm.text.toString().trim()
            // Year and month are joined as typed, so "25" and "12" give "2512". A one-digit month
            // such as "5" gives three characters and fails the length check below.
            req_expire_date = "${req_expire_date_yy}${req_expire_date_mm}"

            // Pads the period to two digits, so 3 becomes "03" and 12 stays "12". With no period
            // chosen (-1) the value is "00".
            req_install_period = if (installPeriod != -1) "%02d".format(installPeriod) else "00"
            req_password = binding.edtReqPassword.text.toString().trim()
            req_auth_value = binding.edtReqAuthValue.text.toString().trim()

            // This sends an empty string, not "-1", when no user type is chosen.
            req_user_type = if (userType != -1) userType.toString() else ""


            req_mgr_txtype = ""
            req_org_cno = ""
            req_mgr_amt = ""
            req_mgr_msg = ""

            // An empty or non-numeric amount becomes 0, so it fails the minimum-amount check
            // instead of throwing.
            val mAmount = try {
                req_card_amt.toInt()
            } catch (e: NumberFormatException) {
                0
            }

            // The checks run in order and only the first failure is shown: amount at least 1000, a
            // card code other than "-1", a card number of at least 14 characters, and an expiry of
            // exactly 4 characters. For example, "999" fails on the amount before the card is
            // checked.
            if (1000 > mAmount) {
                (requireActivity() as CardChargeActivity).showMessageBox(
                    message = "올바른 결제 금액을 입력 해 주십시오"
                )
            } else if ("-1" == req_card_cd) {
                (requireActivity() as CardChargeActivity).showMessageBox(
                    message = "카드사를 선택 해 주십시오"
                )
            } else if (14 > req_card_no.length) {
                (requireActivity() as CardChargeActivity).showMessageBox(
                    message = "올바른 카드번호를 입력 해 주십시오"
                )
            } else if (4 != req_expire_date.length) {
                (requireActivity() as CardChargeActivity).showMessageBox(
                    message = "카드의 유효일자를 입력 해 주십시오"
                )
            } else {
                // The request is returned only when every check above has passed. Any failure
                // falls through to null.
                return@run this
            }


            return@run null
        }
    }
}
