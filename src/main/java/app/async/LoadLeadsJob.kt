/*
 * Loads the lead followups from the app database, sorts them and publishes them, then refreshes
 * the cached and full contact lists, each into its own view-model flow. LoadLeadsJob wraps this
 * load as a coroutine block and ignores its scope.
 */
package app.async

import app.followups.FollowupType
import app.campaigns.details.CampaignDetailsComparator
import app.support2.BaseController
import com.vellalix.ui.fragments.ContactsNewFragmentViewModel
import app.db.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ContactsNewFragmentViewModel.loadLeadsJob() {
    try {
        val vapt = vapt // Access the `vapt` property from the ViewModel
        val db = vapt.vaptUserDatabase as AppDatabase
        val followups = db.getFollowups(FollowupType.LEAD)

        val result = followups.toMutableList()
        // If any step throws, the flows after it are not updated, and only the exception message
        // goes out through eventChannel.
        result.sortWith(CampaignDetailsComparator(6))
        selectedFlow.value = result

        contactFlow.value = BaseController.readCachedList(vapt)
        searchFlow.value = vapt.getContacts()
    } catch (e: Throwable) {
        eventChannel.emit(e.message) // Notify about any error
    }
}

/** The block loadContacts launches: [loadLeadsJob]; completion is the coroutine frame's slot. */
class LoadLeadsJob(
    private val viewModel: ContactsNewFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLeadsJob()
}
