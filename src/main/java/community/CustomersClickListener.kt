/*
 * Handles the promoters-independent click and tap callbacks of the customers fragment in one
 * class, where funcId, fixed at construction, picks the branch each invoke runs: 0 opens the
 * radars screen, 1 shows a level popup, 2 opens a user profile and any other id handles a
 * follow-up tap. Every branch casts p1 to what it expects, a String for 0 and a View for the rest,
 * so a wrong argument throws ClassCastException. The follow-up branch uses a cached profile when
 * one exists and otherwise fetches it in the customers view model's scope.
 */
package community

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.claims.SerializerHolder
import app.datamodels.CommunityLevel
import app.followups.FollowUp
import app.media.DialogUtilsKt
import app.ui.handlers.MenuItemClickListener
import app.util3.AppUtils
import com.vellalix.ui.UserProfileActivity
import com.vellalix.ui.radar.RadarsActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import tasks.MultiTaskRunnable
import functions.SuspendFunction1

class CustomersClickListener(private val whoThis: CommunityCustomersFragment, private val funcId: Int): SuspendFunction1 {
    override fun invoke(p1: Any?) {
        when (funcId) {
            // Opens the radars screen for the selected level with the given meta
            0 -> {
                val meta = p1 as String
                // With no current level the tap is ignored; a non-null value of another type
                // throws ClassCastException.
                val level = whoThis.pagerViewModel.customersSource.value as CommunityLevel?
                if (level != null) {
                    val intent = Intent(whoThis.requireContext(), RadarsActivity::class.java)
                    // NO_HISTORY keeps the radars activity out of the back stack once the user
                    // leaves it, and NO_ANIMATION skips the transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    // The level travels as a JSON string built by CommunityLevel.serializer(), so
                    // the receiving screen has to decode it with the same serializer.
                    intent.putExtra("LEVEL_KEY", SerializerHolder.json.encodeToString(CommunityLevel.serializer(), level))
                    intent.putExtra("META_KEY", meta)
                    whoThis.context?.startActivity(intent)
                }
            }
            // Level picker popup
            1 -> {
                // A null list ends the call with no popup; only the List type is checked at
                // runtime, not its element type.
                val levels = whoThis.pagerViewModel.selectedItem.value as List<CommunityLevel>? ?: return
                val popup = PopupMenu((p1 as View).context, p1)
                // Titles are added in list order, so the nth menu entry shows levels[n];
                // add(title) gives every item the same default id.
                levels.forEach { popup.menu.add(it.displayValue) }
                popup.setOnMenuItemClickListener(MenuItemClickListener(3,
                    levels, whoThis))
                popup.show()
            }
            // Opens the profile whose id is stored in the view's tag
            2 -> {
                val intent = Intent(whoThis.requireActivity(), UserProfileActivity::class.java)
                val bundle = Bundle()
                // The view's tag must be a non-null String holding the profile id, or the cast
                // throws before any activity starts.
                bundle.putString("KeyUserProfileId", (p1 as View).tag as String)
                intent.putExtras(bundle)
                whoThis.requireActivity().startActivity(intent)
                // Logged only after startActivity returns, so a start that throws logs nothing.
                Analytics.logEvent(whoThis.requireContext(), "Community/User Followp Selected")
            }
            // Follow-up tapped: show actions, loading the profile first if it isn't cached
            else -> {
                // Here the tag must be a FollowUp; its contactId drives both the cache lookup and
                // the fetch.
                val followUp = (p1 as View).tag as FollowUp
                val profile = AppUtils.getProfileById(whoThis.vapt, followUp.contactId)
                if (profile != null) DialogUtilsKt.showProfileActions(p1.context, profile, followUp, whoThis.vapt)
                else whoThis.customersViewModel.viewModelScope
                    .launch {
                        try {
                            // Suspends until the profile arrives; any failure jumps to the catch
                            // below.
                            val tmp = AppUtils.requestProfileById(whoThis.vapt, followUp.contactId)
                            // The fetched profile is handed on by a post to the main looper,
                            // together with the view, follow-up, fragment and code 8, so it runs
                            // on a later pass of the main thread's queue.
                            Handler(Looper.getMainLooper()).post(
                                MultiTaskRunnable(
                                    p1,
                                    tmp,
                                    followUp,
                                    whoThis,
                                    8
                                )
                            )
                        }catch (ex: Throwable) {
                            // Cancellation, for example when the view model is cleared, is
                            // rethrown so the coroutine still ends as cancelled instead of
                            // surfacing as an error message.
                            if (ex is CancellationException) throw ex
                            // Other errors reach the fragment through events; the emitted message
                            // may be null.
                            whoThis.customersViewModel.events.emit(ex.message)
                        }
                    }
            }
        }
    }

}
