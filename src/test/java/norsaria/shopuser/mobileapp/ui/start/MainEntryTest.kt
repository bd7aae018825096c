/*
 * Checks what the main screen does once the seeded shop has logged in: the call-state icon
 * appears, the notice line follows a company change, and a new notice is shown exactly once.
 * `control` reads server counters and injects company and notice events, so the tests can act as
 * the server's other parties while the app runs. `enterMain` goes through the real login and opens
 * main from the intent it started. `StartFlow.closeAll` runs after each test.
 */
package norsaria.shopuser.mobileapp.ui.start

import android.view.View
import android.widget.TextView
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * M1, M4: the main screen as the seeded shop reaches it from the login, while the company and
 * drivers act through the stand-in's control path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainEntryTest {
    /**
     * Built per test instance when the field initialises, so the server is running before any test
     * body logs in.
     */
    private val control = StartFlow.startServer().control()

    @After
    fun tearDown() = StartFlow.closeAll()

    /**
     * `!!` fails the test outright when the login does not start the main screen.
     */
    private fun enterMain(): MainActivity = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)

    @Test
    fun m1_headerShowsCallStateAndRefreshesOnCompanyChange() {
        // Read before logging in, so the wait below compares with sessions that earlier tests may
        // have left open.
        val sockets = control.info()["socket_sessions"] as Int
        val main = enterMain()
        // A job log reaches only a socket that is logged in: the push waits for the service's login.
        assertTrue(StartFlow.waitFor { control.info()["socket_sessions"] as Int > sockets })
        val callState = main.findViewById<View>(R.id.ivw_main_call_state)
        // The icon only becomes visible after the socket login, so it is polled rather than
        // checked once.
        assertTrue(StartFlow.waitFor { callState.visibility == View.VISIBLE })

        // Sends company 100 a state change carrying notice text; the open main screen must show
        // that text without being reopened.
        control.companyState(100, -1, "M1 배차 안내")
        val notify = main.findViewById<TextView>(R.id.tvw_main_notify)
        assertTrue(StartFlow.waitFor { notify.text.contains("M1 배차 안내") })
    }

    @Test
    fun m4_newNoticeShownOnceOnEnteringMain() {
        // Posted before the login, so the notice is new when the main screen first lists notices.
        control.postNotice(100, 1, 0, "M4 공지", "새 공지 본문")
        val main = enterMain()
        assertTrue(StartFlow.waitFor { "M4 공지" in StartFlow.dialogTexts() })
        // the socket login (its state counts shown) lists the notices again: the notice is not shown twice
        val accepted = main.findViewById<TextView>(R.id.chk_state_sel_2)
        // A count ending in 건 means the socket login's state counts have arrived, i.e. the second
        // notice listing has happened; the wait that follows gives any duplicate dialog time to
        // appear.
        assertTrue(StartFlow.waitFor { accepted.text.endsWith("건") })
        StartFlow.waitFor(1000) { false }
        // Counts every dialog shown so far, not just the latest, whose texts include the title.
        assertEquals(1, ShadowDialog.getShownDialogs().count { "M4 공지" in StartFlow.texts(it.window!!.decorView) })
    }
}
