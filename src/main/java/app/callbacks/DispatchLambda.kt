package app.callbacks

import android.text.Spanned
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.audiences.ComposeAudienceFragment
import app.campaigns.CampaignAssetDownloader
import app.campaigns.DownloadStatus
import app.followups.FollowUpType
import app.font.FontActionHandler
import app.stories.StorySchedulingFragment
import app.ui.handlers.ContactDetailsAction
import app.ui.handlers.SubmitCallback
import app.tordelix.ScheduleFragment
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.EngageMessageActivity
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.StoriesAdminActivity
import com.vellalix.ui.audiences.CreateAudienceFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import app.datamodels.ActivityFeedItem
import contact.Contact
import dialogs.showChangeDeleteDialog
import dialogs.showFollowUpDatePicker
import handlers.StoriesFilterAction
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callbacks of several screens, selected by [kind] (R8 merged them with library lambdas,
 * which stay out of the build in DispatchLambdaLibraryCopies.kt).
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Each branch casts target and the arguments to the types that kind expects, so a mismatched
     * pairing fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val c = target
        when (kind) {
            15 -> {
                val contact = p1 as Contact?
                val interval = p2 as Long?
                if (contact != null) {
                    val c5 = c as ContactDetailsActivity
                    if (interval != null) {
                        val service = c5.getAccount()
                        val time: Long = interval
                        val contactId = contact.contactId
                        val name = displayName(contact)
                        showChangeDeleteDialog(
                            time,
                            c5,
                            service,
                            FollowUpType.LEAD,
                            contactId,
                            name,
                            ContactDetailsAction(c5, 1) as () -> Unit
                        )
                    } else {
                        showFollowUpDatePicker(
                            c5,
                            c5.getAccount(),
                            contact.contactId,
                            displayName(contact),
                            null,
                            FollowUpType.LEAD,
                            ContactDetailsAction(c5, 2) as () -> Unit
                        )
                    }
                }
                return Unit
            }
            16 -> {
                val subject = p1 as String?
                val body = p2 as Spanned?
                val activity = c as EngageMessageActivity
                // Each input is set only if it exists, and the EDITABLE buffer keeps the text
                // editable.
                activity.subjectEditText?.setText(subject, TextView.BufferType.EDITABLE)
                activity.messageEditText?.setText(body, TextView.BufferType.EDITABLE)
                return Unit
            }
            17 -> {
                // The filters screen's result on the highlight details: the chosen map becomes the
                // selection, the header and results come back and load with it. The first
                // argument (the summaries) is not used.
                val temp = p2 as HashMap<String, ActivityFeedItem>
                val activity = c as HighlightResultActivity
                activity.selectedFilters = temp
                activity.showResultFragment(true)
                activity.loadHighlightData()
                Analytics.logEvent(activity, "Activity/Highlight Filter")
                return Unit
            }
            18 -> {
                val filters = p1 as List<Any?>
                val activity = c as StoriesAdminActivity
                val action = StoriesFilterAction(activity, filters)
                val sheet = StorySchedulingFragment()
                sheet.onApply = action
                activity.showBottomSheet(sheet)
                return Unit
            }
            19 -> {
                val fragment = c as CreateAudienceFragment
                // The audience's name is asked next; its Done creates the audience from the
                // chosen filters (FontActionHandler 13). The step goes on the back stack.
                fragment.replaceFragment(ComposeAudienceFragment(FontActionHandler(fragment, 13)), true)
                return Unit
            }
            20 -> {
                val videoToDownload = p1 as String
                val statusCallback = p2 as (DownloadStatus) -> Unit
                val fragment = c as CampaignDetailsFragment
                val model = fragment.getViewModel()
                // requireActivity throws if the fragment is not attached. The download runs in the
                // scope tied to the fragment's view model.
                val activity = fragment.requireActivity()
                CampaignAssetDownloader(activity, false, statusCallback)
                    .startDownload(listOf(videoToDownload), model.viewModelScope)
                return Unit
            }
            21 -> {
                val filters = p1 as List<Any?>
                val tempFilters = p2 as HashMap<String, Any>
                val fragment = c as NorneDorContainerFragment
                // Cleared and refilled in place, so other holders of the view model's map see the
                // new selection.
                val selected = fragment.getViewModel().tempFilters
                selected.clear()
                selected.putAll(tempFilters)
                // The schedule step comes next; its dates submit the campaign (SubmitCallback 1).
                val sheet = ScheduleFragment()
                sheet.dateSelectionListener = SubmitCallback(fragment, filters, 1)
                fragment.showFragment(sheet)
                return Unit
            }
            else -> throw IllegalStateException("DispatchLambda: no callback for kind $kind")
        }
    }

    /** A contact's name as the follow-up dialogs show it: given and family name. */
    private fun displayName(contact: Contact): String =
        listOfNotNull(contact.givenName, contact.familyName).joinToString(" ")
}
