/*
 * Fetches promoters under the given promoter level's value, sets that level as settings on every
 * result and publishes the list to nameFilter. If the fetch throws, its message goes to events and
 * nameFilter keeps its old value. hasSelection is set to false afterwards whether the fetch
 * succeeded or not.
 */
package community

import app.datamodels.CommunityLevel
import navigation.MergedServerCalls as NavControllers
import com.vellalix.ui.community.CommunityPromotersFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PromotersFollowUpsRefresher(whoIAs: CommunityPromotersFragmentViewModel, promoter: CommunityLevel) {
    val fetchHistory = try {
        NavControllers.fetchPromoters(whoIAs.vapt, promoter.value, true)
    }catch (e: Throwable) {
        whoIAs.events.emit(e.message)
        null
    }
    if (fetchHistory != null) {
        fetchHistory.forEach{
            it.settings = promoter
        }
        // Published after the loop so observers only ever see fully tagged entries.
        whoIAs.nameFilter.value = fetchHistory
    }
    whoIAs.hasSelection.value = false
}

/**
 * The block selectPromoter launches: [PromotersFollowUpsRefresher]; completion is the coroutine
 * frame's slot.
 */
class PromotersFollowUpsRefresher(
    private val viewModel: CommunityPromotersFragmentViewModel,
    private val level: CommunityLevel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoking the block simply runs the refresher above.
     */
    override suspend fun invoke(scope: CoroutineScope) = PromotersFollowUpsRefresher(viewModel, level)
}
