/*
 * Runs collectTail in a producer coroutine, started ATOMIC in the flow's context combined with
 * this scope. Every element from that producer's channel is forwarded to collector. Producing and
 * collecting therefore run in separate coroutines, joined by a channel built from the flow's
 * capacity and overflow policy.
 */
package flow.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

suspend fun CoroutineScope.collectSharedFlow(flow: ChannelFlow<Any?>, collector: FlowCollector<Any?>) {
    // A capacity of -3 is produced through a channel of capacity -2.
    val rendezvousChannel = Channel<Any?>(if (flow.capacity == -3) -2 else flow.capacity, flow.onBufferOverflow)

    val newContext = newCoroutineContext(flow.context)
    val channelFlowProducer = ProducerCoroutine(newContext, rendezvousChannel)
    channelFlowProducer.start(CoroutineStart.ATOMIC, channelFlowProducer) {
        flow.collectTail(this)
    }

    collector.emitAll(channelFlowProducer)
}
