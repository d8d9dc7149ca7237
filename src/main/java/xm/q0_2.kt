package xm

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its shrunk name (k = setValue), made with an
 * initial value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class q0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {

    fun k(value: T) {
        this.value = value
    }
}
