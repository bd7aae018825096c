/*
 * Coroutine exception handler that records each exception it receives in Firebase Crashlytics and
 * then tries to restore the UI. If ActivityStackService has a last activity, that activity's
 * loading indicator is hidden. Otherwise ExceptionRecoveryBlock is launched in a new scope.
 */
package norsaria.shopuser.mobileapp.di

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.event.ActivityStackService

class DispatcherExceptionHandler constructor(
    key: CoroutineExceptionHandler.Key,
    private val service: ActivityStackService
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        for (i in exception.stackTrace.toList()) {
            i.toString()
        }
        Firebase.crashlytics.recordException(exception)

        if(service.lastActivity() != null) {
            service.lastActivity()?.displayLoading(show = false)
        } else {
            // A new scope is built for each call, combining Dispatchers.IO with
            // DispatcherModule.scopeContext.
            CoroutineScope(Dispatchers.IO + DispatcherModule.scopeContext).launch {
                ExceptionRecoveryBlock()
            }
        }
    }
}
