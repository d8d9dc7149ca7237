package nornedor

import androidx.core.view.isVisible
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment

// ── Private helpers ───────────────────────────────────────────────────────────

/** Shows/hides the full-screen [ProgressBar] overlay. */
private suspend fun observeFFlowCollector(fragment: NorneDorContainerFragment) = fragment.viewModel.isLoading.collect {
    // The isUploading collector also writes this view; the latest emission of either flow wins.
    fragment.bindings!!.progressBar.isVisible = it
}
