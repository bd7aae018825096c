package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.model.Order

/**
 * 주문 리스트에서 조건에 맞는 상태의 주문을 필터링 한다.
 * @param incomeOrders 실제 주문 리스트.
 */
suspend fun OrderStateFilter(incomeOrders : List<Order>, filter : BooleanArray) =
    incomeOrders.filter { order ->
        order.state_cd < filter.size && filter[order.state_cd]
    }
