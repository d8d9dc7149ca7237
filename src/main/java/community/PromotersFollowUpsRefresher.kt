package community

import app.datamodels.CommunityLevel
import app.nav.NavControllers
import com.vellalix.ui.community.CommunityPromotersFragmentViewModel

suspend fun PromotersFollowUpsRefresher(whoIAs: CommunityPromotersFragmentViewModel, promoter: CommunityLevel) {
    // A failed fetch emits its message on events and leaves nameFilter unchanged.
    val fetchHistory = try {
        NavControllers.fetchLevels(whoIAs.vapt, promoter.value, true)
    }catch (e: Throwable) {
        whoIAs.events.emit(e.message)
        null
    }
    if (fetchHistory != null) {
        fetchHistory.forEach{
            // Tags each entry with the level it was fetched for.
            it.settings = promoter
        }
        whoIAs.nameFilter.value = fetchHistory
    }
    // Selection is cleared even when the fetch failed.
    whoIAs.hasSelection.value = false
}
