package app.async

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import com.vellalix.ui.fragments.ActionsFragment

/**
 * Suspends while collecting enabledState bound to the fragment lifecycle; callers differ by t2_2
 * argument.
 */
suspend fun actionsFragmentLoadJob(fragment: ActionsFragment) =
    c_2.F(fragment.viewModel.enabledState, fragment.lifecycle).collect(t2_2(fragment, 10))
