/*
 * Runs the real service in Robolectric against the stub server. setUp creates it, logs shop1 in
 * over HTTP and waits for the socket session; each test then drives the server's control API and
 * polls for the effect on notifications, the order database, text-to-speech or the service's own
 * stop. tearDown destroys the service and drains the main looper before stopping the server.
 */
package norsaria.shopuser.mobileapp.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Looper
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.di.DatabaseModule
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.StubServer

/**
 * M8: the running service, logged in on the sync socket, turns pushed job logs into a message
 * notification and an order announcement with a local re-sync, and ends on a server shutdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyServiceTest {
    private val server = StubServer.start(0)
    private val controller = Robolectric.buildService(MyService::class.java)
    /**
     * A getter, so every use reads the controller's current instance.
     */
    private val service get() = controller.get()

    /** The service starts before the login is stored; the socket logs in on its next try. */
    @Before
    fun setUp() = runBlocking {
        RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
        controller.create()
        val preferences = service.preferencesService
        val login = RetrofitRepository(preferences).getRetroApi().loginShopUser(
            version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100,
            deviceName = Build.MODEL, deviceUniqueId = "test-device", fcmToken = "", sdkVersion = Build.VERSION.SDK_INT
        ) as ResultApi.Success
        preferences.setUserInfo(login.data)
        preferences.putString(PrefDataStore.LOGIN_KEY, login.data.login_key)
        // Passes only once the stub counts exactly one socket session, so the tests start with the
        // push channel logged in.
        assertTrue(waitFor { server.control().info()["socket_sessions"] == 1 })
    }

    @After
    fun tearDown() {
        controller.destroy()
        // Runs main-thread work posted during destroy before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun m8_pushedMessageIsNotifiedAndPushedOrderIsAnnouncedAndStored() {
        server.control().messageToShop(1001, 0, 100, "배차 안내", "비가 와서 배차가 늦습니다.")
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(waitFor {
            shadowOf(manager).allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "비가 와서 배차가 늦습니다." }
        })

        // Picks an order the stub holds in state 7 and moves it to state 2; the local copy must
        // then show 2.
        val orderId = (server.control().orders(1001).first { it["state_cd"] == 7 }["order_id"] as Number).toLong()
        server.control().updateOrder(orderId, mapOf("state_cd" to "2"))
        val orders = DatabaseModule.provideDatabase(service).orderDao()
        // getOrder returns a flow, so each poll blocks for its first value, which is null until
        // the order has been stored.
        assertTrue(waitFor { runBlocking { orders.getOrder(orderId).firstOrNull() }?.state_cd == 2 })
        // Only the ending of the spoken text is compared, so the words before it may vary.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText.endsWith("접수 되었습니다."))
    }

    @Test
    fun m8_serverShutdownStopsTheService() {
        server.control().shutdown(1001, "종료", "다른 기기에서 로그인하였습니다.", false, false)
        assertTrue(waitFor { shadowOf(service).isStoppedBySelf })
    }

    /**
     * Polls every 20 ms for up to 15 s, idling the main looper each round so work posted to the
     * main thread can run; one last check after the deadline decides the result.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
