/*
 * Covers two routes to the login code. The first builds IntroRepository through the same
 * NetworkModule providers the app uses, points the shared static bootstrap address at a dead port,
 * and expects a login to fail as a network error. The second builds the Retrofit service over an
 * OkHttp client that records each request and answers it locally. The test then inspects the URL
 * and body of each recorded request.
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
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import norsaria.shopuser.mobileapp.retrofit.RetrofitService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** S4's network failure, and where the password travels (the screen tests cover the answers). */
@RunWith(RobolectricTestRunner::class)
class IntroRepositoryTest {
    private fun repository(bootstrapUrl: String): IntroRepository {
        // This is static state shared across tests, so it is assigned before any network object is
        // built, letting the new instances see the test address.
        RetrofitRepository.bootstrapBaseUrl = bootstrapUrl
        val context = RuntimeEnvironment.getApplication()
        val preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)
        val base = NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        return IntroRepository(preferences, base, RetrofitRepository(preferences))
    }

    /**
     * The call uses fixed shop and device values, and single() throws unless the flow emits
     * exactly one result.
     */
    private fun IntroRepository.login(password: String) = runBlocking {
        loginShopUser(136, "shop1", password, 100, Build.MODEL, "test-device", "", Build.VERSION.SDK_INT).single()
    }

    @Test
    fun unreachableServerGivesNetworkFailure() {
        // Port 0 lets the stub take any free port, and stopping it at once leaves an address where
        // nothing listens.
        val closed = StubServer.start(0).also { it.stop() }
        val repository = repository(closed.bootstrapUrl())
        // A refused connection must surface as NullResult rather than as an exception.
        assertTrue(repository.login("pass1234") is ResultApi.NullResult)
    }

    @Test
    fun loginAndCompanyListSendThePasswordInTheBodyNotTheUrl() {
        val requests = mutableListOf<Request>()
        // The interceptor never calls proceed, so nothing leaves the process and every call gets a
        // 200 reply with the body "{}".
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        val api = RetrofitRepository.createRetrofit("http://127.0.0.1/rest/", client).create(RetrofitService::class.java)
        runBlocking {
            api.loginShopUser(version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100,
                deviceName = "d", deviceUniqueId = "u", fcmToken = "", sdkVersion = 35)
            api.getCompanyList(loginId = "shop1", loginPw = "pass1234")
        }
        // Each of the two calls should produce exactly one request.
        assertEquals(2, requests.size)
        for (request in requests) {
            assertFalse(request.url.toString(), request.url.toString().contains("pass1234"))
            // The body is copied into a Buffer to read it as text, and a request without a body
            // would throw here.
            val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
            assertTrue(body, body.contains("login_id=shop1") && body.contains("login_pw=pass1234"))
        }
    }
}
