/*
 * Creates an audience through Analytics from the account, title and list, and posts a Done
 * snackbar on the event bus. Then, if the main content fragment's first child is an
 * AudiencesListFragment, it appends the new audience to that fragment's view model. Any failure
 * goes to c_2.G0 with the activity and the error's message.
 */
package app.ui.handlers

import analytics.Analytics
import com.vellalix.R
import com.vellalix.ui.AudiencesActivity
import com.vellalix.ui.audiences.AudiencesListFragment
import app.datamodels.Audience
import events.ShowSnackBarEvent as SnackbarEvent
import app.shared.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddAudienceTask(private val activity: AudiencesActivity, private val title: String, private val audiences: ArrayList<Any?>, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegating to run lets an instance be passed where a suspend function of a CoroutineScope is
     * expected; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val audienceId = Analytics.createAudience(activity.getAccount(), title, audiences) as String
            EventBus.getDefault().post(
                SnackbarEvent(activity.getString(R.string.Done), null, -1, null)
            )

            val fragment = activity.supportFragmentManager
                .findFragmentByTag("main_content_fragment")
            val nestedFragments = fragment?.childFragmentManager?.fragments
            val audienceFragment = (if (fragment != null && nestedFragments != null) {
                nestedFragments.first()
            } else {
                null
            }) as? AudiencesListFragment
            if (audienceFragment != null) {
                val audience = Audience(7, audienceId, title, audiences)
                // A null list counts as empty, so the first audience yields a one-item list; the
                // copy is assigned as a new list rather than editing the current one.
                val currentList = audienceFragment.getAudienceViewModel().audiences.value as List<Audience>? ?: emptyList()
                val newList = ArrayList(currentList)
                newList.add(audience)
                audienceFragment.getAudienceViewModel().audiences.value = newList
            }
        } catch (e: Throwable) {
            com.bumptech.glide.c_2.G0(activity, e.message)
        }
    }
}
