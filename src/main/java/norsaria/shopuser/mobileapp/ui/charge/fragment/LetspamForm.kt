/*
 * Wires up the Letspam card form. loadCardList builds the rows of the three choosers and attaches
 * their click handlers on the main context. chooserClickListener stores each pick into the
 * fragment's fields and labels. observeCharge turns the pay button off while the view model's
 * request is loading.
 */
package norsaria.shopuser.mobileapp.ui.charge.fragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.AppResource

internal fun showShopName(fragment: LetspamFragment, shopName: String) {
    fragment.binding.tvwShopName.text = shopName
}

/**
 * Reads the card companies of the Letspam form and lets the three choosers open their lists:
 * card company, card user type and instalment months.
 */
internal suspend fun loadCardList(fragment: LetspamFragment) {
    // Card companies come from the letspam resource array. The key is the row index, and
    // mch_card_cd is the code that is stored when the row is picked.
    val cards = AppResource.getDrawableArray("letspam").mapIndexed { i, card ->
        DialogItem(card.name, card.kind, card.mch_card_cd).apply { key = i.toLong() }
    }
    val userTypes = fragment.resources.getStringArray(R.array.userkind_list).mapIndexed { i, text ->
        DialogItem(i.toLong(), i, text)
    }
    // Builds months 0 and 2 to 12, leaving out 1, which gives 12 rows keyed 0 to 11. The value is
    // the month count, and 0 is labelled as lump sum.
    val instalments = (0..12).filter { it != 1 }.mapIndexed { i, months ->
        DialogItem(i.toLong(), months, if (months == 0) fragment.getString(R.string.text_lump_sum) else "${months}개월")
    }
    // Only the listener setup runs on the main context, because it touches views; the lists are
    // built on the caller's context.
    withContext(fragment.chargeViewModel.mainContext()) {
        fragment.binding.tvwCardCd.setOnClickListener { fragment.showChooserDialog(cards, AppEvent.DLG_CHARGE_CARD_TYPE) }
        fragment.binding.tvwUserType.setOnClickListener { fragment.showChooserDialog(userTypes, AppEvent.DLG_CHARGE_CARD_USER_TYPE) }
        fragment.binding.tvwInstallPeriod.setOnClickListener { fragment.showChooserDialog(instalments, AppEvent.DLG_CHARGE_INSTALMENT) }
    }
}

/** The pay button stays off while a request is on its way. */
internal suspend fun observeCharge(fragment: LetspamFragment) {
    fragment.chargeViewModel.resultChargePayFlow.collectLatest { result ->
        fragment.binding.btnPay.isEnabled = result !is ResultApi.Loading
    }
}

/**
 * A pick in one of the choosers: stores the code the request sends and shows the picked text.
 */
internal fun LetspamFragment.chooserClickListener(dialog: CustomDialog, choice: Int): (DialogItem) -> Unit = { item ->
    dialog.dismiss()
    when (choice) {
        AppEvent.DLG_CHARGE_CARD_TYPE -> {
            cardCode = item.mch_card_cd
            binding.tvwCardCd.text = item.text
        }
        AppEvent.DLG_CHARGE_CARD_USER_TYPE -> {
            userType = item.value
            binding.tvwUserType.text = item.text
        }
        AppEvent.DLG_CHARGE_INSTALMENT -> {
            // A lump-sum pick (value 0) is stored as -1, and any other pick keeps its month count,
            // so 3 stays 3.
            installPeriod = if (item.value == 0) -1 else item.value
            binding.tvwInstallPeriod.text = item.text
        }
    }
}
