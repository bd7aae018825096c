package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.shopuser.mobileapp.retrofit.ResultApiCallAdapterFactory
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.retrofit.converter.asConverterFactory
import norsaria.shopuser.mobileapp.socket.SocketFactory
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {
    /**
     * Base URL of the bootstrap server (brand, where). A setting: the system property
     * "shopuser.bootstrap.url", else this machine's loopback. A run or test may also set it before
     * the first call.
     */
    @Volatile
    var bootstrapBaseUrl: String = System.getProperty("shopuser.bootstrap.url") ?: "http://127.0.0.1:8080/rest/"

    /**
     * Every model field has a default, so a missing key or a null keeps the default; keys a model
     * does not know are skipped.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = createRetrofit(bootstrapBaseUrl, okHttpClient)

    @Singleton
    @Provides
    fun provideBaseApiService(retrofit: Retrofit): BaseRetrofitService =
        retrofit.create(BaseRetrofitService::class.java)

    @Singleton
    @Provides
    fun provideRetroRepository(preferencesService: PreferencesService): RetrofitRepository =
        RetrofitRepository(preferencesService)

    @Singleton
    @Provides
    fun provideSocketFactory(): SocketFactory = SocketFactory()

    /**
     * Retrofit needs a base URL ending in "/", so one is added when missing.
     */
    fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient)
            .addCallAdapterFactory(ResultApiCallAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
