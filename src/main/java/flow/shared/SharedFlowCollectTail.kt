/*
 * Sends the flow's elements into the producer scope through collectTo.
 */
package flow.shared

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

suspend fun ChannelFlow<Any?>.collectTail(scope: ProducerScope<Any?>) = collectTo(scope)
