/*
 * Runs the app's start path once, end to end, and prints what each screen shows, stopping with a
 * printed reason when a step leads nowhere. Control passes splash → intro/login → main: each next
 * screen is built from the intent the previous one started, as handed over by
 * `StartFlow.nextStarted`. The server is started and the device prepared first, because the splash
 * acts as soon as it is set up. The login uses system properties, so other accounts can be tried
 * without editing the code. The main screen is given extra time before its header, notice line,
 * call-state icon, dialog, state counts and order rows are dumped.
 */
package norsaria.shopuser.mobileapp.ui.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (not part of the default test run: the name is not a test name):
 * starts the stand-in server, then the launcher under Robolectric, and prints what each screen
 * shows. Log in with -Dlogin.id and -Dlogin.pw (default the seeded shop1/pass1234).
 *
 *     mvn -B verify -Pstart -Dlogin.id=shop1 -Dlogin.pw=pass1234
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LauncherRun {
    @Test
    fun run() {
        // Must run before any screen is built, so the app's first request finds the server.
        val server = StartFlow.startServer()
        println("== stand-in server: ${server.bootstrapUrl()}")
        // Marks permissions as already handled, so the splash goes on instead of stopping to ask.
        StartFlow.prepareDevice(permissionDone = true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== ${splash.javaClass.simpleName}: ${StartFlow.texts(splash)}")

        // println returns Unit, so `return println(...)` both reports and ends the run when the
        // splash started no screen.
        val toLogin = StartFlow.nextStarted() ?: return println("== the launcher opened nothing")
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toLogin).setup().get()
        // A condition that is never true makes waitFor run to its limit of 500, letting the login
        // screen's pending work finish before its texts are read.
        StartFlow.waitFor(500) { false }
        println("== ${intro.javaClass.simpleName} (login): ${StartFlow.texts(intro)}")

        // Falls back to the seeded account when no property is given.
        intro.binding.edtIntroId.setText(System.getProperty("login.id", "shop1"))
        intro.binding.edtIntroPw.setText(System.getProperty("login.pw", "pass1234"))
        intro.binding.btnIntroLogin.performClick()
        // No started intent means the login did not move on; the screen, dialog and toast texts
        // are printed to show why.
        val toMain = StartFlow.nextStarted()
            ?: return println("== login did not reach the main screen: ${StartFlow.texts(intro)}, " +
                "dialog: ${StartFlow.dialogTexts()}, toast: ${StartFlow.toast()}")

        val main = StartFlow.openMain(toMain)
        val header = main.findViewById<TextView>(R.id.tvw_shop_info)
        // Waits until the shop header is filled, then lets 3_000 more pass so later pushes
        // (notice, counts, rows) can arrive.
        StartFlow.waitFor { header.text.isNotBlank() }
        StartFlow.waitFor(3_000) { false }
        println("== ${main.javaClass.simpleName} header: ${header.text}")
        println("   notice line: ${main.findViewById<TextView>(R.id.tvw_main_notify).text}")
        println("   call state icon shown: ${main.findViewById<View>(R.id.ivw_main_call_state).visibility == View.VISIBLE}")
        println("   dialog: ${StartFlow.dialogTexts()}")
        val list = main.findViewById<RecyclerView>(R.id.fragment_recycler_view)
        // The four state check boxes hold a label and a count on two lines, e.g. "접수\n2건", printed
        // as "접수 2건".
        println("   state counts: " + listOf(R.id.chk_state_sel_2, R.id.chk_state_sel_4, R.id.chk_state_sel_6, R.id.chk_state_sel_7)
            .joinToString(", ") { main.findViewById<TextView>(it).text.toString().replace("\n", " ") })
        // The list may not be found; the count then reads 0 and no rows are printed.
        println("   order list (${list?.adapter?.itemCount ?: 0} rows):")
        if (list != null) StartFlow.rows(list).forEach { println("   - ${rowText(it)}") }
    }

    /**
     * Flattens a row into one line: a TextView (buttons and edit fields included) gives its text,
     * a group joins its children's non-blank texts with " | ", and any other view gives "", which
     * the parent's filter drops.
     */
    private fun rowText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).map { rowText(v.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }
}
