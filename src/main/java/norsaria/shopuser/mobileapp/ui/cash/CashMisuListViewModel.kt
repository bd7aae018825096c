/*
 * The constructor starts one fetch. The raw result goes to cashMisuListFlow, first as Loading and
 * then as the repository's answer, and on success its rows are split into the two tab lists. Both
 * fragments read these flows from the same activity-scoped instance.
 */
package norsaria.shopuser.mobileapp.ui.cash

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
import norsaria.shopuser.mobileapp.model.CashMisuItem
import norsaria.shopuser.mobileapp.model.CashMisuList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * Unpaid charges of the shop. One list is fetched; the charge tab shows the rows still unpaid
 * (charge_type 0), the deposit tab the rows already paid.
 */
@HiltViewModel
class CashMisuListViewModel @Inject constructor(
    private val repository: CashPointListRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Holds NullResult until the first fetch starts, Loading while a fetch runs, then whatever the
     * repository emitted.
     */
    private val cashMisuListState = MutableStateFlow<ResultApi<CashMisuList>>(ResultApi.NullResult())
    val cashMisuListFlow: StateFlow<ResultApi<CashMisuList>> = cashMisuListState.asStateFlow()

    /**
     * Updated only on Success, so after a failed refresh both lists keep their previous rows,
     * which are empty at first.
     */
    private val chargeList = MutableStateFlow<List<CashMisuItem>>(emptyList())
    val chargeListFlow: StateFlow<List<CashMisuItem>> = chargeList.asStateFlow()
    private val depositList = MutableStateFlow<List<CashMisuItem>>(emptyList())
    val depositListFlow: StateFlow<List<CashMisuItem>> = depositList.asStateFlow()

    init {
        getCashMisuList()
    }

    /**
     * Calling it again refetches; each call sets Loading before it awaits the result.
     */
    fun getCashMisuList(): Job = viewModelScope.launch(ioContext) {
        cashMisuListState.value = ResultApi.Loading()
        // single takes the one value the repository flow emits per collection.
        val result = repository.getCashMisuList(getLoginKey()).single()
        cashMisuListState.value = result
        if (result is ResultApi.Success) {
            // Rows with charge_type 0 go to charges and every other value goes to deposits: types
            // 0, 1, 0, 2 give two charges and two deposits.
            val (charges, deposits) = result.data.list.partition { it.charge_type == 0 }
            chargeList.value = charges
            depositList.value = deposits
        }
    }
}
