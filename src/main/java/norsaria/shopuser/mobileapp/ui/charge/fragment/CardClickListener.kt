/*
 * Handles a pick in the WelcomePay card-company dialog. It closes the dialog, writes the picked
 * code into the fragment's cardCd and updates the card row's label.
 */
package norsaria.shopuser.mobileapp.ui.charge.fragment

import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.model.DialogItem

/**
 * A card company picked in the WelcomePay form: its code is what the request sends ("-1" for the
 * cancel row), and its name is shown in the card row.
 */
class CardClickListener(
    private val dialog: CustomDialog,
    private val position: Int,
    private val fragment: WelcomePayFragment
) : (DialogItem) -> Unit {
    override fun invoke(item: DialogItem) {
        dialog.dismiss()
        fragment.cardCd = item.mch_card_cd
        fragment.binding.tvwCardCd.text = if (item.mch_card_cd == "-1") "" else item.text
    }
}
