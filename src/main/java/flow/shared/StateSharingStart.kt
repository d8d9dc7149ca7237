/*
 * Builds a collector that keeps at most one transform job alive. For each value it cancels the job
 * in the shared holder and waits for it to end, then launches an undispatched job for the new
 * value.
 */
package flow.shared

import kotlin.jvm.internal.Ref.ObjectRef
import cancellation.SupersededException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.launch

fun StateSharingStart(
    job: ObjectRef<Job?>,
    scope: CoroutineScope,
    config: ChannelFlowTransformLatest<Any?, Any?>,
    collector: FlowCollector<Any?>
): FlowCollector<Any?> = object : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val oldJob = job.element
        if (oldJob != null) {
            oldJob.cancel(SupersededException(7))
            // After join, the old transform has finished and cannot emit alongside the new one.
            oldJob.join()
        }
        job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            config.emitAll(collector, value)
        }
    }
}
