package norsaria.shopuser.mobileapp.room

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.Order
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * M2: orders kept in the local database are counted by state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun m2_ordersAreCountedByState() = runBlocking {
        val dao = db.orderDao()
        dao.insertAll(listOf(Order(order_id = 1, state_cd = 2), Order(order_id = 2, state_cd = 2), Order(order_id = 3, state_cd = 4)))
        dao.updateOrderStateCd(3L, 6)
        dao.insertReplace(Order(order_id = 1, state_cd = 4, customer_name = "김"))

        val counts = dao.getOrderCount().first().associate { it.state_cd to it.count }
        assertEquals(mapOf(2 to 1, 4 to 1, 6 to 1), counts)
        assertEquals("김", dao.getOrder(1L).first().customer_name)
    }
}
