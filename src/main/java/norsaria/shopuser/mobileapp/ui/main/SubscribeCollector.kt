/*
 * Passes each value straight on to the collector it wraps, unchanged and in order.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 구독한 이벤트를 그대로 넘긴다 (SubscribeFlow).
 */
internal class SubscribeCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = collector.emit(value)
}
