/*
 * Supplies a service's foreground-notification pieces and its ServiceRepository, each created once
 * per running service. The PendingIntent provider feeds the builder provider, so the
 * notification's content intent is that same object. ServiceRepository gets no logic here; the
 * module only passes it the preferences, the Retrofit repository, the order DAO and the two sound
 * services.
 */
package norsaria.shopuser.mobileapp.di

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.service.ServiceRepository
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.sound.TtsPlayService
import norsaria.shopuser.mobileapp.ui.Empty

/**
 * MyService 의 포그라운드 알림과 저장소.
 */
@InstallIn(ServiceComponent::class)
@Module
object ServiceModule {
    /**
     * 알림을 누르면 Empty 를 거쳐 앱으로 돌아간다.
     */
    @ServiceScoped
    @Provides
    fun provideActivityPendingIntent(@ApplicationContext context: Context): PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            Intent(context, Empty::class.java).apply {
                // The activity is started from outside any existing activity, so the intent
                // carries FLAG_ACTIVITY_NEW_TASK. Request code 0 with FLAG_UPDATE_CURRENT reuses
                // one PendingIntent, and FLAG_IMMUTABLE stops whoever fires it from filling in the
                // intent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * 채널 id 는 MyService 가 만드는 채널 ("zen_delivery_shop_user_channel").
     */
    @ServiceScoped
    @Provides
    fun provideBaseNotificationBuilder(
        @ApplicationContext context: Context,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(context, "zen_delivery_shop_user_channel")
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.text_service_running))
            .setContentIntent(pendingIntent)

    /**
     * ServiceScoped gives each running service its own repository. The sound and TTS services come
     * from the singleton SoundPlayModule, so every repository uses the same two players.
     */
    @ServiceScoped
    @Provides
    fun provideServiceRepository(
        preferencesService: PreferencesService,
        retrofitRepository: RetrofitRepository,
        orderDao: OrderDao,
        soundPlayService: SoundPlayService,
        ttsPlayService: TtsPlayService
    ): ServiceRepository =
        ServiceRepository(preferencesService, retrofitRepository, orderDao, soundPlayService, ttsPlayService)
}
