package navigation.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/** NavHostFragment.findNavController and Lifecycle.repeatOnLifecycle under this package's name: see navigation.NavControllers. */
object NavControllers {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = navigation.NavControllers.findNavController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = navigation.NavControllers.findNavController(fragment)

    suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        navigation.NavControllers.repeatOnLifecycle(lifecycle, state, block)

    @JvmName("repeatOnLifecycleBlock")
    suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<*, *, *>) =
        navigation.NavControllers.repeatOnLifecycle(lifecycle, state, block)
}
