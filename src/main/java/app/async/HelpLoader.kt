package app.async

import com.vellalix.ui.fragments.HelpFragmentViewModel
import app.util3.AppUtils

class HelpLoader(private val viewModel: HelpFragmentViewModel) {

    suspend fun load() {
        val event = viewModel.syncService
        // Without a chat id, nothing is published.
        val chatId = event.profile?.chatId ?: return

        // The cached result is published before the fetched one.
        val upgradePrompt = AppUtils.cachedProfile(event, chatId)
        viewModel.helpState.a(upgradePrompt)

        viewModel.helpState.a(AppUtils.fetchProfile(viewModel.syncService, chatId))
    }
}
