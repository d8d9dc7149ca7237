package app.async

import com.vellalix.ui.fragments.ActionsFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.renvanix.ActivityUtils

// Any failure while loading or publishing the capabilities is ignored.
suspend fun actionsFetchJob(
    viewModel: ActionsFragmentViewModel,
) {
    runCatching {

        val capabilities = ActivityUtils.fetchCapabilities(viewModel.vapt)

        viewModel.capabilities.postValue(capabilities)
    }
    // Reset whether fetch and publish succeed or fail, so the refresh indicator stops.
    viewModel.enabledState.value = false
}

/** The pull-to-refresh of the actions tab (d0_2 case 11), launched in the view model's scope. */
class ActionsFetchJob(private val viewModel: ActionsFragmentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = actionsFetchJob(viewModel)
}
