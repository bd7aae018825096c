package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Applies the result of a per-shop order update. On success it shows any server message, then
 * records a shop state change when value is -1 or saves value as the shop's request time
 * otherwise. An API error only shows its message, and other results are ignored.
 */
internal class OrderShopUpdateHandler(private val model: MainViewModel, private val value: Int, private val orderId: Long, private val shopId: Int) {
    suspend operator fun invoke(result: ResultApi<ProcedureResult>) {
        when (result) {
            is ResultApi.Success -> {
                if (!TsUtil.isEmptyString(result.data.ret_msg))
                    model.event(AppEvent.createMessageBox(msg = result.data.ret_msg))

                if (value == -1)
                    model.orderRepository.updateOrderShopStateChange(orderId, shopId)
                else
                    model.orderRepository.updateOrderShopRequestTime(orderId, shopId, value)
            }
            is ResultApi.ApiError -> {
                model.event(AppEvent.createMessageBox(msg = result.message))
            }
            else -> {}
        }
    }
}
