/*
 * Loads the levels under the given customer's value, marks each result with that customer as its
 * settings and publishes the list to nameFilter. A fetch that throws sends its message to events
 * and leaves nameFilter unchanged. hasSelection is cleared at the end on both paths.
 */
package community

import app.datamodels.CommunityLevel
import app.support2.BaseController
import com.vellalix.ui.community.CommunityCustomersFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CustomersFollowUpsRefresher(whoIAs: CommunityCustomersFragmentViewModel, customer: CommunityLevel) {
    val fetchHistory = try {
        BaseController.fetchLevels(whoIAs.vapt, customer.value, true)
    }catch (e: Throwable) {
        whoIAs.events.emit(e.message)
        null
    }
    if (fetchHistory != null) {
        fetchHistory.forEach{
            it.settings = customer
        }
        // Assigned only after tagging, so observers never see entries without their settings.
        whoIAs.nameFilter.value = fetchHistory
    }
    whoIAs.hasSelection.value = false
}

/**
 * The block selectCustomer launches: [CustomersFollowUpsRefresher]; completion is the coroutine
 * frame's slot.
 */
class CustomersFollowUpsRefresher(
    private val viewModel: CommunityCustomersFragmentViewModel,
    private val level: CommunityLevel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the block just runs the refresher above.
     */
    override suspend fun invoke(scope: CoroutineScope) = CustomersFollowUpsRefresher(viewModel, level)
}
