package app.async

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import com.vellalix.ui.fragments.ActionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting enabledState bound to the fragment lifecycle; callers differ by t2_2
 * argument.
 */
suspend fun actionsFragmentLoadJob(fragment: ActionsFragment) =
    c_2.F(fragment.getViewModel().enabledState, fragment.lifecycle).collect(t2_2(fragment, 10))

/** Follows the refresh state of the actions tab while the fragment lives, launched when it is created. */
class ActionsFragmentLoadJob(private val fragment: ActionsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = actionsFragmentLoadJob(fragment)
}
