/*
 * Supplies three CoroutineContexts, one per qualifier, each joining a dispatcher (Default, IO or
 * Main) with a DispatcherExceptionHandler that is given CoroutineExceptionHandler.Key and the
 * activity stack. None of the providers is scoped, so every injection point gets a fresh context
 * and handler. ExceptionRecoveryBlock only writes a warning to the log.
 */
package norsaria.shopuser.mobileapp.di

import android.util.Log
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import norsaria.shopuser.mobileapp.event.ActivityStackService

/**
 * Coroutine contexts. Each one carries a DispatcherExceptionHandler, so a failing coroutine hides
 * the loading indicator of the top activity instead of crashing the app.
 */
@InstallIn(SingletonComponent::class)
@Module
object DispatcherModule {
    /**
     * Context of the recovery scope: a failing recovery does not cancel the others.
     */
    val scopeContext: CoroutineContext = SupervisorJob()

    @DefaultDispatcher
    @Provides
    fun provideDefaultContext(activityStackService: ActivityStackService): CoroutineContext =
        Dispatchers.Default + DispatcherExceptionHandler(CoroutineExceptionHandler.Key, activityStackService)

    @IoDispatcher
    @Provides
    fun provideIoContext(activityStackService: ActivityStackService): CoroutineContext =
        Dispatchers.IO + DispatcherExceptionHandler(CoroutineExceptionHandler.Key, activityStackService)

    @MainDispatcher
    @Provides
    fun provideMainContext(activityStackService: ActivityStackService): CoroutineContext =
        Dispatchers.Main + DispatcherExceptionHandler(CoroutineExceptionHandler.Key, activityStackService)
}

/**
 * Runs when a coroutine fails while no activity is on the stack: nothing is on screen to reset, so
 * the failure is only logged.
 */
fun ExceptionRecoveryBlock() {
    // Logs at warning level only; nothing is rethrown or shown.
    Log.w("DispatcherModule", "coroutine failed with no activity on the stack")
}
