/*
 * Both providers are asked for the same three dependencies from the graph, but each player is
 * built only from what its constructor takes.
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
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.sound.TtsPlay
import norsaria.shopuser.mobileapp.sound.TtsPlayService

/**
 * 알림음과 TTS. 앱 전체에서 하나씩 쓴다.
 */
@InstallIn(SingletonComponent::class)
@Module
object SoundPlayModule {
    @Singleton
    @Provides
    fun provideSoundPlay(
        @ApplicationContext context: Context,
        preferencesService: PreferencesService,
        @IoDispatcher ioContext: CoroutineContext
    ): SoundPlayService = SoundPlay(context, ioContext)

    /**
     * One TtsPlay, built from the application context alone, serves every caller for the life of
     * the process.
     */
    @Singleton
    @Provides
    fun provideTtsPlay(
        @ApplicationContext context: Context,
        preferencesService: PreferencesService,
        @IoDispatcher ioContext: CoroutineContext
    ): TtsPlayService = TtsPlay(context)
}
