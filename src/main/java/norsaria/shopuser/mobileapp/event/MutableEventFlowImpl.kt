/*
 * emit wraps each value in ConsumableEvent on a MutableSharedFlow, and collect reads it through
 * ConsumableEventCollector around the caller's collector. New collectors get up to replay recent
 * events.
 */
package norsaria.shopuser.mobileapp.event

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * MutableEventFlow 구현체.
 */
@Suppress("DEPRECATION")
internal class MutableEventFlowImpl<T>(replay: Int) : MutableEventFlow<T> {
    private val sharedFlow = MutableSharedFlow<ConsumableEvent<T>>(replay)

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<T>) {
        sharedFlow.collect(ConsumableEventCollector(collector))
    }

    override suspend fun emit(value: T) {
        sharedFlow.emit(ConsumableEvent(value))
    }
}
