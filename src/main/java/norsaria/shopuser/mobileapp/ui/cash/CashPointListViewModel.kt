/*
 * Loads cash point records for a login key and a yyyyMMdd integer date, and exposes the request
 * state and per-type totals as flows for the screen. onClickCashPointList starts a fetch on the IO
 * context that publishes Loading, then the single repository result, and on Success regroups the
 * items into totals. searchDf is shared by the fetch and the label flow, so a change made through
 * getSearchDf alters both the next query and the shown date.
 */
package norsaria.shopuser.mobileapp.ui.cash

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.model.CashPointItem
import norsaria.shopuser.mobileapp.model.CashPointList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.TsUtil

@HiltViewModel
class CashPointListViewModel @Inject constructor(
    private val repository: CashPointListRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {
    private val ioContext: CoroutineContext = ioContext
    private val searchDf: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mainContext: CoroutineContext = mainContext
    private val activityStackService: ActivityStackService = activityStackService

    /**
     * Seeds the search date before any fetch, so the first request and the first label use
     * TsUtil.formatIntDate(); a value of 0 or less gives an empty label.
     */
    init {
        searchDf.value = TsUtil.formatIntDate()
    }

    /**
     * Holds NullResult until the first fetch replaces it with Loading.
     */
    private val cashPointListState = MutableStateFlow<ResultApi<CashPointList>>(ResultApi.NullResult())
    val cashPointListFlow: StateFlow<ResultApi<CashPointList>> = cashPointListState.asStateFlow()

    private val totalCashPointList = MutableStateFlow<List<Pair<String, Int>>>(emptyList())

    /**
     * single() expects the repository flow to emit exactly one value and throws otherwise; totals
     * are rebuilt only on Success, so after a failure the previous totals remain.
     */
    private fun fetchCashPointList(): Job = viewModelScope.launch(ioContext) {
        cashPointListState.value = ResultApi.Loading()
        val result = repository.getCashPointList(getLoginKey(), searchDf.value).single()
        cashPointListState.value = result
        if (result is ResultApi.Success) {
            buildTotalCashPointList(result.data.list)
        }
    }

    /**
     * groupBy keeps first-seen order, so items (A,100), (B,50), (A,30) become [(A,130), (B,50)];
     * an empty list publishes an empty totals list.
     */
    private fun buildTotalCashPointList(list: List<CashPointItem>) {
        val totalList = mutableListOf<Pair<String, Int>>()

        val allListBy = list.groupBy { it.type_name }
        val resultList = allListBy.mapValues { (_, items) ->
            items.sumOf { it.amount }
        }

        resultList.forEach { (typeName, amountSum) ->
            totalList.add(typeName to amountSum)
        }

        totalCashPointList.value = totalList
    }

    /**
     * Hands out the mutable flow itself, so a caller's write replaces the published totals.
     */
    fun getTotalCashPointListFlow(): MutableStateFlow<List<Pair<String, Int>>> {
        return totalCashPointList
    }

    // Turns the yyyyMMdd search date into a display label
    val searchDfFlow = searchDf.mapLatest { v: Int ->
        if( v > 0 ) {
            "${v/10000}년 ${v%10000/100}월 ${v%100}일"
        } else {
            ""
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000),
        ""
    )

    fun getSearchDf() = searchDf

    fun onClickCashPointList() {
        fetchCashPointList()
    }
}
