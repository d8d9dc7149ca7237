/*
 * Collects the cart flow of the tabs' SamplesViewModel while the lifecycle is at least STARTED and
 * redraws the whole sample list on each emission. The class wraps that collection as a suspend
 * function taking a CoroutineScope.
 */
package app.samples

import androidx.lifecycle.flowWithLifecycle
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun SamplesTabsFragment.collectSamplesViewModel() {
    val viewModel = (viewModel.value as SamplesViewModel)
    // The cart value is unused; any emission triggers a full refresh.
    viewModel.cartFlow.flowWithLifecycle(lifecycle).collect { cart ->
        sampleAdapter?.adapter?.notifyDataSetChanged()
    }
}

/** The tabs' view-model collection as the coroutine block that SamplesTabsFragment.onCreate launches. */
class SamplesViewModelCollector(private val fragment: SamplesTabsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; collection runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectSamplesViewModel()
}
