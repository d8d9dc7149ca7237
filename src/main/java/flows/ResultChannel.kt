package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow under this name (set and k = setValue, b = collect); xm.q0_2 makes one. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ResultChannel<T> : MutableStateFlow<T> {
    fun set(value: T) {
        this.value = value
    }

    fun k(value: T) {
        this.value = value
    }

    suspend fun b(collector: FlowCollector<in T>): Nothing = collect(collector)
}
