/*
 * Points the bootstrap address at a server that was started and stopped again, then builds an
 * IntroRepository on real preferences and network modules. It checks that a login then ends in
 * ResultApi.NullResult. repository() sets the bootstrap address before RetrofitRepository is
 * built.
 */
package norsaria.shopuser.mobileapp.ui.intro

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.di.NetworkModule
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** S4's network failure: a login while the server can't be reached (the screen tests cover the answers). */
@RunWith(RobolectricTestRunner::class)
class IntroRepositoryTest {
    private fun repository(bootstrapUrl: String): IntroRepository {
        RetrofitRepository.bootstrapBaseUrl = bootstrapUrl
        val context = RuntimeEnvironment.getApplication()
        val preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)
        val base = NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        return IntroRepository(preferences, base, RetrofitRepository(preferences))
    }

    /**
     * single() fails unless the login flow emits exactly one value, so the test also holds that
     * the flow gives only its final result.
     */
    private fun IntroRepository.login(password: String) = runBlocking {
        loginShopUser(136, "shop1", password, 100, Build.MODEL, "test-device", "", Build.VERSION.SDK_INT).single()
    }

    @Test
    fun unreachableServerGivesNetworkFailure() {
        // Stopped right after starting, so its bootstrap address points where nothing answers.
        val closed = StubServer.start(0).also { it.stop() }
        val repository = repository(closed.bootstrapUrl())
        assertTrue(repository.login("pass1234") is ResultApi.NullResult)
    }
}
