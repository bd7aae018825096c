package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * On success, shows the returned message if it is not empty, then stores the new order type for
 * the order in the repository. An API error only shows its message and leaves the repository
 * unchanged, and any other result is ignored.
 */
internal class OrderTypeUpdateHandler(private val model: MainViewModel, private val orderId: Long, private val orderType: Int) {
    suspend operator fun invoke(result: ResultApi<ProcedureResult>) {
        when (result) {
            is ResultApi.Success -> {
                if (!TsUtil.isEmptyString(result.data.ret_msg))
                    model.event(AppEvent.createMessageBox(msg = result.data.ret_msg))

                model.orderRepository.updateOrderTypeCd(orderId, orderType)
            }
            is ResultApi.ApiError ->
                model.event(AppEvent.createMessageBox(msg = result.message))
            else -> {}
        }
    }
}
