package norsaria.shopuser.mobileapp.event

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Singleton
object EventBus {
    /**
     * Flow instance
     */
    private val events = MutableSharedFlow<Any>()

    /**
     * flow를 구독한다.
     * @return SharedFlow<Any>
     */
    val multiEvents: SharedFlow<Any> = events.asSharedFlow()

    /**
     * event를 발행한다.
     * @param event 발행 event.
     * */
    suspend fun post(event: Any) {
        // Zero replay and no buffer: emit suspends until every current subscriber takes the event,
        // and is dropped when none is subscribed.
        events.emit(event)
    }

    /**
     * 해당 type의 flow를 구독한다.
     * @return Flow<T>
     */
    inline fun <reified T> subscribe(): Flow<T> = multiEvents.filter { event -> event is T }.map { event -> event as T }
}
