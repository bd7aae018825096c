package norsaria.shopuser.mobileapp.retrofit

import kotlinx.coroutines.flow.single
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.NetworkModule

/**
 * Holds the RetrofitService of the REST server whose address "where" answered (b_rest).
 * The address is kept in the preferences, so after a restart the service is rebuilt from it.
 */
class RetrofitRepository(private val preferencesService: PreferencesService) {
    @Volatile
    private var retroApi: RetrofitService? = null

    suspend fun getRetroApi(): RetrofitService {
        retroApi?.let { return it }
        val saved = preferencesService.getBaseUrl().single()
        // Nothing saved yet: the bootstrap server answers the REST calls as well.
        val api = create(if (saved.isBlank()) NetworkModule.bootstrapBaseUrl else saved)
        retroApi = api
        return api
    }

    suspend fun setRetroApi(baseUrl: String) {
        preferencesService.putString(PrefDataStore.BASE_URL_KEY, baseUrl)
        retroApi = create(baseUrl)
    }

    private fun create(baseUrl: String): RetrofitService {
        return NetworkModule.createRetrofit(baseUrl, NetworkModule.provideOkHttpClient())
            .create(RetrofitService::class.java)
    }
}
