/*
 * Runs OrderStateFilter over four orders with only states 2 and 5 switched on in an eight-slot
 * flag array, and checks which orders survive and in what order.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.Order
import org.junit.Assert.assertEquals
import org.junit.Test

/** M2: the order list keeps only the orders whose state is switched on in the filter. */
class OrderStateFilterTest {
    @Test
    fun keepsOnlyCheckedStatesAndDropsUnknownOnes() = runBlocking {
        val orders = listOf(Order(order_id = 1, state_cd = 0), Order(order_id = 2, state_cd = 2),
            Order(order_id = 3, state_cd = 5), Order(order_id = 4, state_cd = 9))
        // State 0 is off and state 9 has no slot in the array, so orders 1 and 4 drop out.
        val filter = BooleanArray(8).also { it[2] = true; it[5] = true }

        assertEquals(listOf(2L, 3L), OrderStateFilter(orders, filter).map { it.order_id })
    }
}
