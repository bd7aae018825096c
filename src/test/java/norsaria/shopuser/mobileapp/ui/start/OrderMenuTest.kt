/*
 * Tests the Order tab's rows and each row's menu (accept, food ready, cancel and card pay) against
 * a StubServer started for this class alone. The server's bootstrap URL is put into
 * RetrofitRepository before any screen opens, and the server is stopped after each test. `pick`
 * taps the row whose texts contain an address, then `choose` waits for an entry in the list dialog
 * that opens and taps it; dialogs that follow are driven the same way. Results are checked on the
 * server side through `control.orders`, and card payments by answering the card app's intent on
 * the result screen.
 */
package norsaria.shopuser.mobileapp.ui.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mcpay.call.bean.PaymentInfoBean
import com.mcpay.call.bean.ReturnDataBean
import com.nhnkcp.mobilePayLibrary.model.Payment
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.pay.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * M2, M3, O5: the Order tab and an order row's menu, on a server of its own (the seeded past
 * orders are put back in play for it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderMenuTest {
    /**
     * Runs when the field initialises, before the test body, so the app's first request already
     * goes to this server.
     */
    private val server = StubServer.start(0).also { RetrofitRepository.bootstrapBaseUrl = it.bootstrapUrl() }
    private val control = server.control()

    @After
    fun tearDown() {
        StartFlow.closeAll()
        server.stop()
    }

    /**
     * Reads shop 1001's orders back from the server; `first` throws, failing the test, if no order
     * has that id.
     */
    private fun order(id: Long) = control.orders(1001).first { it["order_id"] == id }

    /**
     * Looks only at rows currently laid out as children, and returns null when none shows the
     * text.
     */
    private fun RecyclerView.rowWith(text: String) =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> StartFlow.texts(row).any { text in it } }

    /**
     * May return null before the main screen's list is inflated, hence the `?.` at call sites.
     */
    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.fragment_recycler_view)

    /** Waits for [text] in the open list box and taps its row. */
    private fun choose(text: String) {
        assertTrue(StartFlow.waitFor { text in StartFlow.dialogTexts() })
        // `!!` turns a listed text with no matching row into a test failure.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).rowWith(text)!!.performClick()
    }

    /** Opens the menu of the order row showing [address] and picks [action]. */
    private fun pick(main: MainActivity, address: String, action: String) {
        // The rows show the address; the list is scrolled until the order's row is laid out.
        StartFlow.rows(list(main)).first { row -> StartFlow.texts(row).any { address in it } }.performClick()
        // The row's menu opens as a list box, so the action is picked the same way as any later
        // choice.
        choose(action)
    }

    @Test
    fun m2_ordersOnTheServerBeforeLoginAreListedWithTheirStateCounts() {
        // today's two seeded open orders (accepted, on hold) and one the company put in a driver's hands
        control.updateOrder(1000002, mapOf("state_cd" to "4"))
        val main = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)
        assertTrue(StartFlow.waitFor { list(main)?.adapter?.itemCount == 3 })
        // The check box text keeps its line break, so the expected values include "\n".
        fun count(id: Int) = main.findViewById<TextView>(id).text.toString()
        assertTrue(StartFlow.waitFor { count(R.id.chk_state_sel_2) == "접수\n2건" })
        assertEquals("진행\n1건", count(R.id.chk_state_sel_4))
        assertEquals("완료\n0건", count(R.id.chk_state_sel_6))
    }

    @Test
    fun m3_rowMenuAcceptFoodReadyAndCancelReachTheServer() {
        val main = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)
        // Waits for a socket session so the updates below are pushed to a connected app rather
        // than missed.
        assertTrue(StartFlow.waitFor { control.info()["socket_sessions"] as Int > 0 })
        // The company puts them back in play; the pushed updates bring them into the app's order table.
        control.updateOrder(1000001, mapOf("state_cd" to "0"))
        control.updateOrder(1000002, mapOf("state_cd" to "2"))
        control.updateOrder(1000003, mapOf("state_cd" to "1"))
        // The three orders put back in play join the list, taking it to at least 5 rows.
        assertTrue(StartFlow.waitFor { (list(main)?.adapter?.itemCount ?: 0) >= 5 })

        pick(main, "역삼동 754", "주문 접수")
        // Accepting asks for a ready time; picking 10 minutes should store state 2 and a request
        // time of 10.
        choose("10 분 뒤")
        assertTrue(StartFlow.waitFor { order(1000001)["state_cd"] == 2 })
        assertEquals(10, order(1000001)["shop_request_time"])

        pick(main, "삼성동 87", "음식 준비 완료")
        // `and` binds tighter than `==`, so this tests only the lowest bit of extra_flag, which
        // food-ready sets.
        assertTrue(StartFlow.waitFor { (order(1000002)["extra_flag"] as Int) and 1 == 1 })

        pick(main, "논현동 200-3", "주문 취소")
        // Cancelling asks for confirmation first; the server state changes only after 확인.
        assertTrue(StartFlow.waitFor { "주문을 취소하시겠습니까?" in StartFlow.dialogTexts() })
        StartFlow.clickInDialog("확인")
        assertTrue(StartFlow.waitFor { order(1000003)["state_cd"] == 7 })
    }

    /** An order row's card pay with [company] for [amount], [months] of instalment picked when given: the result screen and the card app's call. */
    private fun payFromRow(main: MainActivity, company: String, amount: String, months: String? = null): Pair<ActivityController<ResultActivity>, Intent> {
        pick(main, "역삼동 754", "카드 결제")
        choose(company)
        // The amount dialog is recognised by the cash-payment button text it shows.
        assertTrue(StartFlow.waitFor { main.getString(R.string.button_cash_payment2) in StartFlow.dialogTexts() })
        val amountBox = ShadowDialog.getLatestDialog()
        amountBox.findViewById<EditText>(R.id.edt_pay_amount).setText(amount)
        // The instalment picker is opened only when months are given; otherwise it is left at its
        // default.
        months?.let {
            amountBox.findViewById<View>(R.id.tvw_select_installment).performClick()
            choose(months)
        }
        amountBox.findViewById<View>(R.id.btn_dlg_ok).performClick()
        // `!!` fails the test if the card app's intent was never started.
        return Robolectric.buildActivity(ResultActivity::class.java, StartFlow.nextStarted()).setup() to StartFlow.nextStarted()!!
    }

    @Test
    fun o5_rowCardPayByMcPayWithAnInstalmentThenByPayDoRefusedAndApprovedIsRecordedOnTheServer() {
        // McPay and PayDo are the company's card readers, no notice is unread; a self order of 60,000원 is in play before the login
        control.set("company", "100", "van_setup_flag", "16896")
        control.set("shop", "1001", "notice_last_nid", "999")
        control.updateOrder(1000001, mapOf("state_cd" to "2", "order_type_cd" to "11", "customer_cost" to "60000",
            "customer_pay_remain_amount" to "60000", "van_setup_flag" to "16896"))
        // Both card apps are installed so their intents, which are addressed by package, can be
        // started.
        StartFlow.installApp("com.mcpay.icpayon")
        StartFlow.installApp("com.nhnkcp.mobilePay")
        val main = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)
        // Three rows before paying, as in the other tests on a fresh server.
        assertTrue(StartFlow.waitFor { list(main)?.adapter?.itemCount == 3 })

        // McPay: 20,000원 in 3 months, approved
        val (mcPay, call) = payFromRow(main, "McPay", "20000", "3개월")
        assertEquals("com.mcpay.icpayon", call.`package`)
        // The request the app handed the McPay app carries the chosen instalment and amount.
        val request = call.getSerializableExtra(ResultActivity.EXTRA_CARD_REQUEST) as PaymentInfoBean
        assertEquals(3, request.paymentInst)
        assertEquals(20000, request.paymentTotalPrice)
        val answer = ReturnDataBean().apply {
            // The answer echoes the request's verificationCode alongside an approval.
            verificationCode = request.verificationCode; tradePaymentCode = "N01"; tradeResultCode = "0000"
            tradeTotalAmount = "20000"; tradeApprovalNo = "40012345"; tradeApprovalDate = "241214101010"; tradeCardName = "신한"
        }
        // Delivers the card app's answer to the result screen, which reports it to the server:
        // 60,000 − 20,000 leaves 40,000.
        shadowOf(mcPay.get()).receiveResult(call, Activity.RESULT_OK, Intent().putExtra(ResultActivity.EXTRA_CARD_RESULT, answer))
        assertTrue(StartFlow.waitFor { order(1000001)["customer_pay_remain_amount"] == 40000 })

        // PayDo: the remaining 40,000원, refused (the refusal comes back from the server) and then approved
        fun payDo(code: String, message: String): ActivityController<ResultActivity> {
            val (result, payDoCall) = payFromRow(main, "PayDo", "40000")
            assertEquals("com.nhnkcp.mobilePay", payDoCall.`package`)
            assertEquals(40000, (payDoCall.getSerializableExtra(ResultActivity.EXTRA_CARD_REQUEST) as Payment).totalAmount)
            // PayDo answers in plain extras; the approval number is left empty unless the code is
            // "0000".
            shadowOf(result.get()).receiveResult(payDoCall, Activity.RESULT_OK, Intent().putExtra("resCode", code)
                .putExtra("resMsg_1", message).putExtra("totalAmount", "40000").putExtra("approvalNo", if (code == "0000") "50012345" else ""))
            return result
        }
        val refused = payDo("8001", "한도초과")
        // The refusal text appears on the result screen and the remaining amount is unchanged.
        assertTrue(StartFlow.waitFor { refused.get().findViewById<TextView>(R.id.tvw_pay_result).text == "한도초과" })
        assertEquals(40000, order(1000001)["customer_pay_remain_amount"])
        // The approved second attempt pays the rest: 40,000 − 40,000 leaves 0.
        payDo("0000", "정상승인")
        assertTrue(StartFlow.waitFor { order(1000001)["customer_pay_remain_amount"] == 0 })
    }
}
