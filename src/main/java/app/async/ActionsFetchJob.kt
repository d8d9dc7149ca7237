package app.async

import com.vellalix.ui.fragments.ActionsFragmentViewModel
import net.renvanix.fetchCapabilities

// Any failure while loading or publishing the capabilities is ignored.
suspend fun actionsFetchJob(
    viewModel: ActionsFragmentViewModel,
) {
    runCatching {

        val capabilities = viewModel.vapt.fetchCapabilities()

        viewModel.capabilities.g(capabilities)
        // Reached only when fetch and publish both succeed; otherwise enabledState keeps its
        // value.
        viewModel.enabledState.k(false)
    }
}
