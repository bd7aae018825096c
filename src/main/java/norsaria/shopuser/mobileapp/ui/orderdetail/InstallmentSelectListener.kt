/*
 * Handles a pick in the installment list dialog: the dialog closes, and the row's label and value
 * are copied to the card pay screen.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.model.DialogItem

/**
 * A row of the installment dialog: shows the choice and keeps its months in the screen's
 * installment, which the result screen takes.
 */
class InstallmentSelectListener(
    private val dialog: CustomDialog,
    private val activity: OrderSelfCardPayActivity
) : (DialogItem) -> Unit {
    override fun invoke(item: DialogItem) {
        dialog.dismiss()
        activity.binding.tvwPayInstallment.text = item.text
        // The label only changes what is displayed; the value stored here is what later steps use.
        activity.installment = item.value
    }
}
