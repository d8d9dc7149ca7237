/*
 * Collects userFlow into a fragment-bound collector, returning only by throwing, as on
 * cancellation.
 */
package app.async

import androidx.compose.ui.platform.t2_2
import com.vellalix.ui.fragments.MainFragmentNew

suspend fun mainFragmentCollectJob(fragment: MainFragmentNew): Nothing =
    fragment.viewModel.userFlow.collect(t2_2(fragment, 12))
