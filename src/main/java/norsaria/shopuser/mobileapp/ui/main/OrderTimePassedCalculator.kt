package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.model.Order

/**
 * 각 주문 항목이 경과된 시간을 계산한다.
 */
suspend fun OrderTimePassedCalculator(orderList: List<Order>, nowTicks : Long) : List<Order> {
    return orderList.map { order ->
        val compMin = if(6 == order.state_cd) {
            // The completion time replaces the current time, so a state 6 order's elapsed time
            // stops growing.
            (order.date_6_ticks_sec / 60).toLong()
        }
        else {
            nowTicks // nowTicks 전달받은 현재 시간으로 계산.
        }

        // Both sides are in minutes, so nowTicks must already be in minutes, not seconds.
        val timePassed = (compMin - (order.date_2_ticks_sec / 60)).toInt()
        // Both the original order and the returned copy carry the new value.
        order.timePassed = timePassed
        order.copy(timePassed = timePassed)
    }
}
