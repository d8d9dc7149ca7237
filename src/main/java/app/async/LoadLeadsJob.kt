package app.async

import app.followups.FollowupType
import app.campaigns.details.CampaignDetailsComparator
import app.support2.BaseController
import com.vellalix.ui.fragments.ContactsNewFragmentViewModel

/**
 * Leaves loadingFlow untouched. Any failure is reported through eventChannel instead of being
 * thrown.
 */
suspend fun ContactsNewFragmentViewModel.loadLeadsJob() {
    try {
        val vapt = vapt // Access the `vapt` property from the ViewModel
        val db = vapt.getVaptUserDatabase()
        val followups = db.getFollowups(FollowupType.LEAD)

        // Sorts a new copy, so the list returned by getFollowups stays in its original order.
        val result = followups.toMutableList()
        result.sortWith(CampaignDetailsComparator(6))
        selectedFlow.value = result

        // If this or a later step throws, selectedFlow keeps the new list already set.
        contactFlow.value = BaseController.readCachedList(vapt)
        searchFlow.value = vapt.getContacts()
    } catch (e: Throwable) {
        eventChannel.emit(e.message) // Notify about any error
    }
}
