/*
 * Applies the transform to one upstream value, emitting into collector, with no call frame added.
 */
package flow.shared

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

suspend inline fun ChannelFlowTransformLatest<Any?, Any?>.emitAll(
    collector: FlowCollector<Any?>,
    value: Any?
): Unit = transform(collector, value)
