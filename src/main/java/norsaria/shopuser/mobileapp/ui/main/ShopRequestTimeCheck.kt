/*
 * Fetches the shop's request-time info for the logged-in user. On success it writes
 * req_order_time_flag into the caller's IntRef and returns ProcedureResult(1); otherwise it
 * returns code 0 with the edit-request-time message.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.single
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.R
import kotlin.jvm.internal.Ref

/**
 * 상점 요청배차 시간정보를 확인한다.
 */
suspend fun ShopRequestTimeCheck(model : MainViewModel, shopConfigUseMinPickupTimeValue : Ref.IntRef) : ProcedureResult
{
    val user_key = model.getLoginKey()
    val result = model.orderRepository.getShopRequestTimeInfo(user_key).single()
    if(result is ResultApi.Success) {
        // Passing the flag back through the ref lets the caller read it alongside the returned
        // result.
        shopConfigUseMinPickupTimeValue.element = result.data.req_order_time_flag
        return ProcedureResult(1)
    }
    else {
        return ProcedureResult(0, 0L, 0L, 0, model.resourcesService.getString(R.string.edit_shop_request_time_msg))
    }
}
