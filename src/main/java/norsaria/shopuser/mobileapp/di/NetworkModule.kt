/*
 * Singleton network providers: an OkHttpClient from RetrofitRepository.createOkHttpClient, a
 * Retrofit on RetrofitRepository.bootstrapBaseUrl that uses that client, and the
 * BaseRetrofitService created from it. It also provides a RetrofitRepository built on
 * PreferencesService and a SocketFactory.
 */
package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.socket.SocketFactory
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient = RetrofitRepository.createOkHttpClient()

    /**
     * The fixed server of brand and where, at the bootstrap base URL setting.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        RetrofitRepository.createRetrofit(RetrofitRepository.bootstrapBaseUrl, okHttpClient)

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
}
