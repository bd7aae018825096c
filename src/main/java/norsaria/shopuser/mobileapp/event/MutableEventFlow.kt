/*
 * Declares a read-only event flow, its emitting side, and a collector that forwards a wrapped
 * event only when it has not been consumed before.
 */
package norsaria.shopuser.mobileapp.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 한 번만 소비되는 이벤트 흐름 (읽기 전용).
 */
interface EventFlow<out T> : Flow<T> {
    companion object {
        const val DEFAULT_REPLAY: Int = 3
    }
}

/**
 * 이벤트를 보낼 수 있는 EventFlow.
 */
interface MutableEventFlow<T> : EventFlow<T>, FlowCollector<T> {
    override suspend fun emit(value: T)
}

/**
 * 아직 소비되지 않은 이벤트만 peek 으로 넘긴다.
 */
internal class ConsumableEventCollector<T>(
    private val peek: FlowCollector<T>
) : FlowCollector<ConsumableEvent<T>> {
    override suspend fun emit(value: ConsumableEvent<T>) {
        // The value reaches peek only when markConsumed returns false; a true result drops it.
        if (!value.markConsumed()) {
            peek.emit(value.value)
        }
    }
}
