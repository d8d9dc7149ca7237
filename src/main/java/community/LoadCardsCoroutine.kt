package community

import app.datamodels.LinkedItem
import app.datamodels.CommunityLevel
import navigation.NavControllers
import app.support2.BaseController
import com.vellalix.ui.community.CommunityPagerFragmentViewModel

suspend fun loadCardsCoroutine(card: CommunityLevel?, viewModel: CommunityPagerFragmentViewModel, previous: Boolean) {
    try {
        // A null card skips the fetch, but the finally block still clears loading.
        card?.let {
            val str = it.value
            // previous selects promoters. A null source gives an empty list instead of a fetch.
            val items = if (previous) {
                if (viewModel.promotersSource.value == null) null
                else NavControllers.fetchPromoters(viewModel.vapt, str, false)
            } else {
                if (viewModel.customersSource.value == null) null
                else BaseController.fetchLevels(
                    viewModel.vapt,
                    str,
                    false
                )
            }
            viewModel.selectedTab.k(items ?: emptyList<LinkedItem>())
            viewModel.selectedTab.value?.forEach {
                // CardClickListener opens a profile only for items whose settings is non-null.
                it.settings = card
            }
        }
    } catch (e: Throwable) {
        viewModel.events.a(e.message)
    } finally {
        viewModel.loading.k(false)
    }
}
