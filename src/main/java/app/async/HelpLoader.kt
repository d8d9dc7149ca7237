package app.async

import com.vellalix.ui.fragments.HelpFragmentViewModel
import app.util3.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the user's referrer (sponsor) for the help screen; completion is the coroutine frame's slot, which the launch fills itself. */
class HelpLoader(private val viewModel: HelpFragmentViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = viewModel.vapt
        // Without a referrer id, nothing is published.
        val chatId = event.userProfile?.sponsorId ?: return

        // The cached result is published before the fetched one.
        val upgradePrompt = AppUtils.cachedProfile(event, chatId)
        viewModel.contentFlow.value = upgradePrompt

        viewModel.contentFlow.value = AppUtils.fetchProfile(viewModel.vapt, chatId)
    }
}
