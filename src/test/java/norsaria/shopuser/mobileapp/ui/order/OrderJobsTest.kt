/*
 * Works the order form (OrderDetailActivity) and the route map (MapActivity) through Robolectric
 * against the stub server behind AppSession. Screens are opened with the extras the order list
 * passes. Dialogs are read and tapped through the latest one still showing. Saves are checked on
 * the server's own order records, not on the screen. Editing and the map need the order in the
 * app's local order table first, which keepLocally copies there from the server. Every step that
 * waits on the network goes through AppSession.waitFor.
 */
package norsaria.shopuser.mobileapp.ui.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.naver.maps.map.MapView
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.AppDatabase
import norsaria.shopuser.mobileapp.ui.AppSession
import norsaria.shopuser.mobileapp.ui.map.MapActivity
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel
import norsaria.shopuser.mobileapp.util.SetupUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * O1-O3 on the order form and O8 on the route map, opened as the order list opens them, after
 * shop1's login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderJobsTest {
    private val s = AppSession()

    @After
    fun stop() = s.stop()

    /**
     * Builds the form's intent from the given extras, as the order list would, and opens it.
     */
    private fun form(extras: Intent.() -> Unit) =
        s.open(OrderDetailActivity::class.java, Intent(s.app, OrderDetailActivity::class.java).apply(extras))
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only a dialog still showing counts, so one dismissed earlier is never matched again.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    /**
     * Matches text contained in any view of the dialog, so a message with extra wording around it
     * still passes.
     */
    private fun dialogShows(text: String) = s.waitFor { dialog()?.let { d -> s.texts(d.window!!.decorView).any { text in it } } == true }
    /** Taps the row of the dialog's list that shows [text]. */
    private fun pickInDialog(text: String) {
        // Only rows the RecyclerView has laid out are its children here; first() fails if none
        // shows the text.
        val list = dialog()!!.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> s.texts(row).any { text in it } }.performClick()
    }
    /**
     * Takes the last server order with that destination name, so a repeated name resolves to the
     * last one listed.
     */
    private fun serverOrder(name: String) = s.server.control().orders(1001).last { it["arv_locate_name"] == name }

    /** The order as the main screen's sync keeps it in the app's order table. */
    private fun keepLocally(orderId: Long): Order = runBlocking {
        // The login key kept after shop1's login; every API call here needs it.
        val key = s.preferences.getString(PrefDataStore.LOGIN_KEY)
        val order = (s.single(RetrofitRepository::class.java).getRetroApi().getOrder(lk = key, orderId = orderId) as ResultApi.Success).data
        s.single(AppDatabase::class.java).orderDao().insertReplace(order)
        order
    }

    @Test
    fun o1_o3_newOrderWithCustomerAddressAndPriceSavedThenEdited() {
        val screen = form { putExtra(s.app.getString(R.string.key_order_type), 10) }
        val page = screen.window.decorView
        // Saving with nothing filled in stops at a dialog asking for the destination.
        screen.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(dialogShows("도착지를 입력해 주세요."))
        dialog()!!.dismiss()

        // the customer's phone brings up the earlier delivery; picked, it fills the destination and its cost
        page.type(R.id.edt_order_customer_contact, "010-1234-5678")
        screen.findViewById<View>(R.id.tvw_order_customer_search).performClick()
        assertTrue(dialogShows("역삼 래미안 101동"))
        pickInDialog("역삼 래미안 101동")
        assertEquals("역삼 래미안 101동", page.text(R.id.edt_arv_locate_name))
        // The shop's cost arrives from the server after the pick, so the test waits for any
        // non-zero digit rather than a fixed amount.
        assertTrue(s.waitFor { page.text(R.id.tvw_order_shop_cost).any { it.isDigit() && it != '0' } })
        page.type(R.id.edt_customer_cost, "12000")
        screen.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(s.waitFor { screen.isFinishing })
        val saved = serverOrder("역삼 래미안 101동")
        assertEquals("서울특별시 강남구 역삼동 754", saved["arv_locate_address"])
        assertEquals(12000, saved["customer_cost"])
        assertEquals("010-1234-5678", saved["arv_person_tel_num"])

        // O3: the order list's edit entry opens the saved order, one of a bundle; a changed price is
        // saved and the order stays in its bundle
        val orderId = (saved["order_id"] as Number).toLong()
        // Marks the order on the server as bound to order 1000001 before it is copied locally, so
        // the edit must carry that bundle through its save.
        s.server.control().set("order", "$orderId", "bind_order_id", "1000001")
        val order = keepLocally(orderId)
        val edit = form {
            putExtra(s.app.getString(R.string.key_order_id), orderId)
            // State and type come from the local copy, as the order list passes them.
            putExtra(s.app.getString(R.string.key_order_state), order.state_cd)
            putExtra(s.app.getString(R.string.key_order_type), order.order_type_cd)
        }
        // The cost field may be formatted, so only its digits are compared. Waiting here also lets
        // the form finish loading before the value is changed.
        assertTrue(s.waitFor { edit.window.decorView.text(R.id.edt_customer_cost).filter { it.isDigit() } == "12000" })
        assertEquals(edit.getString(R.string.title_activity_order_update), edit.window.decorView.text(R.id.toolbar_title))
        edit.window.decorView.type(R.id.edt_customer_cost, "15000")
        edit.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(s.waitFor { edit.isFinishing })
        val edited = s.server.control().orders(1001).single { (it["order_id"] as Number).toLong() == orderId }
        assertEquals(15000, edited["customer_cost"])
        // The bundle id set on the server comes back unchanged after the edited save.
        assertEquals(1000001L, (edited["bind_order_id"] as Number).toLong())
    }

    @Test
    fun o1_oneClickDestinationKeepsItsCostWhenTheCustomerCostChangesAndAnEmptyCountIsSaved() {
        val screen = form { putExtra(s.app.getString(R.string.key_order_type), 10) }
        val page = screen.window.decorView
        screen.findViewById<View>(R.id.tvw_order_oneclick).performClick()
        assertTrue(dialogShows("강남구청"))
        pickInDialog("강남구청")
        // Picking the one-click destination sets the shop cost, 4500 here, once the server has
        // answered.
        assertTrue(s.waitFor { page.text(R.id.tvw_order_shop_cost).filter { it.isDigit() } == "4500" })
        val customerCost = screen.findViewById<EditText>(R.id.edt_customer_cost)
        customerCost.setText("8000")
        // the cost asked for again when the field is left is the one that gets saved
        val vm = ViewModelProvider(screen)[OrderDetailViewModel::class.java]
        // Clears the cost, then fires the field's focus-lost listener by hand. The cost turning
        // non-null again shows that leaving the field asked for it anew.
        vm.deliveryCostFlow.value = null
        customerCost.onFocusChangeListener.onFocusChange(customerCost, false)
        assertTrue(s.waitFor { vm.deliveryCostFlow.value != null })
        page.type(R.id.edt_order_count, "")
        page.type(R.id.edt_order_customer_contact, "010-5555-6666")
        screen.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(s.waitFor { screen.isFinishing })
        val saved = serverOrder("강남구청")
        // The changed customer cost is saved, while the shop cost stays the 4500 the destination
        // gave.
        assertEquals(8000, saved["customer_cost"])
        assertEquals(4500, saved["shop_cost"])
    }

    @Test
    fun o2_selfOrderSavedAsType11() {
        val screen = form { putExtra(s.app.getString(R.string.key_order_type), 11) }
        val page = screen.window.decorView
        assertEquals(screen.getString(R.string.title_activity_order_self), page.text(R.id.toolbar_title))
        assertTrue(screen.findViewById<View>(R.id.tvw_locate_except).visibility == View.GONE)
        page.type(R.id.edt_arv_locate_name, "매장 방문 포장")
        page.type(R.id.edt_order_customer_contact, "010-3333-4444")
        page.type(R.id.edt_customer_cost, "9000")
        screen.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(s.waitFor { screen.isFinishing })
        assertEquals(11, serverOrder("매장 방문 포장")["order_type_cd"])
    }

    @Test
    fun o8_mapHoldsShopAndCustomerMarkersAndATapOffersTheCall() {
        // Order 1000001 is already on the server; copying it locally lets MapActivity load it by
        // id, which travels under the flag_order_type key.
        val order = keepLocally(1000001)
        val screen = s.open(MapActivity::class.java, Intent(s.app, MapActivity::class.java)
            .putExtra(s.app.getString(R.string.flag_order_type), order.order_id))
        fun markers(): List<Marker> {
            // Depth-first search of the view tree for the first MapView.
            fun find(v: View): MapView? = v as? MapView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val view = find(screen.window.decorView) ?: return emptyList()
            // Reads the view's field named map by reflection and lists the Marker overlays on it.
            val map = MapView::class.java.getDeclaredField("map").apply { isAccessible = true }.get(view) as NaverMap
            return map.overlays.filterIsInstance<Marker>()
        }
        assertTrue(s.waitFor { markers().size == 2 })
        // Markers come in order: first the shop, captioned with the order's shop_name, then the
        // customer's destination.
        assertEquals(listOf(order.shop_name, "역삼 래미안 101동"), markers().map { it.captionText })

        markers()[1].performClick()
        assertTrue(dialogShows("고객님께 전화 연결 하시겠습니까?"))
        // Confirms the call dialog; the next started activity then carries a tel: URI with the
        // customer's number.
        pickOk()
        val call = shadowOf(s.app).nextStartedActivity
        assertEquals("tel:010-1234-5678", call.data.toString())
    }

    @Test
    fun o8_tMapAndKakaoMapShowAgainWhenTheScreenComesBack() {
        val order = keepLocally(1000001)
        for ((type, view) in listOf(SetupUtil.MapType.TMAP.typeValue to com.skt.Tmap.TMapView::class.java,
                SetupUtil.MapType.KAKAO.typeValue to net.daum.mf.map.api.MapView::class.java)) {
            // Set before the screen is built, so it starts with this map kind.
            runBlocking { s.preferences.putInt(PrefDataStore.MAP_TYPE_KEY, type) }
            val screen = Robolectric.buildActivity(MapActivity::class.java, Intent(s.app, MapActivity::class.java)
                .putExtra(s.app.getString(R.string.flag_order_type), order.order_id)).setup()
            fun shown() = screen.get().findViewById<ViewGroup?>(R.id.map_place)?.let { place ->
                (0 until place.childCount).any { view.isInstance(place.getChildAt(it)) } } == true
            assertTrue(s.waitFor { shown() })
            // Leaves the screen and comes back; the map must be present again right after resume,
            // with no waiting.
            screen.pause().stop()
            screen.restart().resume()
            assertTrue(shown())
        }
    }

    private fun pickOk() {
        // Depth-first search for a clickable TextView whose text is the app's ok string. The !!
        // fails the test when no dialog or button is found.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == s.app.getString(R.string.ok) && v.isClickable) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog()!!.window!!.decorView)!!.performClick()
    }
}
