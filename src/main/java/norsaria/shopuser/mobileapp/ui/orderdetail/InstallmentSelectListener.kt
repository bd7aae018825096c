package norsaria.shopuser.mobileapp.ui.orderdetail

import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.model.DialogItem

/**
 * A row of the installment dialog: shows the choice and keeps its months in orderSeq, the number
 * the result screen takes as the installment.
 */
class InstallmentSelectListener(
    private val dialog: CustomDialog,
    private val activity: OrderSelfCardPayActivity
) : (DialogItem) -> Unit {
    override fun invoke(item: DialogItem) {
        dialog.dismiss()
        activity.binding.tvwPayInstallment.text = item.text
        activity.orderSeq = item.value
    }
}
