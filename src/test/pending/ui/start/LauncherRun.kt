package norsaria.shopuser.mobileapp.ui.start

import android.content.Intent
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (not part of the default test run): starts the stand-in server, then the
 * launcher under Robolectric, and prints what each screen shows. Log in with -Dlogin.id and
 * -Dlogin.pw (default the seeded shop1/pass1234).
 *
 *     mvn -B verify -Dtest=LauncherRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LauncherRun {
    @Test
    fun run() {
        val server = StartFlow.startServer()
        println("== stand-in server: ${server.bootstrapUrl()}")
        StartFlow.prepareDevice(permissionDone = true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== ${splash.javaClass.simpleName}: ${StartFlow.texts(splash)}")

        val toLogin: Intent = StartFlow.nextStarted() ?: return println("== the launcher opened nothing")
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toLogin).setup().get()
        StartFlow.waitFor(500) { false }
        println("== ${intro.javaClass.simpleName} (login): ${StartFlow.texts(intro)}")

        intro.binding.edtIntroId.setText(System.getProperty("login.id", "shop1"))
        intro.binding.edtIntroPw.setText(System.getProperty("login.pw", "pass1234"))
        intro.binding.btnIntroLogin.performClick()
        val toMain = StartFlow.nextStarted() ?: return println("== login did not reach the main screen: ${StartFlow.texts(intro)}")

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        StartFlow.waitFor(3_000) { false }
        println("== ${main.javaClass.simpleName}: ${StartFlow.texts(main)}")
    }
}
