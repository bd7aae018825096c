/*
 * Backs the main screen's order list, report and quick-menu views with state flows, and drives the
 * server calls behind them. Orders come from orderRepository, pass a state filter, an
 * elapsed-minute step fed by currentMinuteSource and the chosen sort, and land in orders. Reports
 * arrive in _reportListFlow from getReportList and are sorted, filtered and summed in
 * reportListFlow. Actions launch coroutines on ioContext and call mainRepository; on success they
 * refetch orders with getOrderList, which also starts the one-second loop in startJob that
 * refreshes shop config and cash on their own countdowns. Dialogs and notices travel as AppEvents
 * through eventSource, and the observe and collect methods at the end turn them into UI on
 * mainContext for an OrderListFragment.
 */
package norsaria.shopuser.mobileapp.ui.main

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import com.leinardi.android.speeddial.SpeedDialActionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.appmain.AppDefine
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.event.EventBus
import norsaria.shopuser.mobileapp.event.EventFlow
import norsaria.shopuser.mobileapp.event.MutableEventFlow
import norsaria.shopuser.mobileapp.event.asEventFlow
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderLogItem
import norsaria.shopuser.mobileapp.model.OrderReceiptItem
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ReportList
import norsaria.shopuser.mobileapp.model.ReportListItem
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.sound.TtsPlayService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment
import norsaria.shopuser.mobileapp.ui.main.fragment.order.openCardPayAmount
import norsaria.shopuser.mobileapp.ui.main.fragment.order.showNotice
import norsaria.shopuser.mobileapp.ui.main.fragment.order.showShopRequestTimeList
import norsaria.shopuser.mobileapp.ui.main.fragment.order.showVanCompanyList
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderRepository
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportRepository
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.ReportUtil
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Several dependencies are both kept as fields and handed to BaseViewModel. ioContext runs the
 * network and storage work. In this class mainContext is used by the observe and collect methods
 * that touch the fragment's views.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    internal val preferencesService: PreferencesService,
    internal val orderRepository: OrderRepository,
    private val reportRepository: ReportRepository,
    private val cardPayDao: OrderCardPayResultDao,
    @IoDispatcher
    private val ioContext: CoroutineContext,
    internal val resourcesService: ResourceContextService,
    private val soundPlayService: SoundPlayService,
    private val ttsPlayService: TtsPlayService,
    @MainDispatcher
    private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(
    preferencesService,
    ioContext,
    mainContext,
    activityStackService
) {
    /**
     * Counts of one-second loop ticks: the cash amount is refetched about every LOOP_AMOUNT_SEC
     * ticks and the shop config about every LOOP_STATE_SEC ticks, each counted from the start of
     * the previous request.
     */
    companion object {
        const val LOOP_AMOUNT_SEC = 20
        const val LOOP_STATE_SEC = 40
    }

    /**
     * Ticks left until the next shop-config refresh. It starts at 0, so the first loop pass
     * fetches at once. resetStateCountdown sets it back to LOOP_STATE_SEC.
     */
    private var stateCountdown: Int = 0
    /**
     * Ticks left until the next cash refresh. It works like stateCountdown but is reset by
     * collectShopCashAmount.
     */
    private var amountCountdown: Int = 0
    /**
     * The polling loop built by startJob. Null means no loop exists, and cancelJob sets it back to
     * null so that startJob can build a new one.
     */
    private var loopJob: Job? = null

    var vanCompanyId: Int = 0

    val preferencesRepo: PreferencesService
        get() = preferencesService

    /**
     * The getter gets its own JVM name because a getter named getLoginKey would have the same
     * signature as the getLoginKey() function it calls.
     */
    val loginKey: String
        @JvmName("loginKeyValue") get() = getLoginKey()

    /**
     * Renamed for the same reason as loginKey, so it does not clash with getUserInfo().
     */
    val userInfo: LoginInfo
        @JvmName("userInfoValue") get() = getUserInfo()

    /**
     * launchInitialLoad replaces this with a lazily started job, so updateOrderCounts runs only
     * once something calls start() or join() on it. The default Job() runs nothing.
     */
    internal var prefetchJob: Job = Job()
    /**
     * The nid of the last notice shown by observeOrderList. A notice already shown is skipped when
     * it arrives again by another path.
     */
    private var shownNoticeNid = 0L

    /* Report Filter */
    internal val reportDateDfSource = MutableStateFlow(0)// 시작 날자 판매일자 시작
    internal val reportDateDtSource = MutableStateFlow(0)// 날자  판매일자 끝

    /* Menu Fragment */
    private val fabMarginSource = MutableStateFlow(0)
    val fabMarginFlow: StateFlow<Int> = fabMarginSource.asStateFlow()

    /**
     * Both launches run on ioContext. The EventBus collection never ends on its own and stops only
     * when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch(ioContext) {
            // Loads the stored quick-menu choice into the flag from quickMenuFlag(). It is 0 when
            // nothing is saved.
            quickMenuFlag().value = preferencesService.getInt(PrefDataStore.QUICK_MENU, 0)
        }

        viewModelScope.launch(ioContext) {
            // Every AppEvent posted on the app-wide EventBus goes to event(), the same handler the
            // actions below use for their message boxes.
            EventBus.subscribe<AppEvent>().collect {
                event(it)
            }
        }

        // Fills both report dates up front, so getReportList and the searchDf and searchDt texts
        // always have a range.
        reportDateDfSource.value = TsUtil.formatIntDatePrevMonth()
        reportDateDtSource.value = TsUtil.formatIntDate()
    }

    /**
     * Bottom offsets reported per screen through setFabMargin. -1 means not yet reported, and
     * isFabMargin is true only once all three are positive.
     */
    var orderMargin: Int = -1
    var reportMargin: Int = -1
    var menuMargin: Int = -1
    /* Menu Fragment */


    val shopStateFlow = MutableStateFlow(0)
    /**
     * The pickup-time notes followed by the shop notice text, built by applyShopConfigState.
     */
    val shopNotifyTextFlow = MutableStateFlow("")
    /**
     * The shop cash amount, written by collectShopCashAmount on each successful fetch and mapped
     * into shopInfoFlow.
     */
    var _shopCashAmountFlow = MutableStateFlow(0)
    /**
     * Builds the header line from the shop name and the money-formatted cash followed by 원. The
     * manager phone is appended only when it is not empty. WhileSubscribed(1000L) keeps the
     * mapping alive for one second after the last collector leaves, so a quick resubscribe does
     * not restart it.
     */
    val shopInfoFlow: StateFlow<String> = _shopCashAmountFlow
        .mapLatest {
            var shopInfo = "${userInfo.shop_name} : ${TsUtil.formatMoney(it)}원"
            if (!TsUtil.isEmptyString(userInfo.company_person_tel_num)) {
                shopInfo += " 관리자 연락처 : ${userInfo.company_person_tel_num}"
            }
            shopInfo
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(1000L),
            ""
        )

    /**
     * Call-state bit flags, written from inside the package and read through callStateFlagFlow.
     */
    internal val callStateFlagSource = MutableStateFlow(0)
    val callStateFlagFlow: StateFlow<Int> = callStateFlagSource.asStateFlow()

    internal val waitOrderCountSource = MutableStateFlow(0)
    /**
     * Formats the wait count into R.string.text_count_wait. The initial value is the same string
     * with 0, so the text is ready before any count arrives. Lazily starts sharing on the first
     * collector and then keeps running for the scope's lifetime.
     */
    val waitOrderCall: StateFlow<String> =
        waitOrderCountSource.mapLatest {
            String.format(
                resourcesService.getString(R.string.text_count_wait), waitOrderCountSource.value
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            String.format(resourcesService.getString(R.string.text_count_wait), 0)
        )

    internal val runningOrderCountSource = MutableStateFlow(0)
    /**
     * Same scheme as waitOrderCall, for the running count and R.string.text_count_running.
     */
    val runningOrderCall: StateFlow<String> =
        runningOrderCountSource.mapLatest {
            String.format(
                resourcesService.getString(R.string.text_count_running), runningOrderCountSource.value
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            String.format(resourcesService.getString(R.string.text_count_running), 0)
        )


    internal val pickupMinTimeSource = MutableStateFlow(0)
    /**
     * Same scheme as waitOrderCall, for the minimum pickup minutes and
     * R.string.text_pickup_min_time.
     */
    val orderPickUpMin: StateFlow<String> =
        pickupMinTimeSource.mapLatest {
            String.format(
                resourcesService.getString(R.string.text_pickup_min_time),
                pickupMinTimeSource.value
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            String.format(
                resourcesService.getString(R.string.text_pickup_min_time),
                0
            )
        )

    /**
     * The current order sort as a (direction, field) pair. It stays NONE/NONE until onSortClick or
     * setOrderSort sets another pair.
     */
    private val orderSortSource = MutableStateFlow(
        Pair(
            OrderUtil.SortType.NONE,
            OrderUtil.SortField.NONE
        )
    )
    /**
     * One switch per state_cd 0 to 7, all on at start; the indexes line up with the when in
     * orders. StateFlow only emits when the new value differs by equals, and arrays compare by
     * identity, so setOrderFilter must receive a new array. Changing the current array in place
     * does not refilter.
     */
    private val orderFilterSource = MutableStateFlow(
        BooleanArray(8) { true }
    )

    val orderSort: Pair<OrderUtil.SortType, OrderUtil.SortField>
        get() = orderSortSource.value

    val orderFilter: BooleanArray
        get() = orderFilterSource.value

    /**
     * Whole minutes since the epoch. The loop in startJob advances it once per minute, which makes
     * orders recompute elapsed times.
     */
    private val currentMinuteSource =
        MutableStateFlow(System.currentTimeMillis() / 1000 / 60)
    private val currentMinuteFlow: StateFlow<Long> =
        currentMinuteSource.asStateFlow()

    /**
     * Each combine reruns every later stage when its own input changes: a new order list, filter,
     * minute or sort all produce a fresh sorted list. Lazily starts on the first collector and
     * begins as an empty list.
     */
    val orders: StateFlow<List<Order>> =
        orderRepository.getOrders()
            .combine(orderFilterSource) { orders, filter ->
                orders.filter {
                    // Each state_cd picks its own switch, and codes outside 0 to 7 fall to false.
                    // For example, with filter[6] off every state 6 order is dropped, and a state
                    // 8 order is always dropped.
                    when (it.state_cd) {
                        0 -> filter[0]
                        1 -> filter[1]
                        2 -> filter[2]
                        3 -> filter[3]
                        4 -> filter[4]
                        5 -> filter[5]
                        6 -> filter[6]
                        7 -> filter[7]
                        else -> false
                    }
                }
            }
            .combine(currentMinuteFlow) { orders, nowMinutes ->
                // timePassed in whole minutes from the accept time (date_2) to now, or to the
                // completion time for done orders.
                OrderTimePassedCalculator(orders, nowMinutes)
            }
            .combine(orderSortSource) { orders, sortPair ->
                OrderUtil.filterOrders(orders, sortPair)
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                emptyList()
            )

    /**
     * These start as plain state labels. updateOrderCounts later replaces each with the label, a
     * newline and the count followed by 건.
     */
    val orderStateAcceptCountFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.state_2))
    val orderStateRunningCountFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.state_4))
    val orderStateDoneCountFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.state_6))
    val orderStateCancelCountFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.state_7))

    /**
     * Column header texts. onSortClick appends an arrow to the active column, and setHeaderTitle
     * restores the plain title when the sort moves to another column.
     */
    val headerStateFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.order_list_card_title_1))
    val headerTimeFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.order_list_card_title_2))
    val headerArvNameFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.order_list_card_title_3))
    val headerDriverFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.order_list_card_title_4))
    val headerCustomerCostFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.order_list_card_title_5))
    val headerShopCostFlow: MutableStateFlow<String> =
        MutableStateFlow(resourcesService.getString(R.string.order_list_card_title_6))

    /**
     * The result of a cash-pay request, NullResult until set. observeShopCashAmount hands every
     * value to the fragment.
     */
    internal val cashPaySource: MutableStateFlow<ResultApi<ProcedureResult>> =
        MutableStateFlow(
            ResultApi.NullResult()
        )
    val cashPayFlow: StateFlow<ResultApi<ProcedureResult>> = cashPaySource.asStateFlow()

    /**
     * The result of requestMoveShopCash: Loading first, then each repository result.
     */
    internal val sendCashPaySource: MutableStateFlow<ResultApi<ProcedureResult>> =
        MutableStateFlow(
            ResultApi.NullResult()
        )
    val sendCashPayFlow: StateFlow<ResultApi<ProcedureResult>> =
        sendCashPaySource.asStateFlow()


    /** Report View Section **/
    val reportFilterFlow =
        MutableStateFlow(
            Triple(
                ReportUtil.SortType.NONE,
                ReportUtil.SortField.NONE,
                BooleanArray(3) { true }
            )
        )

    val reportFilter: Triple<ReportUtil.SortType, ReportUtil.SortField, BooleanArray>
        get() = reportFilterFlow.value

    /**
     * The raw report search state from getReportList: Loading while the request runs, then each
     * repository result.
     */
    val _reportListFlow =
        MutableStateFlow<ResultApi<ReportList>>(
            ResultApi.NullResult()
        )
    /**
     * Recomputes whenever the raw result or the filter changes. Only a Success yields rows;
     * Loading, errors and NullResult give an empty list and leave the summary flows as they were.
     */
    val reportListFlow: StateFlow<List<ReportListItem>> =
        _reportListFlow
            .combine(reportFilterFlow) { reportListResult, filter ->
                if (reportListResult is ResultApi.Success) {
                    val reportListItems = reportListResult.data.list.toMutableList()

                    // DESC sorts with the same comparator and then reverses the result, so both
                    // directions share ReportUtil.reportSort.
                    val sortedItems = when (filter.first) {
                        ReportUtil.SortType.DESC -> reportListItems
                            .sortedWith(ReportUtil.reportSort(filter.second)).reversed()
                        else -> reportListItems
                            .sortedWith(ReportUtil.reportSort(filter.second))
                    }

                    // Filtering after sorting keeps the sorted order. Pay types other than 0, 1 or
                    // 2 are always dropped.
                    val filteredItems = sortedItems.filter {
                        when (it.customer_pay_type_cd) {
                            0 -> filter.third[0]
                            1 -> filter.third[1]
                            2 -> filter.third[2]
                            else -> false
                        }
                    }

                    // The summaries are rewritten from the visible rows each time, so turning off
                    // a pay type also changes the totals.
                    updateReportSummary(filteredItems)
                    filteredItems
                } else {
                    emptyList()
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(1000L),
                emptyList()
            )
    // The fetched report rows before filtering; null until a search succeeds.
    val reportItemFlow: StateFlow<List<ReportListItem>?> =
        _reportListFlow
            .mapLatest { (it as? ResultApi.Success)?.data?.list }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000L), null)

    /**
     * Summary texts for the report screen, all written together by updateReportSummary.
     */
    val reportSumCustomerCostFlow = MutableStateFlow("")
    val reportSumShopCostFlow = MutableStateFlow("")
    val reportSumShopCostTaxAmountFlow = MutableStateFlow("")
    val reportSumShopCostFastAmountFlow = MutableStateFlow("")

    val reportSumDoneCustomerCostFlow = MutableStateFlow("")
    val reportSumDoneShopCostFlow = MutableStateFlow("")
    val reportDoneCountFlow = MutableStateFlow("")
    val reportCancelCountFlow = MutableStateFlow("")
    val reportTotalCountFlow = MutableStateFlow("")

    /**
     * Sums over the filtered rows in one pass. The customer and shop cost totals and the tax and
     * fast amounts include every row, while the done sums include only state 6. The total count is
     * done plus cancelled, not the row count: rows in states 6, 6, 7 and 3 give 2 done, 1
     * cancelled and a total of 3.
     */
    private fun updateReportSummary(items: List<ReportListItem>) {
        var sumCustomerCost = 0
        var sumShopCost = 0
        var sumDoneCustomerCost = 0
        var sumDoneShopCost = 0
        var sumDoneNoTaxCost = 0
        var sumDoneFastCost = 0
        var countDone = 0
        var countCancel = 0

        items.forEach { item ->
            sumCustomerCost += item.customer_cost
            sumShopCost += item.shop_cost
            sumDoneNoTaxCost += item.shop_cost_tax_amount
            sumDoneFastCost += item.shop_cost_fast_amount

            if (6 == item.state_cd) {
                countDone++

                sumDoneCustomerCost += item.customer_cost
                sumDoneShopCost += item.shop_cost
            } else if (7 == item.state_cd) {
                countCancel++
            }
        }

        reportSumCustomerCostFlow.value = "${TsUtil.formatMoney(sumCustomerCost)}원"
        reportSumShopCostFlow.value = "${TsUtil.formatMoney(sumShopCost)}원"

        reportSumDoneCustomerCostFlow.value =
            "${TsUtil.formatMoney(sumDoneCustomerCost)}원"
        reportSumDoneShopCostFlow.value = "${TsUtil.formatMoney(sumDoneShopCost)}원"

        // The tax and fast amounts are written as bare numbers, without formatMoney or 원.
        reportSumShopCostTaxAmountFlow.value = "${sumDoneNoTaxCost}"
        reportSumShopCostFastAmountFlow.value = "${sumDoneFastCost}"

        reportDoneCountFlow.value = "${countDone} 건"
        reportCancelCountFlow.value = "${countCancel} 건"
        reportTotalCountFlow.value = "${countDone + countCancel}건"
    }

    /**
     * Writes text into the header flow that matches sortField. NONE and any other field change
     * nothing.
     */
    private fun setHeaderText(sortField: OrderUtil.SortField, text: String) {
        when (sortField) {
            OrderUtil.SortField.STATE_CD -> headerStateFlow.value = text
            OrderUtil.SortField.ORDER_ID -> headerTimeFlow.value = text
            OrderUtil.SortField.ARV_NAME -> headerArvNameFlow.value = text
            OrderUtil.SortField.DRIVER_NAME -> headerDriverFlow.value = text
            OrderUtil.SortField.CUSTOMER_COST -> headerCustomerCostFlow.value = text
            OrderUtil.SortField.SHOP_COST -> headerShopCostFlow.value = text
            else -> Unit
        }
    }

    /**
     * Exposes the start date's integer as text with its digits unchanged. WhileSubscribed stops
     * the mapping one second after the last collector leaves.
     */
    val searchDfFlow: StateFlow<String> =
        reportDateDfSource
            .mapLatest {
                it.toString()
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(1000L),
                ""
            )

    /**
     * Same as searchDfFlow, for the end date.
     */
    val searchDtFlow: StateFlow<String> =
        reportDateDtSource
            .mapLatest {
                it.toString()
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(1000L),
                ""
            )


    /**
     * Carries dialog and notice events from this view model to observeOrderList.
     */
    private val eventSource = MutableEventFlow<AppEvent>()
    val fragmentEventFlow: EventFlow<AppEvent> = eventSource.asEventFlow()

    /**
     * The job is created in LAZY mode, so updateOrderCounts starts only when prefetchJob is
     * started or joined. Calling this again replaces prefetchJob with a new lazy job.
     */
    internal fun launchInitialLoad() {
        prefetchJob = viewModelScope.launch(ioContext, start = CoroutineStart.LAZY) {
            updateOrderCounts()
        }
    }

    /**
     * Emits in a new coroutine on ioContext, so it can be called from code that does not suspend.
     * It returns before the event is delivered.
     */
    internal fun emitEvent(event: AppEvent) {
        viewModelScope.launch(ioContext) {
            eventSource.emit(event)
        }
    }

    /**
     * Maps a stored menu code to its speed-dial entry. Codes 0 to 10 are the menu pages and 99 is
     * the quick-menu setup entry. Any other code reuses the quick-menu id and icon with an empty
     * label. Only entry 0 sets a theme.
     */
    internal fun createSpeedDialItem(menuType: Int) =
        when (menuType) {
            0 -> SpeedDialActionItem.Builder(R.id.fab_menu_shop, resourcesService.getDrawable(R.drawable.ic_menu_shop))
                .setLabel("상점정보")
                .setTheme(R.style.Theme_App)
                .create()
            1 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_notice, resourcesService.getDrawable(R.drawable.ic_menu_notice))
                    .setLabel("공지사항")
                    .create()
            2 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_message, resourcesService.getDrawable(R.drawable.ic_menu_message))
                    .setLabel("메세지전송")
                    .create()
            3 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_message_list, resourcesService.getDrawable(R.drawable.ic_menu_message_list))
                    .setLabel("메세지함")
                    .create()
            4 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_payment_transfer, resourcesService.getDrawable(R.drawable.ic_menu_payment_transfer))
                    .setLabel("지급요청")
                    .create()
            5 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_setting, resourcesService.getDrawable(R.drawable.ic_menu_setting))
                    .setLabel("환경설정")
                    .create()
            6 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_tongjang_list, resourcesService.getDrawable(R.drawable.ic_menu_tongjang))
                    .setLabel("캐시변동내역")
                    .create()
            7 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_misu_list, resourcesService.getDrawable(R.drawable.ic_menu_misu_list))
                    .setLabel("미수내역")
                    .create()
            8 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_charg_cash_point, resourcesService.getDrawable(R.drawable.ic_menu_cash_charge))
                    .setLabel("캐시충전")
                    .create()
            9 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_oneclick_position, resourcesService.getDrawable(R.drawable.ic_menu_oneclick))
                    .setLabel("원클릭변경")
                    .create()
            10 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_boilerplate, resourcesService.getDrawable(R.drawable.ic_menu_standard))
                    .setLabel("상용구설정")
                    .create()
            99 ->
                SpeedDialActionItem.Builder(R.id.fab_menu_quick_menu, resourcesService.getDrawable(R.drawable.ic_small_menu_quick_menu))
                    .setLabel("빠른 메뉴 설정 하기")
                    .create()
            else ->
                SpeedDialActionItem.Builder(R.id.fab_menu_quick_menu, resourcesService.getDrawable(R.drawable.ic_small_menu_quick_menu))
                    .setLabel("")
                    .create()
        }

    fun addressType(): Int =
        preferencesService.addressViewType

    /**
     * Skips by position, not by menu code. For example, with stored menus [0, 5, 99] and menuIndex
     * 1, the result holds the entries for 0 and 99.
     */
    suspend fun setMenuList(menuIndex: Int): ArrayList<SpeedDialActionItem> =
        withContext(ioContext) {
            val items = ArrayList<SpeedDialActionItem>()
            val menus = preferencesService.getQuickMenuList()

            menus.forEachIndexed { index, menu ->
                if (menuIndex != index) {
                    items.add(
                        createSpeedDialItem(menu)
                    )
                }
            }

            items
        }

    /**
     * The queue lives for the whole collection, so notices pile up across emissions while only the
     * head is emitted each time. Example: a first list of three emits the first notice and keeps
     * two; a next list of two is appended, and the second notice of the first list is emitted.
     */
    internal suspend fun collectNoticeList() {
        val noticeQueue = LinkedList<NoticeItem>()

        mainRepository.getNoticeList(loginKey).collectLatest {
            when (it) {
                is ResultApi.Success -> {
                    noticeQueue.addAll(it.data.list)

                    if (!noticeQueue.isEmpty()) {
                        emitEvent(
                            AppEvent.EventMessage(
                                AppEvent.EVENT_LIST_NOTICE_FRAGMENT,
                                noticeQueue.removeFirst()
                            )
                        )
                    }
                }
                is ResultApi.ApiError ->
                    emitEvent(
                        AppEvent.createMessageBox(
                            message = it.message
                        )
                    )
                else -> Unit
            }
        }
    }

    // 상점 설정, 주문상태 값 가져옴
    internal suspend fun refreshShopConfig() {
        // The countdown is reset first, so the next refresh waits a full LOOP_STATE_SEC ticks even
        // when this request fails.
        resetStateCountdown()

        // single() requires the stored config flow to emit exactly one value. An empty flow or one
        // with more values throws here.
        val preferenceShopConfig = preferencesService.getShopConfig().single()

        // Bit 0x40 of the stored call_state_flag becomes request flag 1, and anything else becomes
        // 0. A stored flag of 0x41 sends 1; 0x01 sends 0.
        val autoNotifyPickupTime = (preferenceShopConfig.call_state_flag and 0x40) > 0
        val flag = if (autoNotifyPickupTime) {
            1
        } else {
            0
        }

        mainRepository.getShopConfigAndCallState(flag).collectLatest {
            when (it) {
                is ResultApi.Success -> {
                    // ShopConfigUpdate receives this view model together with the success result.
                    ShopConfigUpdate(this, it)
                }
                is ResultApi.ApiError -> {
                    event(
                        AppEvent.createMessageBox(
                            message = it.message
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the fetched orders through orderRepository and then starts the polling loop. When the
     * loop already exists, startJob starts no second one. Errors only show a message box and leave
     * the stored orders as they are.
     */
    private suspend fun getOrderList() {
        mainRepository.getOrderList().collectLatest { orderList ->
            when (orderList) {
                is ResultApi.Success -> {
                    orderRepository.insertAll(orderList.data.list)
                    startJob()
                }
                is ResultApi.ApiError -> {
                    event(
                        AppEvent.createMessageBox(
                            message = orderList.message
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds the action menu for one order from its state and the user's config flags, then emits
     * it as DLG_ORDER_MENU for observeOrderList. Entries are added in a fixed sequence, so the
     * menu order follows the order of these checks.
     */
    fun onClickOrder(item: Order) =
        viewModelScope.launch(ioContext) {
            val items: ArrayList<DialogItem> = arrayListOf()
            val companyFlag = userInfo.company_config_flag
            val companyShopConfigFlag = userInfo.company_shop_config_flag
            val orderRegistrationUse = userInfo.order_registration_use
            val orderRegistrationFlag = userInfo.order_registration_flag

            // Done (6) and cancelled (7) orders get no change entry.
            if (6 != item.state_cd && 7 != item.state_cd) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_ORDER_CHANGE.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_ORDER_CHANGE.typeString),
                        order = item
                    )
                )
            }

            // State 0 offers the move to the next state plus one type-change entry. TYPE_10 is
            // offered for order type 11; otherwise TYPE_11 is offered only when bit 2 of
            // order_registration_flag is set.
            if (item.state_cd == 0) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_2.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_2.typeString),
                        order = item
                    )
                )

                if (11 == item.order_type_cd) {
                    items.add(
                        DialogItem(
                            OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_TYPE_10.typeValue,
                            title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_TYPE_10.typeString),
                            order = item
                        )
                    )
                } else {
                    if ((userInfo.order_registration_flag and 2) > 0) {
                        items.add(
                            DialogItem(
                                OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_TYPE_11.typeValue,
                                title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_TYPE_11.typeString),
                                order = item
                            )
                        )
                    }
                }
            }

            // Food-ready entries need the NOT_USE_FOOD_READY bit clear and a state from 2 to 6.
            // The ready bit in extra_flag then chooses between the set entry and the cancel entry.
            if ((companyShopConfigFlag and AppDefine.NOT_USE_FOOD_READY) <= 0 && 2 <= item.state_cd && 6 >= item.state_cd)  {
                if ((item.extra_flag and AppDefine.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY) <= 0) {
                    items.add(
                        DialogItem(
                            OrderUtil.enumOrderMenu.KEY_FOOD_READY.typeValue,
                            title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_FOOD_READY.typeString),
                            order = item
                        )
                    )
                } else {
                    items.add(
                        DialogItem(
                            OrderUtil.enumOrderMenu.KEY_FOOD_READY_CANCEL.typeValue,
                            title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_FOOD_READY_CANCEL.typeString),
                            order = item
                        )
                    )
                }
            }

            // The map entry is added for every order, whatever its state.
            items.add(
                DialogItem(
                    OrderUtil.enumOrderMenu.KEY_ORDER_MAP.typeValue,
                    title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_ORDER_MAP.typeString),
                    order = item
                )
            )

            // Driver location, message and call entries need state 4 or 5, or state 6 with an
            // assigned driver (driver_id above 0).
            if ((4 <= item.state_cd && item.state_cd < 6) || (6 == item.state_cd && item.driver_id > 0)) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_DRIVER_MOVE_POINT.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_DRIVER_MOVE_POINT.typeString),
                        order = item
                    )
                )

                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_MSG_TO_DRIVER.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_MSG_TO_DRIVER.typeString),
                        order = item
                    )
                )

                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_CALL_TO_DRIVER.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_CALL_TO_DRIVER.typeString),
                        order = item
                    )
                )
            }

            // Calling the customer is offered whenever the order has a recipient phone number.
            if (!TsUtil.isEmptyString(item.arv_person_tel_num)) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_CALL_TO_CUSTOMER.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_CALL_TO_CUSTOMER.typeString),
                        order = item
                    )
                )
            }

            // Self-pay needs order type 11 and a positive unpaid remainder.
            if (item.customer_pay_remain_amount > 0 && 11 == item.order_type_cd) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_SELF_PAY.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_SELF_PAY.typeString),
                        order = item
                    )
                )
            }

            // Self-pay cancel needs type 11 and a remainder that differs from customer_cost, for
            // example cost 20000 with remainder 5000.
            if (item.customer_cost != item.customer_pay_remain_amount && 11 == item.order_type_cd) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_SELF_PAY_CANCEL.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_SELF_PAY_CANCEL.typeString),
                        order = item
                    )
                )
            }

            // The receipt entry needs a done order with customer_pay_type_cd 1.
            if (6 == item.state_cd && 1 == item.customer_pay_type_cd) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_ORDER_RECEIPT.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_ORDER_RECEIPT.typeString),
                        order = item
                    )
                )
            }

            // 0 ~ 2 단계는 항상, 3 ~ 5 단계는 주문 등록 설정에 따라 취소 가능
            if ((0 <= item.state_cd && item.state_cd < 3) ||
                (3 <= item.state_cd && item.state_cd < 6 &&
                orderRegistrationUse > 0 &&
                (orderRegistrationFlag and 1) > 0)) {

                // Example: a state 4 order with order_registration_use 1 and flag 3 gets the
                // cancel entry, because 3 and 1 is 1. With flag 2 it does not.
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_ORDER_CANCEL.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_ORDER_CANCEL.typeString),
                        order = item
                    )
                )
            }

            // Adding the driver to the deny list needs a state from 4 to 7, an assigned driver,
            // and both company bits USING_SHOP_DENY_DRIVER and USING_SHOP_DENY_DRIVER_SHOP_ABLE
            // set.
            if (4 <= item.state_cd &&
                item.state_cd < 8 &&
                item.driver_id > 0 &&
                (AppDefine.USING_SHOP_DENY_DRIVER and companyFlag) > 0 &&
                (companyFlag and AppDefine.USING_SHOP_DENY_DRIVER_SHOP_ABLE) > 0) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_DENY_DRIVER_ADD.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_DENY_DRIVER_ADD.typeString),
                        order = item
                    )
                )
            }

            // The card log entry shows when a pay step was recorded or a step memo exists.
            if (item.customer_pay_step > 0 || !TsUtil.isEmptyString(item.customer_pay_step_memo)) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_ORDER_CARD_LOG.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_ORDER_CARD_LOG.typeString),
                        order = item
                    )
                )
            }

            // The product memo entry appears only when the order carries a shop product memo.
            if (!TsUtil.isEmptyString(item.shop_product_memo)) {
                items.add(
                    DialogItem(
                        OrderUtil.enumOrderMenu.KEY_PRODUCT_MEMO.typeValue,
                        title = resourcesService.getString(OrderUtil.enumOrderMenu.KEY_PRODUCT_MEMO.typeString),
                        order = item
                    )
                )
            }

            // The dialog is built on ioContext; observeOrderList shows it on mainContext.
            emitEvent(
                AppEvent.EventList(
                    AppEvent.DLG_ORDER_MENU,
                    items
                )
            )
        }

    // 주문 Listener
    fun setOrderFilter(value: BooleanArray) {
        orderFilterSource.value = value
    }

    fun setOrderSort(value: Pair<OrderUtil.SortType, OrderUtil.SortField>) {
        orderSortSource.value = value
    }

    /**
     * Restores a column's plain resource title. onSortClick calls this for the column that loses
     * the sort.
     */
    private fun setHeaderTitle(sortField: OrderUtil.SortField) {
        when (sortField) {
            OrderUtil.SortField.STATE_CD ->
                headerStateFlow.value = resourcesService.getString(R.string.order_list_card_title_1)
            OrderUtil.SortField.ORDER_ID ->
                headerTimeFlow.value = resourcesService.getString(R.string.order_list_card_title_2)
            OrderUtil.SortField.ARV_NAME ->
                headerArvNameFlow.value = resourcesService.getString(R.string.order_list_card_title_3)
            OrderUtil.SortField.DRIVER_NAME ->
                headerDriverFlow.value = resourcesService.getString(R.string.order_list_card_title_4)
            OrderUtil.SortField.CUSTOMER_COST ->
                headerCustomerCostFlow.value = resourcesService.getString(R.string.order_list_card_title_5)
            OrderUtil.SortField.SHOP_COST ->
                headerShopCostFlow.value = resourcesService.getString(R.string.order_list_card_title_6)
            else -> Unit
        }
    }

    /**
     * Rebuilds the four summary labels on every count emission. collectLatest drops a half-done
     * rebuild when a newer count list arrives. Example: counts of state 0: 2, state 1: 1 and state
     * 4: 3 give 3 accepted and 3 running.
     */
    private suspend fun updateOrderCounts() {
        orderRepository.getOrderCount().collectLatest {
            var countAccept = 0
            var countRunning = 0
            var countDone = 0
            var countCancel = 0

            // States 0-2 count as accepted, 3-5 as running, 6 done and 7 cancelled (as the list
            // filter groups them); a null list leaves all counts at 0.
            it?.forEach { orderCount ->
                when (orderCount.state_cd) {
                    0, 1, 2 -> countAccept += orderCount.count
                    3, 4, 5 -> countRunning += orderCount.count
                    6 -> countDone += orderCount.count
                    7 -> countCancel += orderCount.count
                }
            }

            orderStateAcceptCountFlow.value =
                String.format(
                    "%s\n%d건",
                    resourcesService.getString(R.string.state_2),
                    countAccept
                )
            orderStateRunningCountFlow.value =
                String.format(
                    "%s\n%d건",
                    resourcesService.getString(R.string.state_4),
                    countRunning
                )
            orderStateDoneCountFlow.value =
                String.format(
                    "%s\n%d건",
                    resourcesService.getString(R.string.state_6),
                    countDone
                )
            orderStateCancelCountFlow.value =
                String.format(
                    "%s\n%d건",
                    resourcesService.getString(R.string.state_7),
                    countCancel
                )
        }
    }

    // 배차 상태 변경 resultListener
    fun setOrderStateChange(orderId: Long, updateFlag: Int, stateCd: Int, extraDataVar: String = "") {
        // On success the whole order list is refetched rather than patched locally. An error shows
        // the server message and changes nothing.
        viewModelScope.launch(ioContext) {
            mainRepository.setOrderStateChange(loginKey, orderId, updateFlag, stateCd, extraDataVar)
                .collectLatest {
                    when (it) {
                        is ResultApi.Success -> {
                            getOrderList()
                        }
                        is ResultApi.ApiError -> {
                            event(
                                AppEvent.createMessageBox(
                                    message = it.message
                                )
                            )
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Handles success and errors the same way as setOrderStateChange, but for a type change.
     */
    fun setOrderTypeChange(orderId: Long, orderType: Int, changeType: Int, extraDataVar: String = "") {
        viewModelScope.launch(ioContext) {
            mainRepository.setOrderTypeChange(loginKey, orderId, orderType, changeType, extraDataVar)
                .collectLatest {
                    when (it) {
                        is ResultApi.Success -> {
                            getOrderList()
                        }
                        is ResultApi.ApiError -> {
                            event(
                                AppEvent.createMessageBox(
                                    message = it.message
                                )
                            )
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Called at the start of collectShopCashAmount, so the cash countdown is measured from the
     * start of each request.
     */
    private fun resetAmountCountdown() {
        amountCountdown = LOOP_AMOUNT_SEC
    }

    /**
     * Called at the start of refreshShopConfig, for the same reason as resetAmountCountdown.
     */
    private fun resetStateCountdown() {
        stateCountdown = LOOP_STATE_SEC
    }

    /**
     * Refetches orders on success, as after a state change.
     */
    fun addDenyDriver(driverId: Int, memo: String) {
        viewModelScope.launch(ioContext) {
            mainRepository.setShopDenyDriverSave(loginKey, driverId, memo)
                .collectLatest {
                    when (it) {
                        is ResultApi.Success -> {
                            getOrderList()
                        }
                        is ResultApi.ApiError -> {
                            event(
                                AppEvent.createMessageBox(
                                    message = it.message
                                )
                            )
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Tapping the same header while it is DESC switches to ASC. Any other tap, including a new
     * header or the same header while it is ASC, sorts DESC. Example: three taps on the time
     * header give DESC, then ASC, then DESC.
     */
    fun onSortClick(view: View) {
        viewModelScope.launch(ioContext) {
            val oldSortField = orderSortSource.value.second
            val newSortField: OrderUtil.SortField
            // Each header id maps to its sort field and plain title. An unknown view gives NONE
            // and an empty title.
            val newHeaderText = when (view.id) {
                R.id.tvw_order_header_state -> {
                    newSortField = OrderUtil.SortField.STATE_CD

                    resourcesService.getString(R.string.order_list_card_title_1)
                }
                R.id.tvw_order_header_time -> {
                    newSortField = OrderUtil.SortField.ORDER_ID

                    resourcesService.getString(R.string.order_list_card_title_2)
                }
                R.id.tvw_order_header_arv_name -> {
                    newSortField = OrderUtil.SortField.ARV_NAME

                    resourcesService.getString(R.string.order_list_card_title_3)
                }
                R.id.tvw_order_header_driver -> {
                    newSortField = OrderUtil.SortField.DRIVER_NAME

                    resourcesService.getString(R.string.order_list_card_title_4)
                }
                R.id.tvw_order_header_customer_cost -> {
                    newSortField = OrderUtil.SortField.CUSTOMER_COST

                    resourcesService.getString(R.string.order_list_card_title_5)
                }
                R.id.tvw_order_header_shop_cost -> {
                    newSortField = OrderUtil.SortField.SHOP_COST

                    resourcesService.getString(R.string.order_list_card_title_6)
                }
                else -> {
                    newSortField = OrderUtil.SortField.NONE

                    ""
                }
            }

            // The header that lost the sort gets its plain title back before the new arrow is
            // drawn.
            if (oldSortField != newSortField) {
                setHeaderTitle(oldSortField)
            }

            val newArrowChar: Char
            // The direction is read from the flow before setOrderSort replaces it. ASC gets the
            // arrow character 0x25B2 and DESC gets 0x25BC.
            val newSortType= if (oldSortField == newSortField &&
                OrderUtil.SortType.DESC == orderSortSource.value.first) {
                newArrowChar = 0x25B2.toChar()
                OrderUtil.SortType.ASC
            } else {
                newArrowChar = 0x25BC.toChar()
                OrderUtil.SortType.DESC
            }

            // For NONE, setHeaderText changes no header, so only the sort pair changes.
            setHeaderText(newSortField, "${newHeaderText}${newArrowChar}")

            setOrderSort(
                Pair(
                    newSortType,
                    newSortField
                )
            )
        }
    }

    // 메인 메뉴 Listener
    // 리포트 값에 출력
    fun setReportCheckView(cardCheck: Boolean, cashCheck: Boolean, shopCash: Boolean) {
        // Keeps the current report sort and replaces only the pay-type switches with a new array,
        // which is what makes reportFilterFlow emit.
        setReportFilter(
            Triple(
                reportFilter.first,
                reportFilter.second,
                booleanArrayOf(cardCheck, cashCheck, shopCash)
            )
        )
    }

    fun setReportFilter(value: Triple<ReportUtil.SortType, ReportUtil.SortField, BooleanArray>) {
        reportFilterFlow.value = value
    }

    /**
     * key 0 edits the start date and any other key edits the end date. The stored integer is split
     * by division: for Y*10000 + M*100 + D, /10000 gives Y, %10000/100 gives M and %100 gives D.
     */
    fun showSearchDate(key: Int, context: Context) {
        val intDate = if (0 == key) {
            reportDateDfSource.value
        } else {
            reportDateDtSource.value
        }

        val year = intDate / 10000
        val month = (intDate % 10000) / 100
        val day = intDate % 100

        // DatePickerDialog counts months from 0, so the month is passed as month - 1 and the
        // picked month is stored as pickerMonth + 1.
        viewModelScope.launch(Dispatchers.Main) {
            DatePickerDialog(
                context, { _, pickerYear, pickerMonth, pickerDay ->
                    val dateInt = pickerYear * 10000 + (pickerMonth + 1) * 100 + pickerDay

                    if (0 == key) {
                        reportDateDfSource.value = dateInt
                    } else {
                        reportDateDtSource.value = dateInt
                    }

                    // Picking a date runs a new report search at once with the updated range.
                    getReportList()
                },
                year,
                month - 1,
                day
            ).show()
        }
    }

    fun getReportList() {
        viewModelScope.launch(ioContext) {
            // Setting Loading first makes reportListFlow fall back to an empty list while the
            // request runs; each result then replaces it.
            _reportListFlow.value = ResultApi.Loading()

            reportRepository.getReports(
                loginKey,
                reportDateDfSource.value,
                reportDateDtSource.value
            ).collectLatest {
                _reportListFlow.value = it
            }
        }
    }

    /**
     * Takes the single result of the request. Any result that is not a success, an API error
     * included, yields an empty list and no message.
     */
    suspend fun orderReceiptList(orderId: Long): List<OrderReceiptItem> =
        withContext(viewModelScope.coroutineContext) {
            val result = orderRepository.getOrderReceiptList(loginKey, orderId).single()
            if (result is ResultApi.Success) {
                result.data.list
            } else {
                emptyList()
            }
        }

    suspend fun checkPaymentResult() {
        // The card-pay table's row count decides whether there is a stored payment result to
        // handle.
        val paymentCount = cardPayDao.getPaymentCount() as Int
        // Signals PAYMENT_RESULT_SET through event() only when at least one row exists; zero rows
        // emits nothing.
        if (0 < paymentCount) {
            event(
                AppEvent.Event(
                    AppEvent.PAYMENT_RESULT_SET
                )
            )
        }
    }

    // VAN 결제 내역 리스트 출력
    fun vanList(order: Order) = viewModelScope.launch(ioContext) {
        // With no approvals it shows the empty-log message. Otherwise it shows one line per
        // approval with the issuer name and the formatted amount followed by 원, so two approvals
        // give two lines joined by a newline.
        val approvals = orderPayCancelList(order.order_id)
        if (approvals.isEmpty()) {
            emitEvent(
                AppEvent.createMessageBox(
                    message = resourcesService.getString(R.string.empty_account_log_list)
                )
            )
            return@launch
        }

        val message = approvals.joinToString("\n") {
            "${it.issuer_name} ${TsUtil.formatMoney(it.customer_pay_amount)}원"
        }

        emitEvent(
            AppEvent.createMessageBox(
                message = message
            )
        )
    }

    /**
     * Works like orderReceiptList, but returns the card log entries.
     */
    suspend fun orderCardLogList(orderId: Long): List<OrderLogItem> =
        withContext(viewModelScope.coroutineContext) {
            val result = orderRepository.getOrderLogList(loginKey, orderId).single()
            if (result is ResultApi.Success) {
                result.data.list
            } else {
                emptyList()
            }
        }

    /**
     * Works like orderReceiptList, but returns the division-pay approvals that vanList lists.
     */
    suspend fun orderPayCancelList(orderId: Long): List<OrderCardPayApprovalItem> =
        withContext(viewModelScope.coroutineContext) {
            val result = orderRepository.getOrderDivisionPayApprovalList(loginKey, orderId).single()
            if (result is ResultApi.Success) {
                result.data.list
            } else {
                emptyList()
            }
        }

    fun requestCashPay(orderId: Long, payType: Int, payApproval: OrderCardPayApprovalItem?) =
        viewModelScope.launch(ioContext) {
            // Builds only the confirmation text. With an approval it names the card issuer and the
            // amount of the division payment to cancel; without one it asks about completing a
            // cash payment. The method emits this message box and nothing else.
            val message = if (payApproval != null) {
                "'${payApproval.issuer_name} 카드' ${TsUtil.formatMoney(payApproval.customer_pay_amount)}원 분할결제 취소 완료 처리하시겠습니까?"
            } else {
                "현금결제 완료 처리하시겠습니까?"
            }

            emitEvent(
                AppEvent.createMessageBox(
                    message = message
                )
            )
        }

    /**
     * Publishes Loading and then each result on sendCashPaySource. observeShopCashAmount refreshes
     * the cash amount after a valid success.
     */
    fun requestMoveShopCash(orderId: Long, driverId: Int, cashAmount: Int) =
        viewModelScope.launch(ioContext) {
            sendCashPaySource.value = ResultApi.Loading()

            mainRepository.setSendShopCashToDriver(
                loginKey,
                orderId,
                driverId,
                cashAmount
            ).collectLatest {
                sendCashPaySource.value = it
            }
        }

    fun changeOrderFoodReady(order: Order, isSet: Boolean) {
        viewModelScope.launch(ioContext) {
            mainRepository.setOrderFoodReady(
                loginKey, order.order_id, if (isSet) 1 else 0
            ).collectLatest { result ->
                when (result) {
                    is ResultApi.Success -> {
                        // On success this flips the ready bit in the Order object passed in: or
                        // sets it and and-with-inverse clears it, leaving the other extra_flag
                        // bits unchanged. orderRepository is not written here.
                        order.run {
                            extra_flag = if (isSet) {
                                extra_flag or AppDefine.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY
                            } else {
                                extra_flag and AppDefine.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.inv()
                            }
                        }
                    }
                    is ResultApi.ApiError -> {
                        event(
                            AppEvent.createMessageBox(
                                message = result.message
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    // 매장 요청시간 확인
    fun shopRequestTime(order: Order) {
        // Reads the shop's allowed request-time bits and offers one dialog entry per set bit.
        viewModelScope.launch(ioContext) {
            val timeItems: ArrayList<DialogItem> = arrayListOf()
            var shopRequestTimeFlag = 0

            // The lookup result becomes a ProcedureResult: 1 for success, -1 with the server
            // message for an API error, and -2 with a fixed message for anything else.
            val result = withContext(ioContext) {
                when (val checkResult = orderRepository.getShopRequestTimeInfo(loginKey).single()) {
                    is ResultApi.Success -> {
                        shopRequestTimeFlag = checkResult.data.shop_order_request_time_flag

                        ProcedureResult(
                            ret_cd = 1,
                            ret_msg = ""
                        )
                    }
                    is ResultApi.ApiError ->
                        ProcedureResult(
                            ret_cd = -1,
                            ret_msg = checkResult.message
                        )
                    else ->
                        ProcedureResult(
                            ret_cd = -2,
                            ret_msg = "조회 오류가 발생 했습니다"
                        )
                }
            }

            // Any code of 0 or less stops here. A message box appears only when there is text to
            // show.
            if (result.ret_cd <= 0) {
                if (!TsUtil.isEmptyString(result.ret_msg)) {
                    event(
                        AppEvent.createMessageBox(
                            message = result.ret_msg
                        )
                    )
                }
                return@launch
            }

            // 5분 단위 18개 항목의 flag 조회
            for (i in 0 until 18) {
                if (OrderUtil.isShopOrderRequestTimeFlag(shopRequestTimeFlag, (1 shl i))) {
                    // Bit i stands for i*5 minutes, so the choices run from 0 to 85 minutes. Bit 0
                    // is labelled 즉시, and bit 3, for example, gives 15 분 뒤.
                    val minute = i * 5
                    val label = if (0 >= minute) {
                        "즉시"
                    } else {
                        "${minute} 분 뒤"
                    }
                    timeItems.add(
                        DialogItem(
                            i, minute,
                            label
                        )
                    )
                }
            }

            // Also passes the order id and 2 as further arguments. observeOrderList hands the
            // event's key and value on to showShopRequestTimeList.
            emitEvent(
                AppEvent.EventList(
                    AppEvent.DLG_SHOP_REQUEST_TIME,
                    timeItems,
                    order.order_id,
                    2
                )
            )
        }
    }

    /**
     * Becomes true only after all three screens have reported a positive offset.
     */
    fun isFabMargin(): Boolean =
        orderMargin > 0 && reportMargin > 0 && menuMargin > 0

    /**
     * Records the offset for the screen named by margin; any other margin value only updates
     * fabMarginSource. Returns whether all three offsets are positive. Example: order 40 and
     * report 40 with menu still -1 gives false until the menu screen reports.
     */
    fun setFabMargin(
        offset: Int, margin: Int
    ): Boolean {
        fabMarginSource.value = offset
        // margin 0 = order, 1 = report, 2 = menu
        when (margin) {
            0 -> orderMargin = offset
            1 -> reportMargin = offset
            2 -> menuMargin = offset
        }

        return !(0 >= orderMargin || 0 >= reportMargin || 0 >= menuMargin)
    }

    /**
     * Sends the skip and ignores every result. It runs on viewModelScope's own dispatcher, not on
     * ioContext.
     */
    fun setNoticeSkip() = viewModelScope.launch {
        mainRepository.setNoticeSkip(loginKey).collectLatest {
        }
    }

    /**
     * Marks a notice read with the given readType and ignores the result, the same way as
     * setNoticeSkip.
     */
    fun setNoticeRead(noticeId: Long, readType: Int) = viewModelScope.launch {
        mainRepository.setNoticeRead(loginKey, noticeId, readType).collectLatest {
        }
    }

    /**
     * The countdown is reset first, so a failed fetch waits LOOP_AMOUNT_SEC ticks just like a good
     * one. Only a success changes the amount; other results are ignored.
     */
    internal suspend fun collectShopCashAmount() {
        resetAmountCountdown()

        mainRepository.getShopCashAmount().collectLatest {
            when (it) {
                is ResultApi.Success -> {
                    _shopCashAmountFlow.value = it.data.shop_cash_amount
                }
                else -> Unit
            }
        }
    }

    internal fun applyShopConfigState(state: ShopConfigAndCallState) {
        var callStateType = state.call_state_type_cd

        // When bit 2 of call_state_flag is set, the state comes from the wait count measured
        // against the two auto thresholds, not from the server's call_state_type_cd.
        if ((state.call_state_flag and 2) > 0) {
            val waitCount = state.wait_order_count
            val autoNormalCount = state.call_auto_state_1_count
            val autoBusyCount = state.call_auto_state_2_count

            // Example: with thresholds 3 and 8, a wait count of 5 gives 1, a count of 2 gives 0
            // and a count of 9 gives 2.
            callStateType =
                if (autoNormalCount > waitCount) {
                    0
                } else if (autoNormalCount <= waitCount && waitCount < autoBusyCount) {
                    1
                } else if (autoBusyCount <= waitCount) {
                    2
                } else {
                    callStateType
                }
        }

        shopStateFlow.value = callStateType

        // 픽업시간 안내 문구 구성
        var pickupTimeString = ""
        // Example: minimum 10, extra 5 and notice N give [최소픽업 : 10분] [픽업시간 : 5분 추가] N. With both
        // values at 0 the text is just the notice.
        val usePickupTimeDef = state.use_min_pickup_time_value
        val usePickupTimeFix = state.use_delay_pickup_time_value
        if (0 < usePickupTimeDef) {
            pickupTimeString += java.lang.String.format("[최소픽업 : %d분]", usePickupTimeDef)
        }
        if (0 < usePickupTimeFix) {
            if (!TsUtil.isEmptyString(pickupTimeString)) {
                pickupTimeString += " "
            }

            pickupTimeString += java.lang.String.format("[픽업시간 : %d분 추가]", usePickupTimeFix)
        }
        // A space separates the pickup notes from the notice text only when there are notes.
        if (!TsUtil.isEmptyString(pickupTimeString)) {
            pickupTimeString += " "
        }

        pickupTimeString += state.shop_notify_text

        shopNotifyTextFlow.value = pickupTimeString
    }

    /**
     * Bit 8 of APP_OPTION turns speech off. Otherwise bit 0x10 chooses the male voice.
     */
    private suspend fun playTtsIfEnabled(status: String) {
        val soundFlag = preferencesService.getInt(PrefDataStore.APP_OPTION)
        if ((soundFlag and 8) > 0) {
            return
        }

        val ttsMale = (soundFlag and 0x10) > 0

        ttsPlayService.speakTTS(status, ttsMale)
    }

    fun soundPlayKey() {
        viewModelScope.launch(ioContext) {
            soundPlayService.play(SoundPlay.SoundType.KEY)
        }
    }

    /**
     * Builds the loop once and starts it. While a loop exists, calling this again only calls
     * start() on the same job, which has no effect once it runs. The loop runs on viewModelScope's
     * default dispatcher. Each refresh call suspends the loop until its request flow completes, so
     * a slow request delays the following ticks.
     */
    fun startJob() {
        if (loopJob == null) {
            loopJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
                // Both countdowns start at 0, so the first pass fetches shop config and cash at
                // once. After cancelJob and a restart, they keep the values they had.
                if (0 >= stateCountdown) {
                    refreshShopConfig()
                }

                if (0 >= amountCountdown) {
                    collectShopCashAmount()
                }

                delay(1000L)

                while (true) {
                    // Each pass takes one tick off both countdowns. After a reset to 40, the
                    // shop-config refresh comes on the 40th pass.
                    stateCountdown--
                    amountCountdown--

                    val currentTime = System.currentTimeMillis() / 1000 / 60
                    // A new minute is published only when it changes, which makes orders recompute
                    // elapsed times once per minute.
                    if (currentMinuteSource.value != currentTime) {
                        currentMinuteSource.value = currentTime
                    }

                    if (0 >= stateCountdown) {
                        refreshShopConfig()
                    }

                    if (0 >= amountCountdown) {
                        collectShopCashAmount()
                    }

                    delay(1000L)
                }
            }
        }

        loopJob?.start()
    }

    /**
     * Cancels the loop and drops it, so a later startJob builds a new one. The countdowns keep
     * their values, so refreshes resume where they left off.
     */
    fun cancelJob() {
        if (loopJob?.isActive == true) {
            loopJob?.cancel()
        }

        loopJob = null
    }

    // 주문 화면 이벤트: 주문 메뉴(2001), 요청시간 선택(4002), 공지(EventMessage), 알림창
    suspend fun observeOrderList(fragment: OrderListFragment) {
        fragmentEventFlow.collect { e ->
            withContext(mainContext) {
                when (e) {
                    is AppEvent.EventList -> when (e.num) {
                        // DLG_ORDER_MENU lists come from onClickOrder. filterIsInstance drops any
                        // element that is not a DialogItem.
                        AppEvent.DLG_ORDER_MENU ->
                            fragment.showDialogItemList(e.list.filterIsInstance<DialogItem>())
                        AppEvent.DLG_SHOP_REQUEST_TIME ->
                            showShopRequestTimeList(fragment, this@MainViewModel, e.list.filterIsInstance<DialogItem>(), e.key, e.value)
                        // The VAN company list opens only when the event carries an Order.
                        AppEvent.DLG_ORDER_VAN_LIST ->
                            if (e.data is Order) showVanCompanyList(fragment, this@MainViewModel, e.list.filterIsInstance<DialogItem>(), e.data)
                        else -> Unit
                    }
                    is AppEvent.Event ->
                        if (AppEvent.DLG_ORDER_CARD_PAY == e.num && e.data is Order) openCardPayAmount(fragment, this@MainViewModel, e.data)
                        else event(e)
                    is AppEvent.EventMessage ->
                        // Both the entry queue and the socket login hand on a notice: an unread one shows once.
                        if (AppEvent.EVENT_LIST_NOTICE_FRAGMENT == e.num && e.data is NoticeItem
                            && e.data.nid > maxOf(e.data.notice_last_nid, shownNoticeNid)) {
                            // Example: with notice_last_nid 10 and nothing shown yet, nid 12 is
                            // shown and remembered. The same nid 12 arriving again is skipped,
                            // because 12 is not above 12.
                            shownNoticeNid = e.data.nid
                            showNotice(fragment, this@MainViewModel, e.data)
                        }
                    else -> event(e)
                }
            }
        }
    }

    // 메인 진입 시 새 공지를 받아온다.
    suspend fun observeNoticeList(fragment: OrderListFragment) {
        // Each emission of the notice list goes to a NoticeQueueHandler built with a fresh
        // LinkedList, unlike collectNoticeList, which keeps one queue for the whole collection.
        mainRepository.getNoticeList(loginKey).collectLatest { NoticeQueueHandler(LinkedList(), this).invoke(it) }
    }

    // 캐시 전달, 현금 결제 처리 결과
    suspend fun observeShopCashAmount(fragment: OrderListFragment) {
        // Both inputs are StateFlows, so collecting first delivers their current values,
        // NullResult at the start, to handleResult. The cash amount is refetched only after a
        // success whose procedure result is valid.
        merge(sendCashPayFlow, cashPayFlow).collect {
            withContext(mainContext) { fragment.handleResult(it) }
            if (it is ResultApi.Success && it.data.isValidProcedure()) {
                collectShopCashAmount()
            }
        }
    }

    // 옵션바: 표시할 항목(1, 4, 8, 16)이 하나도 없으면 숨긴다.
    suspend fun collectCallStateFlagFlow(fragment: OrderListFragment, flag: Int) {
        // 1 or 4 or 8 or 16 is 29. A flag of 2 hides the bar, and a flag of 6 shows it through bit
        // 4.
        withContext(mainContext) {
            fragment.binding.layOption.visibility =
                if ((flag and (1 or 4 or 8 or 16)) > 0) View.VISIBLE else View.GONE
        }
    }

    // 주문이 없으면 빈 화면 이미지를 보인다.
    suspend fun collectOrderItems(list: List<Order>, fragment: OrderListFragment) {
        // Switches to mainContext because it changes a view's visibility.
        withContext(mainContext) {
            fragment.binding.ivwNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
