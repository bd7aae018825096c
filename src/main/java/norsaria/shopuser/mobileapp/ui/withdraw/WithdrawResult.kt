/*
 * Renders each state of a payout request on the UI thread, so callers may post from any thread: a
 * spinner while loading, then the server's or the error message; an accepted request reloads both
 * the balance info and the history through the screen's view model.
 */
package norsaria.shopuser.mobileapp.ui.withdraw

import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi

/**
 * Shows the outcome of a payout request: the spinner while it runs, then the server's message.
 * An accepted request reloads the balances and the history.
 */
internal fun WithdrawActivity.onWithdrawResult(result: ResultApi<ProcedureResult>) = runOnUiThread {
    // Any state other than the three below, such as the initial empty result, only hides the
    // spinner.
    when (result) {
        is ResultApi.Loading -> displayLoading(true)
        is ResultApi.Success -> {
            displayLoading(false)
            if (result.data.isHasMessage) showToast(result.data.message)
            if (result.data.isValidProcedure()) {
                val vm = getViewModel() as WithdrawViewModel
                vm.getWithdrawInfo()
                vm.getWithdrawList()
            }
        }
        is ResultApi.ApiError -> {
            displayLoading(false)
            showToast(result.message)
        }
        else -> displayLoading(false)
    }
}
