/*
 * Holds the state of the top-up screen. On creation it loads the shop configuration into
 * shopState, and the agency and virtual-account getters read it with fallbacks of 0 and an empty
 * string until it arrives. Each card request publishes Loading and then the repository's single
 * answer into resultChargePay, which screens observe. All network work runs in viewModelScope on
 * the injected IO context.
 */
package norsaria.shopuser.mobileapp.ui.charge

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
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * Cash top-up by bank transfer (virtual account) or by keyed-in card through the shop's PG.
 */
@HiltViewModel
class ChargeViewModel @Inject constructor(
    private val repository: ChargeRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /** The shop's current configuration; null until the server has answered. */
    private val shopState = MutableStateFlow<ShopConfigAndCallState?>(null)
    val shopStateFlow: StateFlow<ShopConfigAndCallState?> = shopState.asStateFlow()

    /**
     * Starts as NullResult, which means no request has been made yet. Each card request moves it
     * to Loading and then to its answer.
     */
    private val resultChargePay = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultChargePayFlow: StateFlow<ResultApi<ProcedureResult>> = resultChargePay.asStateFlow()

    init {
        getShopState()
    }

    fun getShopState(): Job = viewModelScope.launch(ioContext) {
        // single() expects exactly one emission and throws otherwise. Only a Success replaces
        // shopState, so a failed answer keeps the old value, which is null before the first
        // success.
        val result = repository.getShopConfigAndCallState(getLoginKey()).single()
        if (result is ResultApi.Success) {
            shopState.value = result.data
        }
    }

    /** The PG agency of the shop, sent as req_agency_cd. */
    fun chargeAgencyCd(): Int = shopState.value?.shop_card_charge_agency_cd ?: 0

    /** The virtual account shown for a transfer top-up. */
    fun vaccountNum(): String = shopState.value?.vaccount_num ?: ""

    /**
     * Falls back to an empty string until the configuration loads.
     */
    fun originalVaccountNum(): String = shopState.value?.original_vaccount_num ?: ""

    fun saveCardPayRequestPayLetspam(map: HashMap<String, Any?>): Job = viewModelScope.launch(ioContext) {
        resultChargePay.value = ResultApi.Loading()
        val fields = HashMap<String, Any>()
        // The request map takes no nulls, so a null value is sent as an empty string:
        // {amount=1000, memo=null} becomes {amount=1000, memo=""}.
        map.forEach { (key, value) -> fields[key] = value ?: "" }
        resultChargePay.value = repository.setPgCardPayRequestLetspam(getLoginKey(), fields).single()
    }

    fun saveCardPayRequestPayWelcomePay(map: HashMap<String, Any>): Job = viewModelScope.launch(ioContext) {
        resultChargePay.value = ResultApi.Loading()
        // This map is already null-free, so it goes to the repository unchanged.
        resultChargePay.value = repository.setPgCardPayRequestWelcomePay(getLoginKey(), map).single()
    }
}
