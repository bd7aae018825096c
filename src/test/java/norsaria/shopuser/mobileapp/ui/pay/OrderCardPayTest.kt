package norsaria.shopuser.mobileapp.ui.pay

import android.app.Application
import android.net.Uri
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.resources.ResourcesContext
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.AppDatabase
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailRepository
import norsaria.shopuser.mobileapp.ui.pay.nice.CardPayNice
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * O1 an order saved through the order form's repository; O5/O6 a card result handed back by the
 * card-reader app is stored, kept while the upload fails and sent on the retry; O7 the receipt
 * shows the stored amounts. Against the backend stand-in, logged in as shop1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCardPayTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val io = Dispatchers.IO
    private val main = Dispatchers.Main
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = Preferences(PrefDataStore(context), ProtoDataStore(context, io), io)
    private val retrofit = RetrofitRepository(prefs)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    private val stack = object : ActivityStackService {
        override fun addActivity(activity: BaseBindingActivity<*>) {}
        override fun removeActivity(activity: BaseBindingActivity<*>) {}
        override fun lastActivity(): BaseBindingActivity<*>? = null
        override fun changeActivity(key: String?, activity: BaseBindingActivity<*>) {}
        override fun clearActivity() {}
        override fun clear() {}
    }

    @After
    fun close() = db.close()

    private fun login(): String = runBlocking {
        val login = retrofit.getRetroApi().loginShopUser(version = 9999, loginId = "shop1", loginPw = "pass1234",
            companyId = 100, deviceName = "test", deviceUniqueId = "test", fcmToken = "", sdkVersion = 35)
        val info = (login as ResultApi.Success).data
        prefs.putString(PrefDataStore.LOGIN_KEY, info.login_key)
        prefs.setUserInfo(info)
        info.login_key
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(200) { read().let { if (done(it)) return it }; Thread.sleep(50); ShadowLooper.idleMainLooper() }
        return read()
    }

    private fun saveOrder(key: String): Long = runBlocking {
        val order = Order(order_type_cd = 10, state_cd = 2, arv_locate_name = "행복아파트 101동",
            arv_locate_address = "서울 중구 세종대로 110", arv_person_tel_num = "01055556666",
            customer_cost = 12000, customer_pay_type_cd = 1, shop_request_memo = "문 앞")
        val result = OrderDetailRepository(db.orderDao(), db.messageBoxDao(), prefs, retrofit)
            .setOrderObjSave(key, order, null, 1, 1).single()
        (result as ResultApi.Success).data.also { assertTrue(it.isValidProcedure()) }.ret_val
    }

    @Test
    fun o1_savedOrderIsInTheOrderList() = runBlocking {
        val key = login()
        val orderId = saveOrder(key)
        val list = (retrofit.getRetroApi().getOrderList(lk = key) as ResultApi.Success).data.list
        val saved = list.first { it.order_id == orderId }
        assertEquals("행복아파트 101동", saved.arv_locate_name)
        assertEquals(12000, saved.customer_cost)
    }

    @Test
    fun o5_o6_o7_cardResultIsKeptUntilUploadedThenReceipted() {
        val key = login()
        val orderId = saveOrder(key)
        val vm = CardPayResultViewModel(CardPayResultRepository(db.paymentResultDao(), prefs, retrofit),
            prefs, io, ResourcesContext(context), main, stack)
        val request = OrderCardPayRequestInfo(order_id = orderId, type_category = "van_nice", pay_type_cd = 1,
            pay_type_name = "NICE", tran_type = "credit", pay_amount = 12000)

        // the start is logged on the server, then the NICE app is called with the amount
        vm.startPayment(6, 2, request, null)
        val start = await({ vm.paymentStartFlow.value }) { it is ResultApi.Success } as ResultApi.Success
        assertTrue(start.data.isValidProcedure())
        val call = runBlocking { withTimeout(5000) { vm.eventFlow.filterIsInstance<AppEvent.StartActivity>().first() } }
        assertTrue(call.intent.data.toString().contains("price=12000"))
        assertTrue(call.intent.data.toString().contains("intMon=02"))

        // the app answers while the server cannot be reached: the result stays stored
        val answer = Uri.parse("shopuserpos://default?oid=${request.nid}&gubun=0401&cardNo=5387-20**-****-1234" +
            "&issuerCd=01&appPrice=12000&intMon=02&resultCode=0000&appNo=30012345&appDt=240305101010&appCatid=NICE01001")
        // an answer without an amount is not taken as a result
        assertNull(CardPayNice.getPayResultData(Uri.parse("shopuserpos://default?gubun=0401&resultCode=0000")))
        runBlocking { retrofit.setRetroApi("http://127.0.0.1:9/rest/") }
        vm.resultParse(request, CardPayNice.getPayResultData(answer)!!, 6)
        val failed = await({ vm.resultFlow.value }) { it is ResultApi.Success } as ResultApi.Success
        assertEquals(context.getString(R.string.failed_card_pay_result_save), failed.data.ret_msg)
        val kept = db.paymentResultDao().getPaymentResultList()
        assertEquals(1, kept.size)
        assertEquals("30012345", kept[0].res_approval_num)

        // the retry sends it and empties the store
        runBlocking { retrofit.setRetroApi(server.bootstrapUrl()) }
        runBlocking { vm.getPaymentList().join() }
        assertEquals(1, ((vm.resultFlow.value as ResultApi.Success).data.ret_cd))
        assertTrue(db.paymentResultDao().getPaymentResultList().isEmpty())
        val order = runBlocking { (retrofit.getRetroApi().getOrder(lk = key, orderId = orderId) as ResultApi.Success).data }
        assertEquals(0, order.customer_pay_remain_amount)

        // the receipt is drawn from the stored result's amounts
        val receipt = runBlocking { (retrofit.getRetroApi().getOrderReceiptList(lk = key, orderId = orderId) as ResultApi.Success).data.list.single() }
        assertEquals("12000", receipt.res_total_amount)
        assertEquals("30012345", receipt.approval_num)
        val receiptVm = ReceiptViewModel(prefs, io, ResourcesContext(context), main, stack)
        runBlocking { receiptVm.setBitmap(receipt).join() }
        assertNotNull(receiptVm.bitmapFlow.value)
    }
}
