package app.async

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.fragments.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nav.NavControllers

/**
 * settingsLoadCoroutine is scoped to the fragment lifecycle's STARTED state.
 */
suspend fun settingsStartJob(fragment: SettingsFragment) =
    NavControllers.repeatOnLifecycle(
        fragment.lifecycle,
        Lifecycle.State.STARTED
    ) { (SettingsLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this) }

/** The launched block of [settingsStartJob]; completion is the coroutine frame's slot, which the launch fills itself. */
class SettingsStartJob(private val fragment: SettingsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsStartJob(fragment)
}
