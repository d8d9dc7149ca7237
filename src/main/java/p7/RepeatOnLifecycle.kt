package p7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle as runWhile
import kotlinx.coroutines.CoroutineScope

/**
 * androidx.lifecycle.repeatOnLifecycle under this package's name; a block written as a coroutine class
 * (a SuspendLambda taking the scope) is run as the suspend block it is.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = runWhile(state, block)

@Suppress("UNCHECKED_CAST")
@JvmName("repeatOnLifecycleBlock")
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: Function2<*, *, *>) =
    runWhile(state, block as suspend CoroutineScope.() -> Unit)

