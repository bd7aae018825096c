/*
 * Holds and drives the order form's state. setInfo copies a stored order into the state flows.
 * Choosing a destination starts a cost lookup whose answer lands in deliveryCostFlow. The accept
 * button combines the typed texts with that state into an Order and saves it. Each server call
 * runs in viewModelScope on the injected IO context, takes the repository's one answer with
 * single(), and either writes it to a state flow or raises an AppEvent that opens a dialog on the
 * screen. Across the calls of a bundle, bindOrderId and requestCallCount persist while
 * clearOrderInfo empties only the destination and cost.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.LocateLevelItem
import norsaria.shopuser.mobileapp.model.LocateUserItem
import norsaria.shopuser.mobileapp.model.MapSearchList
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCustomerList
import norsaria.shopuser.mobileapp.model.OrderDeliveryCost
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * The order form (new, self and edit order): the lookups of the form and the save with
 * Order_ObjSave9. A bundled delivery saves the same form reg_count_tot times, one call a save.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val repository: OrderDetailRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /** order id and stored state of the order being edited (0, 0 for a new one) */
    var orderInfo: Pair<Long, Int> = Pair(0L, 0)
        /**
         * Written only by setInfo, so the screen can read it but not change it.
         */
        private set
    /** 10 delivery, 11 self order */
    private var orderType = 0
    /**
     * Id of the first order of a bundle. It stays 0 until an edited order supplies it or the first
     * successful save of a multi-call bundle sets it; every later save sends it.
     */
    private var bindOrderId = 0L
    /** the one-click destination chosen, null when the destination came from elsewhere */
    private var oneClickLocate: OneClickLocateItem? = null

    /** reservation time "yyyy-MM-dd HH:mm", "" when none */
    var reservationTime = ""
    /** calls of a bundle saved so far */
    var requestCallCount = 0
    /**
     * Bundle size of the last save attempt, copied from the orderCount passed to
     * onClickCheckOrderAccept. It starts at 1.
     */
    val totalCallCount = MutableStateFlow(1)
    /**
     * Customer cost as the last parsed number. Every cost lookup sends it, which is why a change
     * in the field re-asks the cost.
     */
    val customerCostFlow = MutableStateFlow(0)
    /**
     * Sent as customer_pay_type_cd. Here it is only set from an edited order.
     */
    val customerPayTypeFlow = MutableStateFlow(0)
    /**
     * Last cost answer, null until one arrives. Its delivery_cost becomes shop_cost and its
     * delivery_ratio_distance becomes both distances of the saved order. The whole object also
     * goes to the save for the breakdown fields.
     */
    val deliveryCostFlow = MutableStateFlow<OrderDeliveryCost?>(null)
    /**
     * Chosen destination. Null means none, in which case the save falls back to a default
     * LocateUserItem's coordinates and address.
     */
    val arvLocateFlow = MutableStateFlow<LocateUserItem?>(null)
    /**
     * The express surcharge and time are sent only when extraFlag has the 4 bit set. Unchecking
     * the quick-delivery box or clearOrderInfo resets both to 0.
     */
    val shopCostFastAmount = MutableStateFlow(0)
    val shopCostFastTime = MutableStateFlow(0)
    /** requested pickup minutes */
    var shopRequestTime = 0

    /**
     * Full area list from the last successful lookup. locateLevelState holds the filtered view of
     * it that the screen shows.
     */
    private var allLocateLevels = emptyList<LocateLevelItem>()
    private val locateLevelState = MutableStateFlow<List<LocateLevelItem>>(emptyList())
    val locateLevelList: StateFlow<List<LocateLevelItem>> = locateLevelState.asStateFlow()
    /**
     * Points of the area tapped last.
     */
    private val locateUserState = MutableStateFlow<List<LocateUserItem>>(emptyList())
    val locateUserList: StateFlow<List<LocateUserItem>> = locateUserState.asStateFlow()

    /**
     * The stored order once setInfo has read it. It stays null for a new order.
     */
    private val orderDetailState = MutableStateFlow<Order?>(null)
    val orderDetailFlow: StateFlow<Order?> = orderDetailState.asStateFlow()
    /**
     * The save answer: Loading while the call runs, then the server's ResultApi. The initial
     * NullResult means no save has happened yet.
     */
    private val resultOrderState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultOrderFlow: StateFlow<ResultApi<ProcedureResult>> = resultOrderState.asStateFlow()
    /**
     * True only while a save call is in flight.
     */
    private val loadingState = MutableStateFlow(false)
    val resultApiLoadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    /**
     * Each of the three lookup states starts as NullResult, turns to Loading when its lookup
     * begins, and then holds the answer, success or error.
     */
    private val mapSearchState = MutableStateFlow<ResultApi<MapSearchList>>(ResultApi.NullResult())
    val resultMapSearch: StateFlow<ResultApi<MapSearchList>> = mapSearchState.asStateFlow()
    private val customerListState = MutableStateFlow<ResultApi<OrderCustomerList>>(ResultApi.NullResult())
    val resultCustomerList: StateFlow<ResultApi<OrderCustomerList>> = customerListState.asStateFlow()
    private val oneClickState = MutableStateFlow<ResultApi<OneClickLocateList>>(ResultApi.NullResult())
    val oneClickLocateList: StateFlow<ResultApi<OneClickLocateList>> = oneClickState.asStateFlow()

    /**
     * Stores the id, state and type at once. For an id above 0 it then reads the stored order on
     * the IO context; the stored order_type_cd then replaces the type passed in. An id of 0 leaves
     * the form empty.
     */
    fun setInfo(orderId: Long, orderState: Int, orderType: Int) {
        orderInfo = Pair(orderId, orderState)
        this.orderType = orderType
        if (orderId > 0L) {
            viewModelScope.launch(ioContext) {
                // firstOrNull takes one element of the DAO flow. A missing row gives null and
                // leaves every field as it was.
                repository.getOrder(orderId).firstOrNull()?.let { order ->
                    this@OrderDetailViewModel.orderType = order.order_type_cd
                    bindOrderId = order.bind_order_id
                    customerCostFlow.value = order.customer_cost
                    customerPayTypeFlow.value = order.customer_pay_type_cd
                    shopRequestTime = order.shop_request_time
                    shopCostFastAmount.value = order.shop_cost_fast_amount
                    shopCostFastTime.value = order.shop_cost_fast_time
                    // Only the name, address and coordinates are rebuilt. The four level codes
                    // keep LocateUserItem's defaults, and a cost re-ask for an edited order sends
                    // those defaults.
                    arvLocateFlow.value = LocateUserItem(
                        locate_name = order.arv_locate_name,
                        locate_address = order.arv_locate_address,
                        locate_alternative_address = order.arv_locate_alternative_address,
                        locate_crypt_x = order.arv_locate_crypt_x,
                        locate_crypt_y = order.arv_locate_crypt_y
                    )
                    // Rebuilding the cost from the stored order lets a save without a new lookup
                    // keep shop_cost, its tax amount and the ratio distance. The other breakdown
                    // fields stay at OrderDeliveryCost's defaults.
                    deliveryCostFlow.value = OrderDeliveryCost(
                        delivery_cost = order.shop_cost,
                        delivery_cost_tax_amount = order.shop_cost_tax_amount,
                        delivery_ratio_distance = order.locate_ratio_distance
                    )
                    orderDetailState.value = order
                }
            }
        }
    }

    /** after a bundle call was saved: the next call starts from an empty destination */
    fun clearOrderInfo() {
        // With arvLocateFlow null, a change of the customer cost asks for no cost until a new
        // destination is picked. Customer cost, pay type, bindOrderId and requestCallCount are
        // kept for the bundle's next call.
        oneClickLocate = null
        arvLocateFlow.value = null
        deliveryCostFlow.value = null
        shopCostFastAmount.value = 0
        shopCostFastTime.value = 0
    }

    /**
     * Parses an amount as typed, dropping thousands commas. For example " 12,500 " gives 12500,
     * while empty or non-numeric text gives 0.
     */
    private fun toInt(text: String): Int = text.replace(",", "").trim().toIntOrNull() ?: 0

    fun onClickCheckOrderAccept(
        stateCd: Int,
        arvLocateName: String,
        arvPersonTel: String,
        arvMemo: String,
        shopRequestMemo: String,
        customerCost: String,
        customerCostTaxFree: String,
        extraFlag: Int,
        orderCount: Int
    ) {
        // loadingState is raised before the save call and cleared after it, whatever the answer
        // is.
        viewModelScope.launch(ioContext) {
            loadingState.value = true
            resultOrderState.value = ResultApi.Loading()
            // With no destination chosen, a default LocateUserItem supplies the coordinates and
            // address. The name is always the typed arvLocateName.
            val arv = arvLocateFlow.value ?: LocateUserItem()
            val cost = deliveryCostFlow.value
            // Express delivery is the 4 bit of extraFlag: 5 has it, 3 does not. Without it the
            // surcharge, the time and the flag all go as 0.
            val fast = (extraFlag and 4) > 0
            // order_distance and locate_ratio_distance both take the cost answer's ratio distance,
            // or 0 when there is no answer.
            val order = Order(
                order_id = orderInfo.first,
                order_type_cd = orderType,
                bind_order_id = bindOrderId,
                state_cd = stateCd,
                req_time = reservationTime,
                arv_locate_crypt_x = arv.locate_crypt_x,
                arv_locate_crypt_y = arv.locate_crypt_y,
                arv_locate_name = arvLocateName,
                arv_locate_address = arv.locate_address,
                arv_locate_alternative_address = arv.locate_alternative_address,
                arv_locate_memo = arvMemo,
                arv_person_tel_num = arvPersonTel,
                order_distance = cost?.delivery_ratio_distance ?: 0,
                locate_ratio_distance = cost?.delivery_ratio_distance ?: 0,
                shop_request_time = shopRequestTime,
                shop_request_memo = shopRequestMemo,
                shop_cost = cost?.delivery_cost ?: 0,
                shop_cost_fast_amount = if (fast) shopCostFastAmount.value else 0,
                shop_cost_fast_time = if (fast) shopCostFastTime.value else 0,
                shop_cost_fast_flag = if (fast) 1 else 0,
                customer_cost = toInt(customerCost),
                customer_cost_tax_free_object_amount = toInt(customerCostTaxFree),
                customer_pay_type_cd = customerPayTypeFlow.value,
                extra_flag = extraFlag
            )
            totalCallCount.value = orderCount
            // requestCallCount + 1 is this call's 1-based index: after one saved call of three it
            // sends 2 of 3. single() requires exactly one emission, which the repository's flow
            // gives.
            val result = repository.setOrderObjSave(getLoginKey(), order, cost, requestCallCount + 1, orderCount).single()
            // Only a Success with ret_cd above 0 counts as saved. Any other answer leaves the
            // bundle counters unchanged, so the same call number is sent again on the next try.
            if (result is ResultApi.Success && result.data.ret_cd > 0) {
                // the first call of a bundle binds the others
                if (0L == bindOrderId && orderCount > 1) bindOrderId = result.data.ret_val
                requestCallCount += 1
            }
            loadingState.value = false
            // The answer is published after the loading flag drops, so observers see loading end
            // before the result arrives.
            resultOrderState.value = result
        }
    }

    fun getLocateLevel2List() {
        viewModelScope.launch(ioContext) {
            val result = repository.getLocateLevel(getLoginKey()).single()
            if (result is ResultApi.Success) {
                // Stores the full list and shows it unfiltered, replacing whatever filter was
                // typed before. A failed lookup keeps the previous list.
                allLocateLevels = result.data.list
                locateLevelState.value = allLocateLevels
            }
        }
    }

    /** the areas' points, for a tapped area */
    fun getLocateUserList(item: LocateLevelItem) {
        viewModelScope.launch(ioContext) {
            val result = repository.getLocateUser(getLoginKey(), item.arv_locate_level_1_code,
                item.arv_locate_level_2_code, item.arv_locate_level_3_code).single()
            // Only a Success replaces the shown points; an error keeps the previous area's points.
            if (result is ResultApi.Success) locateUserState.value = result.data.list
        }
    }

    /** filter of the area list (edt_locate_find) */
    fun onArvNameTextChanged(text: CharSequence) {
        // Substring match, case-sensitive, on either of the two names. For example, the key "ab"
        // keeps an item named "xaby". Blank text restores the whole list.
        val key = text.toString().trim()
        locateLevelState.value = if (key.isEmpty()) allLocateLevels
            else allLocateLevels.filter { it.locate_name.contains(key) || it.arv_locate_name.contains(key) }
    }

    /**
     * A destination was chosen (area point, map search or an earlier delivery): its cost is
     * asked for at once.
     */
    fun setArvLocate(item: LocateUserItem) {
        // Forgetting the one-click choice makes a later customer-cost change re-ask the cost by
        // point rather than by one-click name.
        oneClickLocate = null
        arvLocateFlow.value = item
        requestDeliveryCost()
    }

    private fun requestDeliveryCost() {
        // Without a destination nothing is asked. Otherwise the lookup sends the current customer
        // cost and the item's four level codes.
        val arv = arvLocateFlow.value ?: return
        viewModelScope.launch(ioContext) {
            val result = repository.getOrderDeliveryCost(getLoginKey(), getSingleUserInfo(), customerCostFlow.value,
                arv.locate_name, arv.locate_address, arv.locate_crypt_x, arv.locate_crypt_y,
                intArrayOf(arv.arv_locate_level_0_code, arv.arv_locate_level_1_code, arv.arv_locate_level_2_code, arv.arv_locate_level_3_code)
            ).single()
            // An API error shows as a toast and keeps the previous cost. Other non-success answers
            // are dropped silently.
            when (result) {
                is ResultApi.Success -> deliveryCostFlow.value = result.data
                is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
                else -> {}
            }
        }
    }

    /** one-click destination picked: its fixed cost */
    fun selectOneClickLocate(item: OneClickLocateItem) {
        // Only the name is known, so the destination carries no coordinates or address. A failed
        // cost lookup keeps the previous cost.
        oneClickLocate = item
        arvLocateFlow.value = LocateUserItem(locate_name = item.locate_name)
        viewModelScope.launch(ioContext) {
            val result = repository.getOneClickDeliveryCost(getLoginKey(), getSingleUserInfo().shop_key,
                customerCostFlow.value, item.locate_name).single()
            if (result is ResultApi.Success) deliveryCostFlow.value = result.data
        }
    }

    fun onCustomerCostFocusOutChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        // Runs only when the field loses focus. It parses the amount, then re-asks the cost the
        // same way the destination was chosen: by one-click name when one is set, otherwise by
        // point.
        customerCostFlow.value = toInt((view as EditText).text.toString())
        val oneClick = oneClickLocate
        if (oneClick != null) selectOneClickLocate(oneClick) else requestDeliveryCost()
    }

    fun onCheckQuickDelivery(button: CompoundButton, checked: Boolean) {
        // Unchecking clears the surcharge at once. Checking asks the express cost for the current
        // ratio distance, or 0 without a cost answer, and on success shows the answer's memo in a
        // dialog.
        if (!checked) {
            shopCostFastAmount.value = 0
            shopCostFastTime.value = 0
            return
        }
        viewModelScope.launch(ioContext) {
            val result = repository.getShopQuickCost(getLoginKey(), getSingleUserInfo().shop_key,
                deliveryCostFlow.value?.delivery_ratio_distance ?: 0).single()
            if (result is ResultApi.Success) {
                shopCostFastAmount.value = result.data.shop_cost_fast_amount
                shopCostFastTime.value = result.data.shop_cost_fast_time
                event(AppEvent.Event(AppEvent.DLG_FAST_COST_MESSAGE, message = result.data.shop_cost_fast_memo))
            }
        }
    }

    fun onClickMapSearch(keyword: String) {
        viewModelScope.launch(ioContext) {
            mapSearchState.value = ResultApi.Loading()
            mapSearchState.value = repository.getMapSearch(getLoginKey(), getSingleUserInfo(), keyword).single()
        }
    }

    fun onClickCustomerList(phone: String) {
        viewModelScope.launch(ioContext) {
            customerListState.value = ResultApi.Loading()
            customerListState.value = repository.getOrderCustomerList(getLoginKey(), phone).single()
        }
    }

    fun onClickOneClickLocateList() {
        viewModelScope.launch(ioContext) {
            oneClickState.value = ResultApi.Loading()
            oneClickState.value = repository.getOneClickLocateList(getLoginKey()).single()
        }
    }

    fun onClickCustomerPayType() {
        // The label's index i goes as the first two DialogItem arguments, so the three choices
        // carry 0, 1 and 2.
        val items = listOf(R.string.pay_type_0, R.string.pay_type_1, R.string.pay_type_2)
            .mapIndexed { i, id -> DialogItem(i, i, resourcesService.getString(id)) }
        event(AppEvent.EventList(AppEvent.DLG_CUSTOMER_PAY_TYPE_CD, items))
    }

    fun onClickBoilerplate() {
        viewModelScope.launch(ioContext) {
            // first() takes the DAO flow's current list, so the dialog shows a snapshot.
            event(AppEvent.EventList(AppEvent.DLG_BOILERPLATE, repository.getBoilerplateList().first()))
        }
    }

    fun onClickDeliveryLocateExcept() {
        viewModelScope.launch(ioContext) {
            // The list and the memo are asked one after the other. A failed list becomes empty and
            // a failed memo null, and the dialog is raised either way.
            val list = repository.getDeliveryLocateExceptList(getLoginKey()).single()
            val memo = repository.getDeliveryLocateExceptMemo(getLoginKey()).single()
            event(AppEvent.EventList(AppEvent.DLG_DELIVERY_LOCATE_EXCEPT,
                (list as? ResultApi.Success)?.data?.list ?: emptyList<Any>(),
                data = (memo as? ResultApi.Success)?.data?.memo))
        }
    }

    /**
     * The pickup times the shop may ask for: one row per set bit of req_order_time_flag, 5 minutes
     * apart (bit 0 = at once).
     */
    suspend fun loadShopRequestTimes(): Boolean {
        // Returns false, raising no dialog, when the lookup fails. The function suspends, so the
        // caller must run it in a coroutine.
        val result = repository.getShopRequestTimeInfo(getLoginKey()).single()
        if (result !is ResultApi.Success) return false
        // Bits 0 to 17 are tested, so the offered times run from 0 to 85 minutes. For example, a
        // flag of 11 (binary 1011) gives rows for bits 0, 1 and 3, that is 0, 5 and 15 minutes.
        // The dialog also receives the row count as value.
        val items = (0 until 18).filter { (result.data.req_order_time_flag and (1 shl it)) > 0 }
            .map { DialogItem(it, it * 5, if (0 == it) "즉시" else "${it * 5} 분 뒤") }
        event(AppEvent.EventList(AppEvent.DLG_SHOP_REQUEST_TIME, items, value = items.size))
        return true
    }
}
