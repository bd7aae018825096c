package norsaria.shopuser.mobileapp.ui.cash

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.ui.setup.SetupRepository
import norsaria.shopuser.mobileapp.ui.setup.SetupViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * S7 settings:
 * through the screens' view models against the backend stand-in, logged in as shop1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyScreensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val io = Dispatchers.IO
    private val main = Dispatchers.Main
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = Preferences(PrefDataStore(context), ProtoDataStore(context, io), io)
    private val retrofit = RetrofitRepository(prefs)
    private val stack = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(ActivityStackService::class.java)) { _, _, _ -> null } as ActivityStackService

    private fun login() = runBlocking {
        val info = loginInfo()
        prefs.putString(PrefDataStore.LOGIN_KEY, info.login_key)
        prefs.setUserInfo(info)
    }

    private suspend fun loginInfo() = run {
        val login = retrofit.getRetroApi().loginShopUser(version = 9999, loginId = "shop1", loginPw = "pass1234",
            companyId = 100, deviceName = "test", deviceUniqueId = "test", fcmToken = "", sdkVersion = 35)
        (login as ResultApi.Success).data
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(100) { read().let { if (done(it)) return it }; Thread.sleep(50); org.robolectric.shadows.ShadowLooper.idleMainLooper() }
        return read()
    }

    @Test
    fun s7_settingsSavedAndReadBackAndOpenHourOnTheServer() {
        login()
        fun setup() = SetupViewModel(SetupRepository(prefs, retrofit), prefs, io, SoundPlay(context, io), main, stack)
        val vm = setup()
        vm.setMapType(2)
        vm.setAddressType(1)
        vm.setOrderListOpenTime(3)
        await({ vm.orderListOpenTime.value.typeValue }) { it == 3 }
        await({ vm.mapTypeFlow.value.typeValue to vm.addressTypeFlow.value.typeValue }) { it == 2 to 1 }

        val again = setup()
        assertEquals(3, await({ again.orderListOpenTime.value.typeValue }) { it == 3 })
        assertEquals(2, await({ again.mapTypeFlow.value.typeValue }) { it == 2 })
        assertEquals(1, await({ again.addressTypeFlow.value.typeValue }) { it == 1 })
        assertEquals(3, runBlocking { loginInfo() }.order_list_open_time)
    }
}
