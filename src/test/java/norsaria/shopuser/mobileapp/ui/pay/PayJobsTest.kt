/*
 * Works the card payment path against the stub server behind AppSession. The self pay screen picks
 * a card company and hands over to ResultActivity. ResultActivity calls the card reader app and
 * receives its answer as a deep link through newIntent, and the receipt screen draws and shares
 * the result. Results that cannot be uploaded are kept in the local payment result table and sent
 * on a later payment or on entering MainActivity. The tests check both that table and the order's
 * remaining amount on the server, making outages by pointing the Retrofit base address at an
 * unreachable address and back.
 */
package norsaria.shopuser.mobileapp.ui.pay

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.AppDatabase
import norsaria.shopuser.mobileapp.ui.AppSession
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailRepository
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity
import norsaria.shopuser.mobileapp.ui.start.StartFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * O4-O7 after shop1's login: the card pay screens as the order list opens them, the NICE card
 * reader app answering through its deep link back to the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PayJobsTest {
    private val s = AppSession()
    /**
     * Taken from the session at construction; JUnit builds a new instance, and with it a new
     * session, for each test.
     */
    private val retrofit = s.single(RetrofitRepository::class.java)
    private val db = s.single(AppDatabase::class.java)
    /**
     * The int value of CARD_PAY_NICE, passed as the card company to ResultActivity and to
     * getVanCategory.
     */
    private val nice = OrderCardPayRequestInfo.VAN_COMPANY_ITEM.CARD_PAY_NICE.intValue

    @After
    fun stop() = s.stop()

    private fun key() = runBlocking { s.preferences.getString(PrefDataStore.LOGIN_KEY) }
    private fun dialogShows(text: String) = s.waitFor { ShadowDialog.getLatestDialog()?.let { d -> s.texts(d.window!!.decorView).any { text in it } } == true }
    private fun shown(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The NICE app's answer, a deep link back to the app. */
    private fun niceAnswer(resultCode: String, approval: String) = Intent(Intent.ACTION_VIEW, Uri.parse(
        "${s.app.getString(R.string.app_pos_schema)}://default?gubun=0401&cardNo=5387-20**-****-1234&issuerCd=01" +
            "&appPrice=12000&intMon=00&resultCode=$resultCode&appNo=$approval&appDt=240305101010&appCatid=NICE01001"))

    /** The result screen for a NICE payment of the order, as the order list starts it. */
    private fun payScreen(orderId: Long) = Robolectric.buildActivity(ResultActivity::class.java,
        ResultActivity.newIntent(s.app, nice, 2, OrderCardPayRequestInfo(order_id = orderId,
            type_category = OrderCardPayRequestInfo.getVanCategory(nice), pay_type_cd = 1, pay_type_name = "NICE",
            tran_type = "credit", pay_amount = 12000), null)).setup()

    /**
     * Room refuses queries on the main thread by default, so the read runs on Dispatchers.IO.
     */
    private fun kept() = runBlocking(Dispatchers.IO) { db.paymentResultDao().getPaymentResultList() }

    /**
     * Consumes the next started intent and checks that its data carries the 12000 price. With
     * nothing started, the text is null and the check is false.
     */
    private fun niceCalled() = s.nextStarted()?.data.toString().let { "price=12000" in it }

    @Test
    fun o4_selfPayOffersTheShopsCardCompaniesAndHandsOverToTheResultScreen() {
        val screen = s.open(OrderSelfCardPayActivity::class.java)
        val buttons = listOf(R.id.rbo_card_type_1, R.id.rbo_card_type_2, R.id.rbo_card_type_3, R.id.rbo_card_type_4,
            R.id.rbo_card_type_5, R.id.rbo_card_type_6, R.id.rbo_card_type_7, R.id.rbo_card_type_9,
            R.id.rbo_card_type_10, R.id.rbo_card_type_11, R.id.rbo_card_type_12, R.id.rbo_card_type_13)
        // Texts of the visible card buttons, in the order of the list above.
        val offered = { buttons.map { screen.findViewById<RadioButton>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() } }
        // the branch's VAN setup: KOCES VAN, KICC VAN and NICE, the last one chosen
        assertTrue(s.waitFor { offered() == listOf("KOCES VAN", "KICC VAN", "NICE") })
        // The last offered company is the one chosen, shown by rbo_card_type_6 being checked.
        assertTrue(screen.findViewById<RadioButton>(R.id.rbo_card_type_6).isChecked)

        screen.findViewById<EditText>(R.id.edt_pay_cost).setText("12000")
        screen.findViewById<View>(R.id.btn_ok).performClick()
        // With the reader app not installed, saving shows the failed-to-open dialog and does not
        // move on.
        assertTrue(dialogShows(screen.getString(R.string.failed_card_open_app, "NICE")))
        // Once the package is installed, the same tap hands over to ResultActivity and finishes
        // the pay screen.
        StartFlow.installApp("kr.co.nicevan.apppos")
        screen.findViewById<View>(R.id.btn_ok).performClick()
        val handed = s.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, handed.component!!.className)
        assertTrue(screen.isFinishing)

        // Building ResultActivity from the handed intent starts the reader app call, and newIntent
        // then delivers its approval answer.
        val result = Robolectric.buildActivity(ResultActivity::class.java, handed).setup()
        assertTrue(niceCalled())
        result.newIntent(niceAnswer("0000", "30012345"))
        assertTrue(s.waitFor { shown(result.get(), R.id.tvw_pay_result) == "처리완료 확인 해 주십시오." })
    }

    @Test
    fun o5_o6_o7_approvalKeptUntilUploadedARefusalShownWithResendAndTheReceiptShared() {
        // Saves a new order of 12000 through OrderDetailRepository and takes ret_val as its order
        // id.
        val orderId = runBlocking {
            val order = Order(order_type_cd = 10, state_cd = 2, arv_locate_name = "행복아파트 101동",
                arv_person_tel_num = "01055556666", customer_cost = 12000, customer_pay_type_cd = 1)
            (OrderDetailRepository(db.orderDao(), db.boilerplateDao(), s.preferences, retrofit)
                .setOrderObjSave(key(), order, null, 1, 1).single() as ResultApi.Success).data.ret_val
        }
        // The order's remaining customer payment as the server holds it.
        fun remain() = s.server.control().orders(1001).single { (it["order_id"] as Number).toLong() == orderId }["customer_pay_remain_amount"]

        // O5/O6: approved while the server cannot be reached: the result is told and kept
        val first = payScreen(orderId)
        assertTrue(niceCalled())
        // Switched only after the reader app has been called, so only the upload of the answer
        // meets the outage.
        runBlocking { retrofit.setRetroApi("http://127.0.0.1:9/rest/") }
        first.newIntent(niceAnswer("0000", "30012345"))
        // The screen reports the failed save and keeps the approval locally, and the server still
        // has the full 12000 remaining.
        assertTrue(s.waitFor { shown(first.get(), R.id.tvw_pay_result) == s.app.getString(R.string.failed_card_pay_result_save) })
        assertEquals(listOf("30012345"), kept().map { it.res_approval_num })
        assertEquals(12000, remain())

        // the next attempt is refused by the card company: the kept approval goes up with it, a resend is offered
        runBlocking { retrofit.setRetroApi(s.server.bootstrapUrl()) }
        val second = payScreen(orderId)
        assertTrue(niceCalled())
        second.newIntent(niceAnswer("8326", ""))
        assertTrue(s.waitFor { second.get().findViewById<View>(R.id.btn_pay_resend).visibility == View.VISIBLE })
        assertEquals("처리완료 확인 해 주십시오.", shown(second.get(), R.id.tvw_pay_result))
        // The kept approval went up with the second attempt: the table is empty and nothing
        // remains owed.
        assertTrue(kept().isEmpty())
        assertEquals(0, remain())
        // The resend button calls the reader app again for the same 12000.
        second.get().findViewById<View>(R.id.btn_pay_resend).performClick()
        assertTrue(niceCalled())

        // O7: the receipt of the approval is drawn and shared as an image
        val receipt = runBlocking { (retrofit.getRetroApi().getOrderReceiptList(lk = key(), orderId = orderId) as ResultApi.Success).data.list.single() }
        assertEquals("12000", receipt.res_total_amount)
        val screen = s.open(ReceiptActivity::class.java, ReceiptActivity.newIntent(s.app, receipt))
        val image = screen.findViewById<ImageView>(R.id.ivw_receipt)
        // The receipt is drawn into a bitmap 320 pixels wide, which is what the wait checks for.
        assertTrue(s.waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.width == 320 })
        screen.findViewById<View>(R.id.btn_request_receipt).performClick()
        // The share goes through a chooser, so the send intent sits in the chooser's EXTRA_INTENT.
        val share = s.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("receipt.jpg"))
    }

    @Test
    fun m5_storedResultResentOnEnteringMain() {
        val orderId = runBlocking {
            val order = Order(order_type_cd = 10, state_cd = 2, arv_locate_name = "행복아파트 102동",
                arv_person_tel_num = "01055557777", customer_cost = 12000, customer_pay_type_cd = 1)
            (OrderDetailRepository(db.orderDao(), db.boilerplateDao(), s.preferences, retrofit)
                .setOrderObjSave(key(), order, null, 1, 1).single() as ResultApi.Success).data.ret_val
        }
        // an approval stored while the server could not be reached, its screen gone
        val first = payScreen(orderId)
        assertTrue(niceCalled())
        // As in o5, the outage starts after the reader app is called, so the approval is kept
        // locally.
        runBlocking { retrofit.setRetroApi("http://127.0.0.1:9/rest/") }
        first.newIntent(niceAnswer("0000", "30012399"))
        assertTrue(s.waitFor { kept().size == 1 })
        // The screen is destroyed while the result is still kept, so only the main screen can send
        // it.
        first.pause().stop().destroy()
        runBlocking { retrofit.setRetroApi(s.server.bootstrapUrl()) }

        // no unread notice: entering the main screen opens the result screen, which sends the stored result
        s.server.control().set("shop", "1001", "notice_last_nid", "999")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val resend = s.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, resend.component?.className)
        Robolectric.buildActivity(ResultActivity::class.java, resend).setup()
        // Building the started ResultActivity uploads the kept result: the table empties and the
        // order owes nothing.
        assertTrue(s.waitFor { kept().isEmpty() })
        assertEquals(0, s.server.control().orders(1001).single { (it["order_id"] as Number).toLong() == orderId }["customer_pay_remain_amount"])
        main.pause().stop().destroy()
    }
}
