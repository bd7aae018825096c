/*
 * Shows the withdrawal form and sends a withdrawal request through an activity-scoped view model
 * shared with the host activity. Each onResume asks the view model to load withdraw info. The
 * collector started in onViewReady passes each non-null value to bindWithdrawInfo, which fills the
 * bank fields and amounts and sets whether the bank fields can be edited or seen. onClickWithdraw
 * checks the bank fields, then passes the form's raw text to executeWithdraw.
 */
package norsaria.shopuser.mobileapp.ui.withdraw.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentWithdrawRequestBinding
import norsaria.shopuser.mobileapp.model.WithdrawInfo
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawActivity
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint(BaseBindingFragment::class)
class WithdrawRequestFragment : Hilt_WithdrawRequestFragment<FragmentWithdrawRequestBinding>(R.layout.fragment_withdraw_request) {
    private val viewModel: WithdrawViewModel by activityViewModels()

    /**
     * Only completely empty text fails, so a field holding only spaces passes. On failure the
     * method focuses the field and shows a toast built from the given label.
     */
    private fun validateField(text: EditText?, s: String): Boolean {
        // A null view fails the check without showing a toast.
        text ?: return false

        if(text.text.toString() == ""){
            text.requestFocus()
            text.setSelection(text.text.length)
            (requireActivity() as WithdrawActivity).showToast(String.format(getString(R.string.fail_text_empyt), s))
            return false
        }
        return true
    }

    /**
     * Fills the form from one info object. For example, driver_money 50000 and withdrawable_money
     * 10000 show 40000 as withdrawable, while withdrawable_money 60000 shows 0 because of the
     * clamp.
     */
    fun bindWithdrawInfo(info: WithdrawInfo) {
        binding.edtPaymentBankName.setText(info.bank_name)
        binding.edtPaymentBankAccount.setText(info.account_num)
        binding.edtPaymentBankOnwer.setText(info.account_onwer)

        //라이더 수당금액표시
        binding.tvwPaymentRiderMoney.text = "${TsUtil.formatMoney(info.driver_money)}원"
        //출금가능 금액표시: withdrawable_money is the balance that must stay, so what can go out is
        // the rest of driver_money
        binding.tvwPaymentWithdrawable.text = "${TsUtil.formatMoney(maxOf(0, info.driver_money - info.withdrawable_money))}원"
        binding.tvwPaymentInfo.text = info.payment_info

        // A block value other than 0, 1 or 2 leaves the fields as the previous bind set them.
        when (info.is_info_update_block) {
            0 -> {
                binding.edtPaymentBankName.isEnabled = true
                binding.edtPaymentBankAccount.isEnabled = true
                binding.edtPaymentBankOnwer.isEnabled = true
                binding.layPaymentBankName.visibility = View.VISIBLE
                binding.layPaymentBankAccount.visibility = View.VISIBLE
                binding.layPaymentBankOnwer.visibility = View.VISIBLE
            }
            // The bank fields are disabled and hidden.
            1 -> {
                binding.edtPaymentBankName.isEnabled = false
                binding.edtPaymentBankAccount.isEnabled = false
                binding.edtPaymentBankOnwer.isEnabled = false
                binding.layPaymentBankName.visibility = View.GONE
                binding.layPaymentBankAccount.visibility = View.GONE
                binding.layPaymentBankOnwer.visibility = View.GONE
            }
            // The bank fields stay visible but read-only.
            2 -> {
                binding.edtPaymentBankName.isEnabled = false
                binding.edtPaymentBankAccount.isEnabled = false
                binding.edtPaymentBankOnwer.isEnabled = false
                binding.layPaymentBankName.visibility = View.VISIBLE
                binding.layPaymentBankAccount.visibility = View.VISIBLE
                binding.layPaymentBankOnwer.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.vm = viewModel
        binding.fragment = this@WithdrawRequestFragment

        binding.btnClose.setOnClickListener { closeScreen()  }
        // collectLatest cancels a bind still in progress when a newer value arrives.
        repeatOnStarted(mainContext) {
            viewModel.withdrawInfoFlow.collectLatest { value ->
                value?.let { bindWithdrawInfo(it) }
            }
        }
    }

    /**
     * This ends the whole host activity, not just this page.
     */
    private fun closeScreen() {
        requireActivity().finish()
    }

    fun onClickWithdraw() {
        // Checks stop at the first empty field, so at most one toast appears per click.
        if (!validateField(binding.edtPaymentBankName, "은행명")) return
        if (!validateField(binding.edtPaymentBankAccount, "계좌번호")) return
        if (!validateField(binding.edtPaymentBankOnwer, "예금주")) return

        val bankName = binding.edtPaymentBankName.text.toString()
        val bankAccount = binding.edtPaymentBankAccount.text.toString()
        val bankOwner = binding.edtPaymentBankOnwer.text.toString()
        // The amount and memo are not checked here and go to the view model as raw strings,
        // possibly empty.
        val bankMoney = binding.edtPaymentRequest.text.toString()
        val bankMemo = binding.edtPaymentMemo.text.toString()

        viewModel.executeWithdraw(bankName, bankAccount, bankOwner, bankMoney, bankMemo)
    }

    override fun onResume() {
        super.onResume()
        // Info is reloaded on every resume, so the form refreshes when the user returns to it.
        viewModel.getWithdrawInfo()
    }
}
