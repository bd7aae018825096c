/*
 * Applies a successful shop-settings response: the data is saved to preferences, applied to model
 * state, and its order counts, pickup delay and call flag are pushed into the model's sources. Any
 * non-success result leaves everything unchanged.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.single
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.retrofit.ResultApi

/**
 * 서버에서 전달된 상점 설정 정보를 저장하고 상태값에 반영한다.
 */
suspend fun ShopConfigUpdate(model : MainViewModel, result : ResultApi<ShopConfigAndCallState>)
{
    if(result is ResultApi.Success) {
        // single() waits for exactly one stored value and throws if the flow emits none or more
        // than one.
        val prevShopConfig = model.preferencesService.getShopConfig().single()

        prevShopConfig.use_min_pickup_time_value
        result.data.use_min_pickup_time_value
        model.preferencesService.setShopConfig(result.data)
        model.applyShopConfigState(result.data)

        model.runningOrderCountSource.value = result.data.running_order_count
        model.waitOrderCountSource.value = result.data.wait_order_count
        model.pickupMinTimeSource.value = result.data.pickup_delay_time
        model.callStateFlagSource.value = result.data.call_state_flag
    }
}
