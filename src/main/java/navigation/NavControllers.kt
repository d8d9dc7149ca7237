package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope

/**
 * NavHostFragment.findNavController and Lifecycle.repeatOnLifecycle under this name; a block written as
 * a coroutine class (a SuspendLambda taking the scope) is run as the suspend block it is.
 */
object NavControllers {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)

    @Suppress("UNCHECKED_CAST")
    @JvmName("repeatOnLifecycleBlock")
    suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<*, *, *>) =
        lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

    suspend fun collectWhileStarted(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}
