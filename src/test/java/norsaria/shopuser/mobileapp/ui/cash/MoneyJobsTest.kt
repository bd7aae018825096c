/*
 * Screen tests for the money features, each on a fresh AppSession: every test opens an activity as
 * the menu would, types into its fields, clicks, and polls for the resulting text, dialog or
 * toast. Dialogs and toasts are read through Robolectric's shadows; a screen launched from another
 * is built from the intent the first one started.
 */
package norsaria.shopuser.mobileapp.ui.cash

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.ui.AppSession
import norsaria.shopuser.mobileapp.ui.charge.CardChargeActivity
import norsaria.shopuser.mobileapp.ui.charge.ChargeActivity
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * C1-C6 as the shop uses them, each screen opened as the menu opens it, after shop1's login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoneyJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and login.
     */
    private val s = AppSession()

    @After
    fun stop() = s.stop()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Polls the latest dialog's visible texts, so an earlier dialog still open does not count.
     */
    private fun dialogShows(text: String) = s.waitFor { ShadowDialog.getLatestDialog()?.let { s.texts(it.window!!.decorView).contains(text) } == true }
    private fun toastIs(text: String) = s.waitFor { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun c1_virtualAccountShownAndItsNumberCopied() {
        val screen = s.open(ChargeActivity::class.java)
        assertTrue(s.waitFor { screen.window.decorView.text(R.id.tvw_vaccount_num) == "국민은행 123-456-781001" })
        screen.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the number without hyphens, although the screen shows them.
        assertEquals("123456781001", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(toastIs("가상계좌번호가 복사되었습니다."))
    }

    @Test
    fun c2_cardFormRefusesAnEmptyAmountAndABadCardNumberAndChargesAGoodCard() {
        s.open(ChargeActivity::class.java).findViewById<View>(R.id.btn_card_charge).performClick()
        // Robolectric does not launch the started activity, so the next started intent is taken
        // and the card screen is built from it.
        val screen = s.open(CardChargeActivity::class.java, s.nextStarted())
        assertTrue(s.waitFor { screen.findViewById<View>(R.id.btn_pay) != null })
        val form = screen.window.decorView
        form.findViewById<View>(R.id.btn_pay).performClick()
        // With nothing typed, the amount is the first field refused.
        assertTrue(dialogShows("올바른 결제 금액을 입력 해 주십시오"))

        form.type(R.id.edt_req_product_amt, "10000")
        form.findViewById<View>(R.id.tvw_card_cd).performClick()
        assertTrue(dialogShows("국민카드"))
        // Taps the picker row by its label; the form must then show the chosen card.
        s.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "국민카드")
        assertTrue(s.waitFor { form.text(R.id.tvw_card_cd) == "국민카드" })
        form.type(R.id.edt_req_card_no, "1234")
        form.findViewById<View>(R.id.btn_pay).performClick()
        // A four-digit card number is refused even with the amount and the card chosen.
        assertTrue(dialogShows("올바른 카드번호를 입력 해 주십시오"))

        form.type(R.id.edt_req_card_no, "1234-5678-9012-3456")
        form.type(R.id.edt_req_expire_yy, "29")
        form.type(R.id.edt_req_expire_mm, "12")
        form.type(R.id.edt_req_password, "12")
        form.type(R.id.edt_req_auth_value, "900101")
        form.findViewById<View>(R.id.btn_pay).performClick()
        // The toast repeats the amount with thousands separators, and the screen then finishes.
        assertTrue(toastIs("카드 충전이 완료되었습니다. (10,000원)"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun c3_historyOfAChosenDateWithTotalsPerType() {
        val screen = s.open(CashPointListActivity::class.java)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        screen.findViewById<View>(R.id.tvw_search_df).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based like Calendar's, while the label below adds 1.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val label = "${day.get(Calendar.YEAR)}년 ${day.get(Calendar.MONTH) + 1}월 ${day.get(Calendar.DAY_OF_MONTH)}일"
        assertTrue(s.waitFor { screen.window.decorView.text(R.id.tvw_search_df) == label })

        screen.findViewById<View>(R.id.btn_search).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val totals = screen.findViewById<RecyclerView>(R.id.total_recycler_view)
        assertTrue(s.waitFor { s.texts(rows).contains("초기 입금") })
        // The first two texts of the totals list are the type and its sum.
        assertEquals(listOf("충전", "500,000원"), s.texts(totals).take(2))
    }

    @Test
    fun c4_receivablesInTheDeductionsAndDepositsTabs() {
        val screen = s.open(CashMisuListActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(s.waitFor { s.texts(screen).contains("월 관리비") })
        // The deposit item must not appear on the first tab, and tab 1 must swap the two.
        assertTrue("단말기 사용료" !in s.texts(screen))
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(s.waitFor { s.texts(screen).contains("단말기 사용료") && "월 관리비" !in s.texts(screen) })
    }

    @Test
    fun c5_c6_payoutOverTheBalanceRefusedOneWithinAcceptedAndListed() {
        val screen = s.open(WithdrawActivity::class.java)
        val page = screen.window.decorView
        assertTrue(s.waitFor { page.findViewById<TextView>(R.id.tvw_payment_rider_money)?.text?.isNotEmpty() == true })
        // Keeps only the digits: "25,000원" gives 25000.
        val balance = page.text(R.id.tvw_payment_rider_money).filter { it.isDigit() }.toInt()

        page.type(R.id.edt_payment_request, "$balance")
        page.findViewById<View>(R.id.btn_request).performClick()
        // Asking for the whole balance is refused by a check that keeps at least 10,000 in the
        // account.
        assertTrue(toastIs("보유 캐시는 10,000원 이상 남아있어야합니다."))

        page.type(R.id.edt_payment_request, "1000")
        page.findViewById<View>(R.id.btn_request).performClick()
        // After an accepted 1000 the reloaded balance drops by exactly that amount; %,d uses the
        // default locale's separator.
        assertTrue(s.waitFor { page.text(R.id.tvw_payment_rider_money) == "%,d원".format(balance - 1000) })

        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        // The history tab must list the new request.
        assertTrue(s.waitFor { s.texts(screen).contains("1,000원") })
    }
}
