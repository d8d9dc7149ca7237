package nornedor

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment

// ── Private helpers ───────────────────────────────────────────────────────────

/** Hides the save button and shows the progress bar while uploading. */
private suspend fun observeEventsEFlowCollector(fragment: NorneDorContainerFragment) = fragment.viewModel.isUploading.collect { uploading ->
    fragment.bindings!!.fwSaveBtnContainer.isGone = uploading
    // progressBar is also set by the isLoading collector, so whichever emits last decides its
    // visibility.
    fragment.bindings!!.progressBar.isVisible = uploading
}
