/*
 * Hilt module in the application-wide component that binds ActivityStackService to one
 * ActivityStack, so every injection point shares the same stack.
 */
package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norsaria.shopuser.mobileapp.event.ActivityStack
import norsaria.shopuser.mobileapp.event.ActivityStackService

@InstallIn(SingletonComponent::class)
@Module
object ActivityModule {
    @Singleton
    @Provides
    fun provideStackActivityUtil(): ActivityStackService = ActivityStack()
}
