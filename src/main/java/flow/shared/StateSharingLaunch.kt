/*
 * Collects the transform's upstream through a StateSharingStart collector with an empty job
 * holder. Each value then starts a transform job that replaces the one before it.
 */
package flow.shared

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

suspend fun CoroutineScope.launchStateSharing(config: ChannelFlowTransformLatest<Any?, Any?>, outputFlowCollector: FlowCollector<Any?>) {
    val job = ObjectRef<Job?>()
    val collector = StateSharingStart(job, this, config, outputFlowCollector)
    val flow = config.flow
    flow.collect(collector)
}
