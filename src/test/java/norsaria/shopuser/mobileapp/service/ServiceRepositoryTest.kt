/*
 * Exercises ServiceRepository without the service: after a real HTTP login to the stub server it
 * fetches one of shop 1001's orders, stores it with insertReplace and reads it back through
 * TDbHelper from the same app's database.
 */
package norsaria.shopuser.mobileapp.service

import android.app.Application
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.di.DatabaseModule
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.sound.TtsPlay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * M8: an order job log makes the service fetch the order from the server and keep it in the local
 * database, where the next job log finds the earlier copy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceRepositoryTest {
    @Test
    fun m8_orderResyncFetchesAndStoresTheOrder() = runBlocking {
        // One server per test, stopped in finally even when an assertion or a cast fails.
        val server = StubServer.start(0)
        try {
            RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
            val context = RuntimeEnvironment.getApplication()
            val preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)
            val retrofitRepository = RetrofitRepository(preferences)
            val login = retrofitRepository.getRetroApi().loginShopUser(
                version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100,
                deviceName = Build.MODEL, deviceUniqueId = "test-device", fcmToken = "", sdkVersion = Build.VERSION.SDK_INT
            ) as ResultApi.Success
            // Only the login key is stored here; the user info is not, unlike the other setups.
            preferences.putString(PrefDataStore.LOGIN_KEY, login.data.login_key)
            // Real sound and text-to-speech players are passed in, built on the Robolectric app
            // context.
            val repository = ServiceRepository(
                preferences, retrofitRepository, DatabaseModule.provideDatabase(context).orderDao(),
                SoundPlay(context, Dispatchers.IO), TtsPlay(context)
            )
            val orderId = (server.control().orders(1001).first()["order_id"] as Number).toLong()

            // single() expects exactly one emission; a non-success result fails the test at the
            // cast.
            val result = repository.getOrder(login.data.login_key, orderId).single() as ResultApi.Success
            repository.insertReplace(result.data)

            // Read back by a separate helper, so the check covers what reached the database rather
            // than the in-memory result.
            assertEquals(orderId, TDbHelper.loadOrder(context, orderId)?.order_id)
        } finally {
            server.stop()
        }
    }
}
