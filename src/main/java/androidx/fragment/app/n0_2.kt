package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.tordelix.ScheduleFragment
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.ContactsActivity
import com.vellalix.ui.FeedMessagesActivity
import com.vellalix.ui.StoriesActivity
import com.vellalix.ui.StoriesAdminActivity
import com.vellalix.ui.TordeLixAdminActivity
import com.vellalix.ui.campaigns.PhotoAssetViewFragment
import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import navigation.BackNavigation

/**
 * The screens' back-press handlers (R8 merged them into one androidx.activity.OnBackPressedCallback):
 * [caseId] picks the screen that [target] is, and what Back does there.
 */
class n0_2(@JvmField val target: Any?, @JvmField val caseId: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (caseId) {
            // Ad banners admin: one step back through its fragment stack, finishing at the tabs.
            2 -> (target as TordeLixAdminActivity).onBackRequested()
            4 -> (target as ContactCreateActivity).let { if (!it.saving.get()) it.finish() }
            5 -> (target as ContactDetailsActivity).finish()
            6 -> (target as ContactsActivity).finish()
            7 -> (target as FeedMessagesActivity).finish()
            8 -> (target as StoriesActivity).navigateBack()
            9 -> (target as StoriesAdminActivity).navigateBack()
            // The schedule screen goes back through its host when the host offers it, as its Up button does.
            10 -> (target as ScheduleFragment).let { fragment ->
                val host = fragment.activity
                if (host is BackNavigation) host.navigateBack() else fragment.parentFragmentManager.popBackStack()
            }
            12 -> (target as PhotoAssetViewFragment).findNavController().navigateUp()
            // Shows the nav bar again before leaving, as the screen's Up button does.
            13 -> (target as CampaignsAdminPagerFragment).restoreNavBar()
            14 -> (target as CampaignDetailsFragment).findNavController().navigateUp()
            else -> throw IllegalStateException("n0_2: no back handler for case $caseId")
        }
    }
}
