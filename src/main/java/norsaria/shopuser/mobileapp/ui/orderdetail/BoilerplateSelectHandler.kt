/*
 * Inserts a chosen standard phrase into the order memo. It acts as a function of one Boilerplate:
 * it first closes the dialog it was built with, then writes the phrase into the activity's memo
 * field.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.util.TsUtil

internal class BoilerplateSelectHandler(
    private val dialog: CustomDialog,
    private val activity: OrderDetailActivity
) : (Boilerplate) -> Unit {
    override fun invoke(item: Boilerplate) {
        dialog.dismiss()
        //메모를 합친다. 비어 있으면 문구로 채우고, 아니면 뒤에 이어 붙인다.
        if (TsUtil.isEmptyString(activity.orderBinding.edtOrderMemo.text)) {
            activity.orderBinding.edtOrderMemo.setText(item.text)
        } else {
            // The phrase is joined with no separator, so memo "A" plus phrase "B" gives "AB".
            activity.orderBinding.edtOrderMemo.setText("${activity.orderBinding.edtOrderMemo.text}${item.text}")
        }
    }
}
