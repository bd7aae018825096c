/*
 * getRetroApi builds the service from the saved base URL, or from bootstrapBaseUrl when none is
 * saved, and caches it. setRetroApi saves a new URL before replacing the cache, so later calls
 * reach the new server. Every service shares one lazily built OkHttpClient.
 */
package norsaria.shopuser.mobileapp.retrofit

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.converter.asConverterFactory
import retrofit2.Retrofit

/**
 * Holds the RetrofitService of the REST server whose address "where" answered (b_rest).
 * The address is kept in the preferences, so after a restart the service is rebuilt from it.
 */
class RetrofitRepository(private val preferencesService: PreferencesService) {
    /**
     * Volatile, so a service stored by one thread is seen by the others.
     */
    @Volatile
    private var retroApi: RetrofitService? = null

    /**
     * Created on first use and shared by every service built here, so they all use its connection
     * pool and timeouts.
     */
    private val okHttpClient: OkHttpClient by lazy { createOkHttpClient() }

    suspend fun getRetroApi(): RetrofitService {
        retroApi?.let { return it }
        // single() needs the flow to emit exactly one value and then complete.
        val saved = preferencesService.getBaseUrl().single()
        // Nothing saved yet: the bootstrap server answers the REST calls as well.
        val api = create(if (saved.isBlank()) bootstrapBaseUrl else saved)
        retroApi = api
        return api
    }

    suspend fun setRetroApi(baseUrl: String) {
        // The URL is saved first, so a restart rebuilds the same server the running app now uses.
        preferencesService.putString(PrefDataStore.BASE_URL_KEY, baseUrl)
        retroApi = create(baseUrl)
    }

    private fun create(baseUrl: String): RetrofitService {
        return createRetrofit(baseUrl, okHttpClient).create(RetrofitService::class.java)
    }

    companion object {
        /**
         * Base URL of the bootstrap server (brand, where). A setting: the system property
         * "shopuser.bootstrap.url", else this machine's loopback. A run or test may also set it
         * before the first call.
         */
        @Volatile
        var bootstrapBaseUrl: String = System.getProperty("shopuser.bootstrap.url") ?: "http://127.0.0.1:8080/rest/"

        /**
         * Every model field has a default, so a missing key or a null keeps the default; keys a
         * model does not know are skipped.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

        /**
         * Connect timeout is 15 s, read and write 30 s each. A timeout is an IOException, which
         * the call adapter returns as NullResult.
         */
        fun createOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Retrofit needs a base URL ending in "/", so one is added when missing.
         */
        fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
            // The JSON converter never declines a response type, so a converter added after it
            // would never be asked.
            return Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(okHttpClient)
                .addCallAdapterFactory(ResultApiCallAdapterFactory())
                .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
                .build()
        }
    }
}
