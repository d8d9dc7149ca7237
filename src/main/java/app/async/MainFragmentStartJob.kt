/*
 * Hands the fragment lifecycle and the STARTED state to NavControllers.repeatOnLifecycle, with the
 * userFlow collection as the block.
 */
package app.async

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.fragments.MainFragmentNew
import nav.NavControllers

suspend fun mainFragmentStartJob(fragment: MainFragmentNew) =
    NavControllers.repeatOnLifecycle(
        fragment.lifecycle,
        Lifecycle.State.STARTED
    ) { mainFragmentCollectJob(fragment) }
