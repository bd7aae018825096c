/*
 * Decides how card payment proceeds for an order. Orders with no cost or a zero van_setup_flag are
 * rejected with a toast. Otherwise a dialog item is built for each bit set in the user's
 * van_setup_flag. The code then emits a direct card-pay event for the auto-pay company or a lone
 * company, or a list dialog for choosing among several.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlin.collections.first
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.R

/**
 * 카드결제 밴 카드사 선택 다이얼로그를 띄운다.
 */
suspend fun VanCompanyPayCheck(orderInfo : Order, model : MainViewModel)
{
    if(orderInfo.customer_cost <= 0) { // 결제금액이 없는 경우.
        model.event(AppEvent.Toast(model.resourcesService.getString(R.string.fail_customer_cost_0)))
        return
    }
    else if(orderInfo.van_setup_flag == 0) {
        model.event(AppEvent.Toast(model.resourcesService.getString(R.string.fail_card_pay_type)))
        return
    }
    else {
        var isAutoSetting = false
        val d = mutableListOf<DialogItem>()
        val autopayId = model.userInfo.van_company_auto_pay_id

        // The range is inclusive, so bits 0 through VAN_SIZE are all tested; for example, flag
        // 0b101 adds positions 0 and 2.
        for (pos in 0..OrderCardPayRequestInfo.VAN_SIZE) {
            val chk = 1 shl pos
            if ((chk and model.userInfo.van_setup_flag) > 0) {
                val info = OrderCardPayRequestInfo.VAN_COMPANY_ITEM.typeValueOf(pos)
                d.add(DialogItem(pos, pos , info.stringValue))
                // Auto-pay counts only when its id is positive and matches an enabled position.
                if(autopayId > 0 && pos == autopayId)
                    isAutoSetting = true
            }
        }

        if(d.isEmpty()) {
            model.event(AppEvent.Toast(model.resourcesService.getString(R.string.fail_card_pay_type)))
            return
        }
        else if(isAutoSetting) {
            // Auto-pay is skipped for the order id stored under FAIL_CARD_PAY, which falls through
            // to manual selection.
            val order_id = model.preferencesService.getLong(PrefDataStore.FAIL_CARD_PAY)
            if(order_id != orderInfo.order_id) {
                model.vanCompanyId = autopayId
                model.emitEvent(AppEvent.Event(AppEvent.DLG_ORDER_CARD_PAY, model.vanCompanyId, data = orderInfo))
                return
            }
        }

        if(1 != d.size) // 밴 카드사가 1개보다 많은 경우.
            model.emitEvent(AppEvent.EventList(AppEvent.DLG_ORDER_VAN_LIST, d, data = orderInfo))
        else { // 결제 은행이 1개이면 바로 진행
            model.vanCompanyId = d.first().value
            model.emitEvent(AppEvent.Event(AppEvent.DLG_ORDER_CARD_PAY, model.vanCompanyId, data = orderInfo))
        }
    }
}
