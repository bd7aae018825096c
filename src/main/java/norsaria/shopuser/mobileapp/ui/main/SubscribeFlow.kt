/*
 * A Flow that reads another flow and hands each value to its collector through a
 * SubscribeCollector, adding no buffering or filtering.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeFlow(private val flow: Flow<Any>) : Flow<Any>
{
    /**
     * Each collect call wraps the downstream collector in a new SubscribeCollector.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = flow.collect(SubscribeCollector(collector))
}
