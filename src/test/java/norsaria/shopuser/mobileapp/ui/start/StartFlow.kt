/*
 * Helpers the start tests call to drive the app under Robolectric. startServer starts one
 * StubServer and points RetrofitRepository's bootstrap URL at it. prepareDevice grants
 * permissions, gives the package a signature and battery exemption, and can mark the permission
 * screen as passed. Results of clicks and loads appear only as the main looper runs, so every
 * check goes through waitFor, which advances the looper in 20 ms steps until a condition holds.
 * openMain queues teardown actions for the main screen and the service it starts, and closeAll
 * runs them after each test; the text helpers flatten visible views, dialogs and toasts into
 * strings for assertions.
 */
package norsaria.shopuser.mobileapp.ui.start

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Looper
import android.os.PowerManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import norsaria.shopuser.mobileapp.service.MyService
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import stubserver.StubServer

/**
 * Shared steps of the start tests: the stand-in server on loopback as the bootstrap setting,
 * granted permissions and battery exemption, and waiting for the app's background work.
 */
object StartFlow {
    /**
     * Kept for as long as this object lives: the first startServer call starts it and later calls
     * reuse it instead of starting another.
     */
    private var server: StubServer? = null

    fun startServer(): StubServer {
        // The URL is read back from the server through bootstrapUrl rather than built from a port
        // here.
        val s = server ?: StubServer.start(0).also { server = it }
        // Set on every call, not only the first, so the repository points at the server even when
        // the server itself is reused.
        RetrofitRepository.bootstrapBaseUrl = s.bootstrapUrl()
        return s
    }

    /**
     * With permissionDone true, key_permission_type = 1 is stored in PrefData, the same flag s2
     * shows that accepting the terms stores; with false the flag is left as it was.
     */
    fun prepareDevice(permissionDone: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // The login screen hashes the package's signature; under Robolectric the package has none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(byteArrayOf(0x30, 0x01)))
        val pm = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Granted here so the login screen skips its battery dialog; s3 turns it off again to see
        // that dialog.
        shadowOf(pm).setIgnoringBatteryOptimizations(app.packageName, true)
        if (permissionDone)
            // commit rather than apply writes synchronously, so the flag is stored before the next
            // screen reads it.
            app.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putInt("key_permission_type", 1).commit()
    }

    /** Runs the main looper, its clock moving with the wall clock, until [done] holds or the time is up. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // With the default 10 000 ms and at least 20 ms of sleep per round, at most about 500
        // rounds run before giving up.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock 20 ms and runs whatever falls due, so
            // posted and delayed work advances; the sleep after the check gives work on other
            // threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    /** Login screen with [id]/[pw] typed in and sent; the intent it starts (the main screen), if any. */
    fun logIn(id: String, pw: String): Intent? {
        // Done before setup(), so the screen's create, start and resume already see the granted
        // permissions, signature and exemption.
        prepareDevice(permissionDone = true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.binding.edtIntroId.setText(id)
        intro.binding.edtIntroPw.setText(pw)
        intro.binding.btnIntroLogin.performClick()
        // Null when no activity was started within waitFor's default 10 seconds.
        return nextStarted()
    }

    /** Opens the main screen and, as the system would, runs the sync service it starts. */
    fun openMain(toMain: Intent): MainActivity {
        // toMain is the intent the login screen started, so the main screen gets the same extras
        // it would in the app.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        // Queued before the service's teardown, so closeAll, running the list in reverse, destroys
        // the service first and the main screen after it.
        opened.add { main.pause().stop().destroy() }
        // Robolectric records started services but does not run them; nextStartedService pops the
        // one the main screen asked for, if any, and it is created and given one start command
        // (flags 0, start id 1) by hand.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let {
            val service = Robolectric.buildService(MyService::class.java, it).create().startCommand(0, 1)
            opened.add { service.destroy() }
        }
        return main.get()
    }

    /**
     * Teardown actions in the order things were opened; only openMain adds to it and only closeAll
     * empties it.
     */
    private val opened = ArrayList<() -> Unit>()

    /**
     * Ends the main screens and services of a test: the app's event bus is process-wide and waits
     * for every subscriber, so one left from an earlier test would hold up the next one's events.
     */
    fun closeAll() {
        // runCatching keeps one failing teardown from skipping the rest; each failure is dropped
        // silently.
        opened.asReversed().forEach { runCatching(it) }
        opened.clear()
        // Runs whatever the destroy calls posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the button captioned [caption] in the dialog on top. */
    fun clickInDialog(caption: String) {
        // Depth first, first match wins: a clickable TextView (a Button is one) whose text equals
        // caption exactly.
        fun find(v: android.view.View): android.view.View? =
            if (v is android.widget.TextView && v.text.toString() == caption && v.isClickable) v
            else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else null
        // Throws when no dialog was shown or no clickable view has that caption, so the test fails
        // at the click.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        // A condition that never holds makes waitFor just run the looper for about 200 ms, letting
        // the click's effects settle.
        waitFor(200) { false }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        // nextStartedActivity pops the recorded intent, so each start is returned once; polling
        // goes on until one is recorded.
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /**
     * A dialog has its own window, so its texts are not in this list; dialogTexts reads those.
     */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The app [packageName] (a card reader's) as installed on the device, with its launcher entry. */
    fun installApp(packageName: String) {
        // Only a launcher entry is added: a launcher query limited to that package then finds one
        // activity, named Main.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "Main" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), info)
    }

    /** Each row of [list] in order, scrolled into view and laid out. */
    fun rows(list: RecyclerView): Sequence<android.view.View> =
        (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { i ->
            list.scrollToPosition(i)
            // Rows scroll only as the sequence is consumed; a position with no view holder yet is
            // dropped by mapNotNull, so the result can be shorter than itemCount.
            waitFor(200) { false }
            list.findViewHolderForAdapterPosition(i)?.itemView
        }

    /** The texts of the dialog on top, if one shows. */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /**
     * Text of the last toast shown, or null when none was shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun texts(root: android.view.View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            // An invisible or gone view skips its whole subtree, so hidden children never appear.
            if (v.visibility != android.view.View.VISIBLE) return
            // An EditText gives "hint: text", e.g. no hint and text "shop1" give ": shop1"; an
            // EditText is a TextView, so the else keeps it from being added twice.
            if (v is android.widget.EditText) out.add("${v.hint ?: ""}: ${v.text}")
            else if (v is android.widget.TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
