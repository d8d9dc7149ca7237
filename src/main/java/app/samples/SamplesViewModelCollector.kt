package app.samples

import androidx.lifecycle.flowWithLifecycle
import com.vellalix.ui.samples.SamplesViewModel

suspend fun SamplesTabsFragment.collectSamplesViewModel() {
    val viewModel = (viewModel.value as SamplesViewModel)
    // Collection pauses below STARTED and resumes afterwards. This never returns while the
    // lifecycle is alive.
    viewModel.cartFlow.flowWithLifecycle(lifecycle).collect { cart ->
        sampleAdapter?.adapter?.notifyDataSetChanged()
    }
}
