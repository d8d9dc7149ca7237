package flow.shared

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * Collects the upstream flow of this operator into [collector].
 */
suspend fun ChannelFlowOperator<Any?, Any?>.collectUndispatched(collector: FlowCollector<Any?>) = flowCollect(collector)
