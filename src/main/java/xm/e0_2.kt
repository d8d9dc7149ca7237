package xm

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines.flow.MutableSharedFlow under its shrunk name, made as MutableSharedFlow(replay,
 * extraBufferCapacity, onBufferOverflow); it is also each of the shared-flow names the app uses
 * (EventStream, Channel, EventFlow...), so one made here fits wherever any of them is asked for.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class e0_2<T>(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
    MutableSharedFlow<T> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow),
    flows.EventStream<T>, flows.Channel<T>, flow.Channel<T>, xm.Channel<T>, flows.EventFlow<T>, xm.EventFlow<T>,
    channels.EventChannel<T>, flow.EventChannel<T>, xm.MutableSharedFlow<T>, app.flows.MutableEvents<T> {

    override suspend fun a(value: T) = emit(value)

    override suspend fun send(value: T) = emit(value)

    override suspend fun g(value: T) = emit(value)
}
