package app.ui.lambda

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.database.RecordStatus
import app.datamodels.ManageableStory
import app.datamodels.ProfileBroadcastMessage
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.media.DialogUtilsKt
import app.ui.handlers.CheckContactPostTask
import app.upload.MessageUploadTask
import app.vellalix.codec.AbstractDecoder
import com.vellalix.R
import com.vellalix.VellalixApplication
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.ProfileBroadcastsActivity
import com.vellalix.ui.StoriesAdminActivity
import contact.ContactActivity
import kotlinx.coroutines.launch
import links.LinkHelper

/**
 * The answer to an option dialog or a failed-upload alert (R8 merged these lambdas into one class);
 * [p1] is the chosen option (0 the first: Retry, or the first row) and [kind] the dialog:
 * 16 a contact activity that failed to send, 17 a profile broadcast that failed to send, 18 a story that failed to send, 19 a contact's address,
 * 20 and 22 a profile's referrer code.
 */
class TaskLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : jm.c_2 {

    override fun e(p1: Any?): Any {
        val which = (p1 as Number).toInt()
        when (kind) {
            16 -> {
                val activity = first as ContactDetailsActivity
                val item = second as ContactActivity
                if (which == 0) {
                    activity.lifecycleScope.launch { CheckContactPostTask(activity, item).run() }
                } else {
                    // The contact's failed activities are dropped from the phone; they never
                    // reached the server.
                    (activity.getAccount().vaptUserDatabase as AppDatabase)
                        .deleteContactActivities(item.contactId, RecordStatus.FAILED_TO_SAVE_ON_SERVER.code)
                    activity.refreshContent()
                }
            }
            17 -> {
                val activity = first as ProfileBroadcastsActivity
                val message = second as ProfileBroadcastMessage
                if (which == 0) {
                    MessageUploadTask.retry(activity, activity.getAccount(), message)
                } else {
                    activity.deleteProfileBroadcastMessage(message)
                }
            }
            18 -> {
                val activity = first as StoriesAdminActivity
                val story = second as ManageableStory
                if (which == 0) {
                    @Suppress("UNCHECKED_CAST")
                    StoriesAdminActivity.sendStory(
                        activity, story, (story.filters ?: emptyList<Any>()) as List<broadcast.BroadcastMessageFilter>,
                        story.startDate, story.endDate, story.isShareable ?: false,
                    )
                } else {
                    // The story never reached the server: its local row is dropped.
                    (activity.getAccount().vaptUserDatabase as AppDatabase).manageableStoriesTable.databaseProvider
                        .getDatabase().delete("manageableStories", "id = ?", arrayOf(story.id))
                    activity.refreshTabs(false, null)
                }
            }
            19 -> {
                val address = first as String
                val activity = second as ContactDetailsActivity
                if (which == 0) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
                } else {
                    copy(activity, address)
                }
            }
            else -> {
                val fragment = first as Fragment
                val profile = second as UserProfile
                val context = fragment.context ?: return Unit
                if (which == 0) {
                    copy(context, profile.referrerCode)
                } else {
                    // The referrer's website: the shop link made out to the profile's number.
                    val vapt = (AbstractDecoder.getAppContext() as VellalixApplication).vapt
                    val number = profile.getProfileNumber() ?: return Unit
                    LinkHelper.createLink(vapt, number, vapt.settings.shop) { link, _ ->
                        if (link != null) DialogUtilsKt.openUrl(context, link)
                    }
                }
            }
        }
        return Unit
    }

    private fun copy(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, context.getString(R.string.Alert_copiedSuccessfilly), Toast.LENGTH_SHORT).show()
    }
}
