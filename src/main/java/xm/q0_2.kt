package xm

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its shrunk name (k = setValue), made with an initial
 * value; it is also each of the state-flow names the app uses (ResultChannel, MutableState...), so one
 * made here fits wherever any of them is asked for.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class q0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial),
    flows.ResultChannel<T>, flow.ResultChannel<T>, xm.ResultChannel<T>, channels.ResultChannel<T>,
    xm.MutableStateFlow<T>, app.flows.MutableState<T>, flow.ReadOnlyChannel<T> {

    override fun k(value: T) {
        this.value = value
    }

    override fun set(value: T) {
        this.value = value
    }
}
