/*
 * Drives SocketContract as a lifecycle observer against the stub server. setUp logs shop1 in over
 * HTTP and stores the key; the test moves a hand-made lifecycle owner to CREATED, waits for
 * ConnectSuccess, triggers an order change, reads the resulting job log off the event bus, then
 * has the server shut the session down. tearDown destroys the lifecycle before stopping the
 * server.
 */
package norsaria.shopuser.mobileapp.socket

import android.app.Application
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.event.EventBus
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.service.SocketResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * M8: the sync socket logs in with the stored login key, hands pushed job logs to the bus and ends
 * on a server shutdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketContractTest {
    private lateinit var server: StubServer
    private lateinit var preferences: Preferences
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread checks, so the test thread can change states
        // directly.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(0)
        RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
        val context = RuntimeEnvironment.getApplication()
        preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)
        val login = RetrofitRepository(preferences).getRetroApi().loginShopUser(
            version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100,
            deviceName = Build.MODEL, deviceUniqueId = "test-device", fcmToken = "", sdkVersion = Build.VERSION.SDK_INT
        ) as ResultApi.Success
        preferences.setUserInfo(login.data)
        preferences.putString(PrefDataStore.LOGIN_KEY, login.data.login_key)
    }

    @After
    fun tearDown() {
        // Moving to DESTROYED lets the contract see the end of its lifecycle before the server
        // goes.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        server.stop()
    }

    @Test
    fun m8_socketLogsInReceivesJobLogAndEndsOnShutdown() = runBlocking {
        val contract = SocketContract(SocketFactory(), preferences, Dispatchers.Default, Dispatchers.IO)
        // Set before addObserver: a new observer is brought up to the registry's current state, so
        // the contract gets its create event as it is added.
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.addObserver(contract)

        withTimeout(10_000) {
            contract.socketResultFlow.filter { it is SocketResult.ConnectSuccess }.first()
        }

        val orderId = (server.control().orders(1001).first()["order_id"] as Number).toLong()
        // UNDISPATCHED runs the block up to its first suspension right away, so the subscription
        // exists before updateOrder triggers the push.
        val jobLog = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            EventBus.subscribe<AppEvent.JobLog>().first().jobLog
        }
        // Changing shop_request_time on that order is expected to push a job log of type 102,
        // keyed by the order id, for shop 1001.
        server.control().updateOrder(orderId, mapOf("shop_request_time" to "30"))
        val received = withTimeout(10_000) { jobLog.await() }
        assertEquals(102, received.jobTypeCode)
        assertEquals(orderId, received.dataKey)
        assertEquals(1001, received.shopId)

        server.control().shutdown(1001, "종료", "다른 기기에서 로그인하였습니다.", false, false)
        // The filter passes only Shutdown, so the cast holds; its body must be the message the
        // server was told to send.
        val shutdown = withTimeout(10_000) {
            contract.socketResultFlow.filter { it is SocketResult.Shutdown }.first()
        } as SocketResult.Shutdown
        assertEquals("다른 기기에서 로그인하였습니다.", shutdown.msgBody)
    }
}
