package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines.flow.MutableSharedFlow under this name (a, g and send = emit); xm.e0_2 makes one. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface EventStream<T> : MutableSharedFlow<T> {
    suspend fun a(value: T) = emit(value)

    suspend fun send(value: T) = emit(value)

    suspend fun g(value: T) = emit(value)
}
