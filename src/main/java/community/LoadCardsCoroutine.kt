/*
 * Loads the item list for one community level into the view model's selectedTab and marks each
 * item with that level. A previous value of true fetches through fetchPromoters, and false fetches
 * through fetchLevels. Failures are sent as their message on events, and loading is cleared on
 * every exit. LoadCardsCoroutine wraps the call as a launchable block.
 */
package community

import app.datamodels.LinkedItem
import app.datamodels.CommunityLevel
import navigation.MergedServerCalls as NavControllers
import app.support2.BaseController
import com.vellalix.ui.community.CommunityPagerFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadCardsCoroutine(card: CommunityLevel?, viewModel: CommunityPagerFragmentViewModel, previous: Boolean) {
    try {
        // A null level skips the fetch and leaves selectedTab as it was, but the finally block
        // still clears loading.
        card?.let {
            val str = it.value
            val items = if (previous) {
                // A fetch runs only while the matching source flow holds a value; otherwise the
                // result is null and becomes an empty list below.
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
            viewModel.selectedTab.value = items ?: emptyList<LinkedItem>()
            (viewModel.selectedTab.value as List<LinkedItem>?)?.forEach {
                // The level is stored in each item's settings, which CardClickListener later reads
                // from the view tag as the community level.
                it.settings = card
            }
        }
    } catch (e: Throwable) {
        // The message may be null.
        viewModel.events.emit(e.message)
    } finally {
        viewModel.loading.value = false
    }
}

/**
 * The block CommunityPagerFragmentViewModel.loadItems launches: [loadCardsCoroutine] for the level
 * the chosen tab holds. completion is the coroutine frame's slot, which the launch fills itself.
 */
class LoadCardsCoroutine(
    private val card: CommunityLevel?,
    private val viewModel: CommunityPagerFragmentViewModel,
    private val promoters: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCardsCoroutine(card, viewModel, promoters)
}
