/*
 * Two factories return suspend lambdas for collectors of the card-charge screen's flows. One picks
 * the card form from the shop state; the other turns a top-up result into spinner, toast and close
 * actions on the UI thread.
 */
package norsaria.shopuser.mobileapp.ui.charge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment
import norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment
import norsaria.shopuser.mobileapp.ui.charge.fragment.WelcomePayFragment

/**
 * Puts the card form of the shop's PG agency into the screen once the shop state is known:
 * 1 Letspam, 2 WelcomePay, 3 NHN KCP. A form already shown is kept.
 */
fun ShopStateListener(scope: CoroutineScope, activity: CardChargeActivity): suspend (ShopConfigAndCallState?) -> Unit = { state ->
    if (state != null) scope.launch(activity.getViewModel().mainContext()) {
        val fragments = activity.supportFragmentManager
        // Only an empty container gets a form, so a later state emission never swaps out the form
        // the user is filling in.
        if (fragments.findFragmentById(R.id.fragment_container) == null) {
            val form = when (state.shop_card_charge_agency_cd) {
                1 -> LetspamFragment.newInstance()
                2 -> WelcomePayFragment.newInstance()
                3 -> NhnKcpPayFragment.newInstance()
                else -> null
            }
            // An agency code outside 1..3 shows a toast instead and leaves the container empty, so
            // a later state can still place a form.
            if (form != null) fragments.beginTransaction().replace(R.id.fragment_container, form).commit()
            else activity.showToast(activity.getString(R.string.text_charge_agency_none))
        }
    }
}

/**
 * Shows how a card top-up went: the spinner while it runs, then the server's message. An approved
 * top-up closes the screen.
 */
fun ResultChargeListener(activity: CardChargeActivity): suspend (ResultApi<ProcedureResult>) -> Unit = { result ->
    activity.runOnUiThread {
        // Every branch runs inside runOnUiThread, so the lambda may be collected on any context.
        when (result) {
            is ResultApi.Loading -> activity.displayLoading(true)
            is ResultApi.Success -> {
                activity.displayLoading(false)
                if (result.data.isHasMessage) activity.showToast(result.data.message)
                // The screen stays open when the procedure is not valid, and its message, if any,
                // has already been toasted.
                if (result.data.isValidProcedure()) activity.finish()
            }
            is ResultApi.ApiError -> {
                activity.displayLoading(false)
                activity.showToast(result.message)
            }
            else -> activity.displayLoading(false)
        }
    }
}
