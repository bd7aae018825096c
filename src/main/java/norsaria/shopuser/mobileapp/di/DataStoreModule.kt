/*
 * Provides the app's storage services as singletons. PrefDataStore and ProtoDataStore are built
 * from the application context, and Preferences wraps both. The proto store and Preferences also
 * receive the CoroutineContext qualified with IoDispatcher.
 */
package norsaria.shopuser.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PrefDataStoreService
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.datastore.ProtoDataStoreService

/**
 * One instance of each store: a second instance would open the same DataStore file again.
 */
@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {
    @Singleton
    @Provides
    fun providePrefDataStore(@ApplicationContext context: Context): PrefDataStoreService =
        PrefDataStore(context)

    /**
     * ioContext comes from DispatcherModule.provideIoContext, which is unscoped, so this call gets
     * its own context instance.
     */
    @Singleton
    @Provides
    fun providesProtoDataStore(
        @ApplicationContext context: Context,
        @IoDispatcher ioContext: CoroutineContext
    ): ProtoDataStoreService = ProtoDataStore(context, ioContext)

    /**
     * Built from the two singletons above, so Preferences always works on the same store instances
     * as anything else injecting them.
     */
    @Singleton
    @Provides
    fun providePreferences(
        prefDataStoreService: PrefDataStoreService,
        protoDataStoreService: ProtoDataStoreService,
        @IoDispatcher ioContext: CoroutineContext
    ): PreferencesService = Preferences(prefDataStoreService, protoDataStoreService, ioContext)
}
