/*
 * Loads the shop information, then the statistics for the chosen range, into two StateFlows the
 * screen observes. getMyInfo runs both requests in order. setStatisticsType stores the range and
 * reloads only the statistics. A failed request leaves the previous value in its flow.
 */
package norsaria.shopuser.mobileapp.ui.user

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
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
import norsaria.shopuser.mobileapp.model.MyInfo
import norsaria.shopuser.mobileapp.model.StatisticsInfoList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * Shop information rows and the done-order statistics of the last 7 days or the last 3 months.
 */
@HiltViewModel
class MyInfoViewModel @Inject constructor(
    private val repository: MyInfoRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Starts as an empty MyInfo and is replaced only on ResultApi.Success.
     */
    private val myInfoState = MutableStateFlow(MyInfo())
    val myInfoStateFlow: StateFlow<MyInfo> = myInfoState.asStateFlow()

    private val statisticsInfoListState = MutableStateFlow(StatisticsInfoList())
    val statisticsInfoListStateFlow: StateFlow<StatisticsInfoList> = statisticsInfoListState.asStateFlow()

    /**
     * Read by getStatistics, so setStatisticsType sets it before launching the reload.
     */
    var currentStatisticsType: StatisticsType = StatisticsType.RECENT_7DAYS

    fun getMyInfo(): Job = viewModelScope.launch(ioContext) {
        // single() needs exactly one emission, which the repository's flows guarantee. The
        // statistics are then fetched even if this call failed.
        val result = repository.getMyInfo(getLoginKey()).single()
        if (result is ResultApi.Success) {
            myInfoState.value = result.data
        }
        getStatistics()
    }

    fun setStatisticsType(type: StatisticsType): Job {
        currentStatisticsType = type
        return viewModelScope.launch(ioContext) { getStatistics() }
    }

    private suspend fun getStatistics() {
        // Read once into a local, so the date range and the returnType sent come from the same
        // choice.
        val type = currentStatisticsType
        val to = Calendar.getInstance()
        val from = Calendar.getInstance()
        when (type) {
            // Today and the six days before it make seven days inclusive; on the 15th, the range
            // starts on the 9th.
            StatisticsType.RECENT_7DAYS -> from.add(Calendar.DAY_OF_MONTH, -6)
            StatisticsType.RECENT_3MONTHS -> {
                // Going back two months and then setting day 1 covers the current month and the
                // two whole months before it; in month 5, the range starts on the first of month
                // 3. Setting the day after the move avoids month-end overflow.
                from.add(Calendar.MONTH, -2)
                from.set(Calendar.DAY_OF_MONTH, 1)
            }
        }
        val result = repository.getStatistics(getLoginKey(), intDate(from), intDate(to), type.returnType.typeCode).single()
        if (result is ResultApi.Success) {
            statisticsInfoListState.value = result.data
        }
    }

    /**
     * Packs the date as year * 10000 + month * 100 + day. Calendar.MONTH is zero-based, so index 2
     * with day 9 gives ...0309.
     */
    private fun intDate(cal: Calendar): Int =
        cal.get(Calendar.YEAR) * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH)
}
