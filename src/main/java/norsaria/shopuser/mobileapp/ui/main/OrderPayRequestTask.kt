/*
 * Checks a pay request's amount and, if it is positive, sends the request through orderRepository
 * while tracking its state in cashPaySource. Without an approval item, the request is type 1 with
 * order id 0 and the given cost. Loading is set before the call, and PayResultCollector then
 * copies each result the flow emits into the same source. collectLatest suspends until the flow
 * ends.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.retrofit.ResultApi

class OrderPayRequestTask(
    private val model: MainViewModel,
    private val requestCost: Int,
    private val item: OrderCardPayApprovalItem?,
    private val chargeCarId: Long
) {
    suspend operator fun invoke() {
        var orderNid = 0L
        var reqCost = requestCost
        var approvalType = 1

        // A selected approval item switches to type 2 and takes its amount and id
        item?.let {
            approvalType = 2
            orderNid = it.nid
            reqCost = it.pay_request_amount
        }

        // A zero or negative amount ends the task with a toast whose text depends on the type,
        // before any loading state or request is made.
        if (approvalType == 1 && reqCost <= 0) {
            model.event(AppEvent.Toast(model.resourcesService.getString(R.string.text_input_pay_cost)))
            return
        }

        if (approvalType == 2 && reqCost <= 0) {
            model.event(AppEvent.Toast(model.resourcesService.getString(R.string.text_select_pay_cancel_cost)))
            return
        }

        model.cashPaySource.value = ResultApi.Loading()
        val collector = PayResultCollector(model)
        model.orderRepository.setOrderDivisionPayResult(model.loginKey, orderNid, chargeCarId, approvalType, reqCost).collectLatest { collector(it) }
    }
}
