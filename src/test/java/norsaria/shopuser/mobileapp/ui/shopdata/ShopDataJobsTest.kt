/*
 * Drives the shop's own data screens (one-click destinations, boilerplate phrases and the customer
 * book) under Robolectric against the server AppSession talks to. Every step goes through the
 * session: `open` starts a screen from a class or from a captured intent, `nextStarted` hands over
 * the intent a click just started, `texts` flattens a view's visible strings, and `waitFor` polls
 * a condition and reports whether it came true. Server calls finish asynchronously, so each action
 * is followed by a poll on the list or toast rather than an immediate read. The session is stopped
 * after every test.
 */
package norsaria.shopuser.mobileapp.ui.shopdata

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomItemMoveCallback
import norsaria.shopuser.mobileapp.ui.AppSession
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity
import norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity
import norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity
import norsaria.shopuser.mobileapp.ui.message.MessageSendActivity
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * D1-D4 as the shop uses them, each screen opened as the menu opens it, after shop1's login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShopDataJobsTest {
    private val s = AppSession()

    @After
    fun stop() = s.stop()

    /**
     * Every screen tested here lists its rows in a RecyclerView with the id recycler_view, so one
     * lookup serves them all.
     */
    private fun rows(screen: android.app.Activity) = screen.findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Returns waitFor's Boolean rather than asserting, so callers wrap it in assertTrue and a
     * missing toast fails the test.
     */
    private fun toastIs(text: String) = s.waitFor { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun d1_destinationsReorderedAndOneDroppedAreSavedOnTheServer() {
        val screen = s.open(OneClickActivity::class.java)
        // The three seeded destinations in server order: index 0 역삼역, 1 강남구청, 2 선릉역.
        assertTrue(s.waitFor { s.texts(rows(screen)) == listOf("역삼역 1번출구 (3,500원)", "강남구청 (4,500원)", "선릉역 (4,000원)") })
        // the last row dragged to the top and the row left last swiped away, as the touch helper hands them on
        val moves = rows(screen).adapter as CustomItemMoveCallback.ItemTouchHelperAdapter
        // Calling the touch-helper callbacks directly stands in for a drag: [역삼, 강남, 선릉] becomes
        // [역삼, 선릉, 강남] after this move.
        moves.onItemMove(2, 1)
        // Then [선릉, 역삼, 강남].
        moves.onItemMove(1, 0)
        // Removing index 2 drops 강남구청, leaving [선릉, 역삼], which is the `moved` list below.
        moves.onItemDismiss(2)
        val moved = listOf("선릉역 (4,000원)", "역삼역 1번출구 (3,500원)")
        // The poll's result is ignored on purpose: the assertEquals that follows prints the actual
        // rows if they differ.
        s.waitFor { s.texts(rows(screen)) == moved }
        assertEquals(moved, s.texts(rows(screen)))

        // The save is confirmed by the screen finishing; only then is a second screen opened, so
        // it loads what the server now holds.
        screen.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(s.waitFor { screen.isFinishing })
        val again = s.open(OneClickActivity::class.java)
        // Only the first two rows are compared, in the new order that the reopened screen has read
        // back.
        assertTrue(s.waitFor { s.texts(rows(again)).take(2) == listOf("선릉역 (4,000원)", "역삼역 1번출구 (3,500원)") })
    }

    @Test
    fun d2_phraseAddedIsListedOfferedByTheMessageFormAndDeleted() {
        val screen = s.open(BoilerplateActivity::class.java)
        // The field is still empty here, so the add is refused with the empty_data toast; the
        // later exact one-row list also shows nothing was added.
        screen.findViewById<View>(R.id.btn_standard_text_add).performClick()
        assertTrue(toastIs(screen.getString(R.string.empty_data)))
        screen.findViewById<EditText>(R.id.edt_standard_text_add).setText("문 앞에 두고 벨 눌러주세요")
        screen.findViewById<View>(R.id.btn_standard_text_add).performClick()
        assertTrue(s.waitFor { s.texts(rows(screen)) == listOf("문 앞에 두고 벨 눌러주세요") })

        // The message form needs a recipient id and name, passed under keys read from string
        // resources.
        val send = s.open(MessageSendActivity::class.java, Intent(s.app, MessageSendActivity::class.java)
            .putExtra(s.app.getString(R.string.key_msg_user_id), 100).putExtra(s.app.getString(R.string.key_msg_user_name), "본사"))
        send.findViewById<View>(R.id.btn_boilerplate).performClick()
        // Null while no dialog is shown; otherwise every text in the latest dialog's window, title
        // and buttons included.
        val offered = { ShadowDialog.getLatestDialog()?.let { s.texts(it.window!!.decorView) } }
        s.waitFor { offered()?.contains("문 앞에 두고 벨 눌러주세요") == true }
        // Title, the single phrase, then the close button, so the new phrase is the only one
        // offered.
        assertEquals(listOf("상용구", "문 앞에 두고 벨 눌러주세요", "닫기"), offered())

        // The boilerplate screen is still open behind the message form; its first and only row's
        // delete button removes the phrase.
        rows(screen).getChildAt(0).findViewById<View>(R.id.ivb_del_item).performClick()
        assertTrue(s.waitFor { s.texts(rows(screen)).isEmpty() })
    }

    @Test
    fun d3_d4_customerRegisteredFoundEditedAndAnEmptyOneRefused() {
        val book = s.open(CustomerListActivity::class.java)
        // The seeded customer must be listed before registering, which the search below then
        // filters out.
        assertTrue(s.waitFor { s.texts(rows(book)).contains("홍길동") })
        book.findViewById<View>(R.id.btn_customer_register).performClick()
        // The register button starts the form by intent; the captured intent is used to open it.
        val form = s.open(CustomerSaveActivity::class.java, s.nextStarted())
        // Both name and phone are empty, so the save is refused with a toast.
        form.findViewById<View>(R.id.btn_customer_save).performClick()
        assertTrue(toastIs("고객 이름이나 전화번호를 입력해 주세요."))

        form.findViewById<EditText>(R.id.edt_shop_customer_tel_num).setText("010-7777-1234")
        form.findViewById<EditText>(R.id.edt_shop_customer_name).setText("김하늘")
        form.findViewById<View>(R.id.btn_customer_save).performClick()
        assertTrue(toastIs("고객이 등록되었습니다."))
        // Checked at once, with no poll: the success toast has already been seen, so the form must
        // be closing by then.
        assertTrue(form.isFinishing)

        book.findViewById<EditText>(R.id.edt_shopcustomer_search).setText("7777")
        book.findViewById<View>(R.id.btn_customer_search).performClick()
        // The search term matches only the new phone number, so the seeded 홍길동 must drop out while
        // 김하늘 stays.
        assertTrue(s.waitFor { s.texts(rows(book)).let { it.contains("김하늘") && "홍길동" !in it } })

        // Tapping the row starts the form again, this time filled from the stored customer, as the
        // phone check below shows.
        s.tapRow(rows(book), "김하늘")
        val edit = s.open(CustomerSaveActivity::class.java, s.nextStarted())
        assertEquals("010-7777-1234", edit.findViewById<EditText>(R.id.edt_shop_customer_tel_num).text.toString())
        edit.findViewById<EditText>(R.id.edt_shop_customer_name).setText("김하늘별")
        edit.findViewById<View>(R.id.btn_customer_save).performClick()
        assertTrue(toastIs("고객 정보가 저장되었습니다."))
        // the edit is stored once it is told: the book's next search shows the new name
        book.findViewById<View>(R.id.btn_customer_search).performClick()
        assertTrue(s.waitFor { s.texts(rows(book)).contains("김하늘별") })
    }
}
