package xm

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines.flow.MutableSharedFlow under its shrunk name, made as MutableSharedFlow(replay,
 * extraBufferCapacity, onBufferOverflow); a, send and g are emit.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class e0_2<T>(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
    MutableSharedFlow<T> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) {

    suspend fun a(value: T) = emit(value)

    suspend fun send(value: T) = emit(value)

    suspend fun g(value: T) = emit(value)
}
