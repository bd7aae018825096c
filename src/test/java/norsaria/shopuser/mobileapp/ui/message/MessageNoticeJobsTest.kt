/*
 * Drives the message and notice screens through Robolectric against the stub server behind
 * AppSession. Each test makes the server send or hold a message or notice, opens the screen that
 * lists or shows it, and follows a tap or a notification into the next screen. Records are created
 * through the server's control calls, and what the app shows is read back from its views or view
 * models. Every check that depends on the server goes through AppSession.waitFor rather than a
 * single assertion.
 */
package norsaria.shopuser.mobileapp.ui.message

import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.service.MyService
import norsaria.shopuser.mobileapp.ui.AppSession
import norsaria.shopuser.mobileapp.ui.notice.NoticeDetailActivity
import norsaria.shopuser.mobileapp.ui.notice.NoticeListActivity
import norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel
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
 * N1-N4 as the shop uses them after shop1's login: the message box, a pushed message and notice,
 * sending a message, and reading a notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MessageNoticeJobsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own AppSession, ended in stop().
     */
    private val s = AppSession()

    @After
    fun stop() = s.stop()

    private fun rows(screen: android.app.Activity) = screen.findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun n1_messageOfTheDayListedWithItsDetailAndReplyAndAnotherDayEmpty() {
        // The 100 given here comes back as the reply's target, checked through targetInfo.second
        // below.
        s.server.control().messageToShop(1001, 0, 100, "기사 증원", "오늘은 기사 두 명이 더 나옵니다")
        val box = s.open(MessageListActivity::class.java)
        assertTrue(s.waitFor { s.texts(rows(box)).contains("기사 증원") })
        s.tapRow(rows(box), "기사 증원")
        // The tap on the row starts the detail screen; nextStarted() hands over that intent so the
        // screen is built with its extras.
        val detail = s.open(MessageDetailActivity::class.java, s.nextStarted())
        assertTrue(s.texts(detail).containsAll(listOf("기사 증원", "오늘은 기사 두 명이 더 나옵니다")))

        detail.findViewById<View>(R.id.btn_answer).performClick()
        val reply = s.open(MessageSendActivity::class.java, s.nextStarted())
        assertEquals(100, (reply.getViewModel() as MessageSendViewModel).targetInfo.second)

        // Picking 1 January 2000 (DatePickerDialog months count from 0) searches a day without the
        // message just sent, so the list must empty.
        box.findViewById<View>(R.id.tvw_search_df).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2000, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(s.waitFor { rows(box).childCount == 0 })
    }

    @Test
    fun n2_pushedMessageAndNoticeOpenFromTheirNotifications() {
        val controller = Robolectric.buildService(MyService::class.java).create()
        val service = controller.get()
        // Messages are sent only once the service holds its one socket session with the server, or
        // they could go out before anything listens.
        assertTrue(s.waitFor { s.server.control().info()["socket_sessions"] == 1 })
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Finds the notification by its text and returns the intent its PendingIntent would start.
        // It returns null when there is no such notification or its intent was cancelled.
        fun opened(text: String): Intent? = manager.allNotifications
            .firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == text }
            ?.let { shadowOf(it.contentIntent) }?.takeUnless { it.isCanceled }?.savedIntent

        // the older of two pushed messages still opens from its own notification
        s.server.control().messageToShop(1001, 0, 100, "배차 안내", "비가 와서 배차가 늦습니다.")
        assertTrue(s.waitFor { opened("비가 와서 배차가 늦습니다.") != null })
        // A second message arrives after the first. The first notification is looked up again
        // below, so the newer one must not have cancelled or replaced it.
        s.server.control().messageToShop(1001, 0, 100, "마감 안내", "오늘은 22시에 마감합니다")
        assertTrue(s.waitFor { opened("오늘은 22시에 마감합니다") != null })
        val message = s.open(MessageDetailActivity::class.java, opened("비가 와서 배차가 늦습니다."))
        assertTrue(s.texts(message).containsAll(listOf("배차 안내", "비가 와서 배차가 늦습니다.")))

        s.server.control().postNotice(100, 1, 0, "휴무 안내", "5일은 쉽니다")
        assertTrue(s.waitFor { opened("5일은 쉽니다") != null })
        val notice = s.open(NoticeDetailActivity::class.java, opened("5일은 쉽니다"))
        assertTrue(s.texts(notice).containsAll(listOf("휴무 안내", "5일은 쉽니다")))
        controller.destroy()
    }

    @Test
    fun n3_emptyMessageRefusedAndASentOneInTheMessageBox() {
        // Opens the send screen the way a reply would, with the message type, target id and target
        // name under their resource keys.
        val intent = Intent(s.app, MessageSendActivity::class.java)
            .putExtra(s.app.getString(R.string.key_msg_type), 0)
            .putExtra(s.app.getString(R.string.key_msg_user_id), 100)
            .putExtra(s.app.getString(R.string.key_msg_user_name), "본사")
        val send = s.open(MessageSendActivity::class.java, intent)
        send.findViewById<View>(R.id.btn_ok).performClick()
        // An empty body is refused with a toast and the screen stays open.
        assertTrue(s.waitFor { ShadowToast.getTextOfLatestToast() == "내용을 입력해 주세요." })

        send.findViewById<EditText>(R.id.edt_msg_body).setText("내일은 휴무입니다")
        send.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(s.waitFor { send.isFinishing })
        val box = s.open(MessageListActivity::class.java)
        assertTrue(s.waitFor { s.texts(rows(box)).contains("내일은 휴무입니다") })
    }

    @Test
    fun n4_noticeOpenedFromTheListIsMarkedRead() {
        // postNotice returns the created record, whose nid identifies the notice in the reloaded
        // list.
        val nid = (s.server.control().postNotice(100, 1, 0, "배송료 변경 안내", "다음 달부터 적용됩니다")["nid"] as Number).toLong()
        val list = s.open(NoticeListActivity::class.java)
        assertTrue(s.waitFor { s.texts(rows(list)).contains("배송료 변경 안내") })
        s.tapRow(rows(list), "배송료 변경 안내")
        val detail = s.open(NoticeDetailActivity::class.java, s.nextStarted())
        assertTrue(s.texts(detail).containsAll(listOf("배송료 변경 안내", "다음 달부터 적용됩니다")))

        // the read goes out while the detail shows; the list, loaded again, has it as the last read
        val again = s.open(NoticeListActivity::class.java).getViewModel() as NoticeListViewModel
        assertTrue(s.waitFor {
            val loaded = again.noticeListFlow.value
            // Done once a successful load has this notice with notice_last_nid equal to its own
            // nid; single() fails unless exactly one row has that nid. Otherwise, unless a load is
            // still running, another load is started, because the read mark may reach the server
            // after the first load.
            if (loaded is ResultApi.Success && loaded.data.list.single { it.nid == nid }.notice_last_nid == nid) true
            else { if (loaded !is ResultApi.Loading) again.getNoticeList(); false }
        })
    }
}
