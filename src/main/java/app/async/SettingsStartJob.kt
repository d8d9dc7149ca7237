package app.async

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.fragments.SettingsFragment
import nav.NavControllers

/**
 * settingsLoadCoroutine is scoped to the fragment lifecycle's STARTED state.
 */
suspend fun settingsStartJob(fragment: SettingsFragment) =
    NavControllers.repeatOnLifecycle(
        fragment.lifecycle,
        Lifecycle.State.STARTED
    ) { settingsLoadCoroutine(fragment) }
