package norsaria.shopuser.mobileapp.ui.intro

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.ProjectDefine
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.di.NetworkModule
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** S4 at the network layer: bootstrap through `where`, then ShopUser_Login against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IntroRepositoryTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun repository(bootstrapUrl: String): Pair<IntroRepository, Preferences> {
        RetrofitRepository.bootstrapBaseUrl = bootstrapUrl
        val context = RuntimeEnvironment.getApplication()
        val preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)
        val base = NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        return IntroRepository(preferences, base, RetrofitRepository(preferences)) to preferences
    }

    private fun IntroRepository.login(password: String) = runBlocking {
        loginShopUser(136, "shop1", password, 100, Build.MODEL, "test-device", "", Build.VERSION.SDK_INT).single()
    }

    @Test
    fun loginKeyIsGivenAndStoredOnlyForTheRightPassword() = runBlocking {
        val (repository, preferences) = repository(server.bootstrapUrl())
        val where = repository.getWebAddress(ProjectDefine.APP_KEY).single() as ResultApi.Success
        repository.setRetroBaseUrl(where.data.b_rest)

        val refused = repository.login("wrong") as ResultApi.Success
        assertEquals("", refused.data.login_key)
        assertTrue(refused.data.result_msg.isNotEmpty())

        val login = repository.login("pass1234") as ResultApi.Success
        repository.setLoginKey(login.data.login_key)
        assertTrue(login.data.login_key.isNotEmpty())
        assertEquals(login.data.login_key, preferences.loginKey.first())
    }

    @Test
    fun unreachableServerGivesNetworkFailure() {
        val closed = StubServer.start(0).also { it.stop() }
        val (repository, _) = repository(closed.bootstrapUrl())
        assertTrue(repository.login("pass1234") is ResultApi.NullResult)
    }
}
