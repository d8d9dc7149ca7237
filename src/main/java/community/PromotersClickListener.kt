/*
 * Handles the promoters fragment's click and tap callbacks in one class, with funcId choosing the
 * branch: 0 shows a level popup, 1 opens a user profile and any other id handles a follow-up tap.
 * Each branch expects p1 to be a View and throws ClassCastException otherwise. The follow-up
 * branch shows actions from a cached profile or fetches it in the promoters view model's scope
 * first.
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
import app.followups.FollowUp
import app.media.DialogUtilsKt
import app.ui.handlers.MenuItemClickListener
import app.util3.AppUtils
import com.vellalix.ui.UserProfileActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import tasks.MultiTaskRunnable
import app.datamodels.CommunityLevel
import functions.SuspendFunction1

class PromotersClickListener(private val whoThis: PromotersFragment, private val funcId: Int): SuspendFunction1 {
    override fun invoke(p1: Any?) {
        when (funcId) {
            // Level picker popup
            0 -> {
                // A null list returns without a popup; the element type is not checked at runtime.
                val levels = whoThis.pagerViewModel.selectedItem.value as List<CommunityLevel>? ?: return
                val popup = PopupMenu((p1 as View).context, p1)
                // Entries follow the order of levels, each titled by its displayValue and sharing
                // the default item id.
                levels.forEach { popup.menu.add(it.displayValue) }
                popup.setOnMenuItemClickListener(MenuItemClickListener(4,
                    levels, whoThis))
                popup.show()
            }
            // Opens the profile whose id is stored in the view's tag
            1 -> {
                val intent = Intent(whoThis.requireActivity(), UserProfileActivity::class.java)
                val bundle = Bundle()
                // The tag must be a non-null String profile id, or the cast throws before the
                // intent is sent.
                bundle.putString("KeyUserProfileId", (p1 as View).tag as String)
                intent.putExtras(bundle)
                whoThis.requireActivity().startActivity(intent)
                Analytics.logEvent(whoThis.requireContext(), "Community/User Followp Selected")
            }
            // Follow-up tapped: show actions, loading the profile first if it isn't cached
            else -> {
                // The tag must hold a FollowUp, whose contactId is used for both lookup and fetch.
                val followUp = (p1 as View).tag as FollowUp
                val profile = AppUtils.getProfileById(whoThis.vapt, followUp.contactId)
                if (profile != null) DialogUtilsKt.showProfileActions(p1.context, profile, followUp, whoThis.vapt)
                else whoThis.promotersViewModel.viewModelScope
                    .launch {
                        try {
                            val tmp = AppUtils.requestProfileById(whoThis.vapt, followUp.contactId)
                            // The fetched profile goes to the main looper with the view,
                            // follow-up, fragment and code 9, running on a later pass of the main
                            // queue.
                            Handler(Looper.getMainLooper()).post(
                                MultiTaskRunnable(
                                    p1,
                                    tmp,
                                    followUp,
                                    whoThis,
                                    9
                                )
                            )
                        }catch (ex: CancellationException) {
                            throw ex
                        }catch (ex: Throwable) {
                            // Any other failure is reported through events; the message may be
                            // null.
                            whoThis.promotersViewModel.events.emit(ex.message)
                        }
                    }
            }
        }
    }

}
