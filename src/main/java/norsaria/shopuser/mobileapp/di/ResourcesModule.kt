/*
 * Hilt binds ResourceContextService across the app to one ResourcesContext built on the
 * application context.
 */
package norsaria.shopuser.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.resources.ResourcesContext

@InstallIn(SingletonComponent::class)
@Module
object ResourcesModule {
    /**
     * Singleton scope makes every injection point share one ResourcesContext. The application
     * context outlives any screen, so holding it keeps no activity alive.
     */
    @Singleton
    @Provides
    fun provideResourcesContext(@ApplicationContext context: Context): ResourceContextService =
        ResourcesContext(context)
}
