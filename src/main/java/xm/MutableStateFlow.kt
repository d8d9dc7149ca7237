package xm

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow under this name (set and k = setValue); xm.q0_2 makes one. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableStateFlow<T> : MutableStateFlow<T> {
    fun set(value: T) {
        this.value = value
    }

    fun k(value: T) {
        this.value = value
    }
}
