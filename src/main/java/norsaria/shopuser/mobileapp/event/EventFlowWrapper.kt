/*
 * Exposes only collect of a wrapped EventFlow, so holders of the wrapper cannot emit.
 */
package norsaria.shopuser.mobileapp.event

import kotlinx.coroutines.flow.FlowCollector

internal class EventFlowWrapper<T>(
    private val flow: EventFlow<T>
) : EventFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
