package norsaria.shopuser.mobileapp.ui.start

import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * M3: an order row's menu in the Order tab, on a server of its own (the seeded past orders are
 * put back in play for it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderMenuTest {
    private val server = StubServer.start(0).also { RetrofitRepository.bootstrapBaseUrl = it.bootstrapUrl() }
    private val control = server.control()

    @After
    fun tearDown() {
        StartFlow.closeAll()
        server.stop()
    }

    private fun order(id: Long) = control.orders(1001).first { it["order_id"] == id }

    private fun RecyclerView.rowWith(text: String) =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> StartFlow.texts(row).any { text in it } }

    @Test
    fun m3_rowMenuAcceptFoodReadyAndCancelReachTheServer() {
        val main = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)
        assertTrue(StartFlow.waitFor { control.info()["socket_sessions"] as Int > 0 })
        // The company puts them back in play; the pushed updates bring them into the app's order table.
        control.updateOrder(1000001, mapOf("state_cd" to "0"))
        control.updateOrder(1000002, mapOf("state_cd" to "2"))
        control.updateOrder(1000003, mapOf("state_cd" to "1"))
        fun pick(address: String, action: String) {
            val list = { main.findViewById<RecyclerView>(R.id.fragment_recycler_view) }
            assertTrue(StartFlow.waitFor { (list()?.adapter?.itemCount ?: 0) >= 3 })
            // The rows show the address; the list is scrolled until the order's row is laid out.
            val row = (0 until list().adapter!!.itemCount).firstNotNullOfOrNull { i ->
                list().scrollToPosition(i)
                StartFlow.waitFor(200) { false }
                list().rowWith(address)
            }
            row!!.performClick()
            assertTrue(StartFlow.waitFor { action in StartFlow.dialogTexts() })
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).rowWith(action)!!.performClick()
        }

        pick("역삼동 754", "주문 접수")
        assertTrue(StartFlow.waitFor { "10 분 뒤" in StartFlow.dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).rowWith("10 분 뒤")!!.performClick()
        assertTrue(StartFlow.waitFor { order(1000001)["state_cd"] == 2 })
        assertEquals(10, order(1000001)["shop_request_time"])

        pick("삼성동 87", "음식 준비 완료")
        assertTrue(StartFlow.waitFor { (order(1000002)["extra_flag"] as Int) and 1 == 1 })

        pick("논현동 200-3", "주문 취소")
        assertTrue(StartFlow.waitFor { "주문을 취소하시겠습니까?" in StartFlow.dialogTexts() })
        StartFlow.clickInDialog("확인")
        assertTrue(StartFlow.waitFor { order(1000003)["state_cd"] == 7 })
    }
}
