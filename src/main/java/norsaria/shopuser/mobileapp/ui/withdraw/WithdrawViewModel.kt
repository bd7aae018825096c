/*
 * Holds the payout screen's state for both tabs and loads it on the IO context. Each loader takes
 * the stored login key, reads one result from the repository and publishes it only on success, so
 * a failure leaves the last values in place. Views collect the read-only flows; the request tab's
 * handler reloads info and list after an accepted request, and the request itself runs through
 * requestWithdraw with this view model passed in.
 */
package norsaria.shopuser.mobileapp.ui.withdraw

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.WithdrawInfo
import norsaria.shopuser.mobileapp.model.WithdrawItem
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * Payout screen: the account and balance info (request tab), the request itself, and the
 * history (list tab).
 */
@HiltViewModel
class WithdrawViewModel @Inject constructor(
    internal val repository: WithdrawRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    internal val context: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /** The last info the server gave; requestWithdraw checks the amount against it. */
    internal var moneyInfo: WithdrawInfo = WithdrawInfo()

    /**
     * Null until the first successful load, so a view can tell nothing loaded apart from an empty
     * balance.
     */
    private val withdrawInfo = MutableStateFlow<WithdrawInfo?>(null)
    val withdrawInfoFlow: StateFlow<WithdrawInfo?> = withdrawInfo.asStateFlow()

    /**
     * Internal and mutable so code in this module can post request states; it starts as
     * NullResult, which the screen's handler treats as idle and only hides the spinner for.
     */
    internal val withdrawResult = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val withdrawResultFlow: StateFlow<ResultApi<ProcedureResult>> = withdrawResult.asStateFlow()

    private val withdrawList = MutableStateFlow<List<WithdrawItem>>(emptyList())
    val withdrawListFlow: StateFlow<List<WithdrawItem>> = withdrawList.asStateFlow()

    fun getWithdrawInfo(): Job = viewModelScope.launch(ioContext) {
        // single() fails if the repository flow emits no value or more than one; a non-success
        // result is dropped without any message.
        val result = repository.getWithdrawInfo(getLoginKey()).single()
        if (result is ResultApi.Success) {
            // Both are set from the same response, keeping the cached copy in step with what the
            // screen shows.
            moneyInfo = result.data
            withdrawInfo.value = result.data
        }
    }

    fun getWithdrawList(): Job = viewModelScope.launch(ioContext) {
        val result = repository.getWithdrawList(getLoginKey()).single()
        if (result is ResultApi.Success) {
            withdrawList.value = result.data.list
        }
    }

    fun executeWithdraw(bankName: String, bankAccount: String, bankOwner: String, money: String, memo: String): Job =
        viewModelScope.launch(ioContext) {
            // The field strings are passed on as typed; the money text is not parsed here.
            requestWithdraw(money, this@WithdrawViewModel, bankName, bankAccount, bankOwner, memo)
        }
}
