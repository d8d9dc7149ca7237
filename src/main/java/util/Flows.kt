/*
 * Runs Flow.collect as a plain suspend call that sends the flow's values to the given collector.
 */
package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.Flow.collect under this name. */
object Flows {
    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}
