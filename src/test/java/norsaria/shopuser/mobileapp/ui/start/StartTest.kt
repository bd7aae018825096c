/*
 * Robolectric tests of the app's start path against StubServer, each building screens as a launch
 * would and reading the outcome through StartFlow. Before each test the server is started or
 * reused, and afterward closeAll ends any main screens and services left open. s1 checks that a
 * normal splash launch wipes a stored session and opens login, s2 that accepting the terms stores
 * the permission flag, s3 the login screen's battery-exemption dialogs, s4 a login reaching the
 * main screen and two refusals, and s6 leaving from the login screen. Expected texts come from the
 * app's string resources, so the checks hold whatever those strings say.
 */
package norsaria.shopuser.mobileapp.ui.start

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.ui.intro.IntroViewModel
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.permission.PermissionCheck
import norsaria.shopuser.mobileapp.ui.splash.SplashActivity
import norsaria.shopuser.mobileapp.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * S1, S2, S4 through the app's start against the stand-in server (seeded login shop1/pass1234).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {
    @Before
    fun setUp() {
        // Run before every test, so the bootstrap URL is set before any screen is built.
        StartFlow.startServer()
    }

    @After
    fun tearDown() = StartFlow.closeAll()

    /**
     * The same preparation as StartFlow.logIn, but it returns the screen so a test can type its
     * own values.
     */
    private fun openLogin(): IntroActivity {
        StartFlow.prepareDevice(permissionDone = true)
        return Robolectric.buildActivity(IntroActivity::class.java).setup().get()
    }

    @Test
    fun s1_launcherWipesSessionAndOpensLogin() {
        StartFlow.prepareDevice(permissionDone = true)
        // A session left from an earlier run, stored through a restored splash (which wipes nothing).
        val restored = Robolectric.buildActivity(SplashActivity::class.java).create(Bundle()).get()
        // The later checks read through this ViewModel, so they pass only if the second splash
        // wipes the same stored data this one reaches.
        val vm = ViewModelProvider(restored)[SplashViewModel::class.java]
        // runBlocking waits for each suspend write, so all four items are stored before the fresh
        // splash starts.
        runBlocking {
            vm.preferences().setUserInfo(LoginInfo(login_key = "k1", shop_name = "old shop"))
            vm.preferences().setShopConfig(ShopConfigAndCallState(shop_notify_text = "old notice"))
            vm.preferences().putString(PrefDataStore.LOGIN_KEY, "k1")
            vm.orderDao.insertAll(listOf(Order(order_id = 1, state_cd = 2)))
        }

        // setup() with no saved state is a normal launch, the case that wipes the session.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = StartFlow.nextStarted()
        assertEquals(IntroActivity::class.java.name, next?.component?.className)
        runBlocking {
            // Each item is checked separately (empty strings, zero orders), so clearing only the
            // login key would not pass.
            assertEquals("", vm.preferences().loginKey.first())
            assertEquals("", vm.preferences().userInfo.first().shop_name)
            assertEquals("", vm.preferences().getShopConfig().first().shop_notify_text)
            assertEquals(0, vm.orderDao.getOrders().first().size)
        }
    }

    @Test
    fun s2_acceptingTermsStoresTheFlag() {
        // With false the flag is not written here, so the read at the end falls back to 0 unless
        // the click stored 1.
        StartFlow.prepareDevice(permissionDone = false)
        val activity = Robolectric.buildActivity(PermissionCheck::class.java).setup().get()
        // Only the first terms box is ticked; the test expects that to be enough to go on.
        activity.binding.chkTerms01.isChecked = true
        activity.binding.btnOk.performClick()
        val next = StartFlow.nextStarted()
        assertEquals(IntroActivity::class.java.name, next?.component?.className)
        val flag = activity.getSharedPreferences("PrefData", Context.MODE_PRIVATE).getInt("key_permission_type", 0)
        assertEquals(1, flag)
    }

    @Test
    fun s3_batteryExemptionAskedAtLoginStart() {
        StartFlow.prepareDevice(permissionDone = true)
        val app = RuntimeEnvironment.getApplication()
        // Takes back the exemption prepareDevice granted, so the login screen asks for it.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, false)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Checked at once, so the dialog must already be showing when setup() returns.
        assertTrue(app.getString(R.string.text_msg_battery) in StartFlow.dialogTexts())
        StartFlow.clickInDialog(app.getString(R.string.ok))
        // Popping the intent here also keeps it from being returned by a later nextStarted call.
        val settings = StartFlow.nextStarted()!!
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.action)

        // back from the system screen still not exempt: told so, and its OK goes on to the brand info
        shadowOf(intro).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(app.getString(R.string.text_msg_battery_uncheck) in StartFlow.dialogTexts())
        StartFlow.clickInDialog(app.getString(R.string.ok))
        val vm = ViewModelProvider(intro)[IntroViewModel::class.java]
        // The brand info reaching Success shows that loading went on past the battery step.
        assertTrue(StartFlow.waitFor { vm.brandInfoStateFlow.value is ResultApi.Success })

        // exemption granted in the system screen: loading goes straight on to the brand info
        val again = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        StartFlow.clickInDialog(app.getString(R.string.ok))
        val asked = StartFlow.nextStarted()!!
        // Turned on before the result arrives, as for a user who allowed it on the system screen.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(again).receiveResult(asked, Activity.RESULT_OK, null)
        val againVm = ViewModelProvider(again)[IntroViewModel::class.java]
        assertTrue(StartFlow.waitFor { againVm.brandInfoStateFlow.value is ResultApi.Success })
    }

    @Test
    fun s4_loginReachesMainWithShopNameAndBalance() {
        val next = StartFlow.logIn("shop1", "pass1234")
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // next is not null here, since the class check above would have failed first.
        val main = StartFlow.openMain(next!!)
        val shopInfo = main.findViewById<TextView>(R.id.tvw_shop_info)
        // Polled because the label fills in only after the server answers; it must start with the
        // seeded shop's name and " : " and include "원", the balance the test name refers to.
        assertTrue(StartFlow.waitFor { shopInfo.text.startsWith("행복치킨 역삼점 : ") && shopInfo.text.contains("원") })
    }

    @Test
    fun s4_wrongPasswordIsRefused() {
        // A refused password shows a dialog, not a toast, so the refusal is polled in dialogTexts.
        val intro = openLogin()
        intro.binding.edtIntroId.setText("shop1")
        intro.binding.edtIntroPw.setText("wrong")
        intro.binding.btnIntroLogin.performClick()
        val refusal = RuntimeEnvironment.getApplication().getString(R.string.failed_need_login_fail)
        assertTrue(StartFlow.waitFor { refusal in StartFlow.dialogTexts() })
    }

    @Test
    fun s4_emptyIdIsRefused() {
        val intro = openLogin()
        intro.binding.edtIntroId.setText("")
        intro.binding.edtIntroPw.setText("pass1234")
        intro.binding.btnIntroLogin.performClick()
        val label = RuntimeEnvironment.getApplication().getString(R.string.user_login_pc_id)
        // contains rather than equals: the toast only has to include the ID field's label.
        assertTrue(StartFlow.waitFor { ShadowToast.getTextOfLatestToast()?.contains(label) == true })
    }

    @Test
    fun s6_backOnLoginAsksThenLeaves() {
        val intro = openLogin()
        // Called directly; the screen answers with a confirm dialog instead of closing at once.
        intro.onBackPressed()
        assertTrue(intro.getString(R.string.app_exit_message) in StartFlow.dialogTexts())
        StartFlow.clickInDialog(intro.getString(R.string.exit))
        // isFinishing turns true once finish() was called, so the exit button's click finished the
        // screen.
        assertTrue(intro.isFinishing)
    }
}
