/*
 * Routes clicks to one of several actions, picked by the integer code fixed when the listener is
 * built, and reads the clicked view's tag as that action's data item. Profile, story and banner
 * clicks open a screen or an external link and log an analytics event. Failed-broadcast clicks
 * show a retry/delete dialog or a popup menu in the hosting ProfileBroadcastsActivity. The other
 * codes release or toggle the shared MediaPlayerManager player. The view's tag must already hold
 * the matching type before a click arrives, because cases 0 and 4 cast it directly.
 */
package app.ui.handlers

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.async.MediaControlsFragment
import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity
import com.vellalix.ui.ProfileBroadcastsActivity
import com.vellalix.ui.StoriesActivity
import com.vellalix.ui.UserProfileActivity
import core.AppContextHolder
import net.renvanix.ActivityUtils
import app.datamodels.ContentItem
import app.datamodels.ManageableStory
import app.datamodels.ProfileBroadcastMessage
import app.datamodels.UserProfileShort
import app.media.MediaPlayerManager
import app.media.DialogUtilsKt.showAlertDialog
import app.ui.lambda.TaskLambda
import ui.HostActivity

/**
 * The action code picks the branch in onClick. Any value other than 0 or 2 to 6, including 1,
 * falls to the play/pause toggle.
 */
class ClickActionListener(val action: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewTag = v.tag

                // The tag must be a UserProfileShort. Only its id goes to the profile screen, in
                // the extras bundle under KeyUserProfileId.
                val userProfile = viewTag as UserProfileShort


                val intent = Intent(v.context, UserProfileActivity::class.java)
                val b = Bundle()
                b.putString("KeyUserProfileId", userProfile.id)
                intent.putExtras(b)
                v.context.startActivity(intent)

                Analytics.logEvent(AppContextHolder.context, "Community/User Selected")
            }
            2 -> {
                val viewTag = v.tag

                // A tag of any other type, or a null tag, gives null, so the click opens nothing
                // and logs no event.
                val story = if (viewTag !is ManageableStory) {
                    null
                } else {
                    viewTag
                }

                val context = v.context

                if (story != null) {
                    val intent = Intent(context, StoriesActivity::class.java)
                    intent.putExtra("story_id", story.id)
                    intent.putExtra("story_opened_from_news", true)
                    context.startActivity(intent)
                    Analytics.logEvent(context, "Newsfeed/Story")
                }
            }
            3 -> {
                val viewTag = v.tag
                val banner = if (viewTag !is ContentItem) {
                    null
                } else {
                    viewTag
                }

                if (banner != null) {
                    // An ACTION_VIEW intent with the banner link as its data lets whichever app
                    // handles that URI open it. The event is logged only if startActivity returns
                    // without throwing.
                    val intent = Intent(Intent.ACTION_VIEW)
                    val link = banner.link
                    intent.data = Uri.parse(link)
                    try {
                        v.context.startActivity(intent)
                        Analytics.logEvent(v.context, "Newsfeed/Banner")
                    } catch (e: Throwable) {
                        // Failures to open the link are ignored
                    }
                }
            }
            4 -> {
                // Clicks from views hosted in any other activity do nothing. The view's context may
                // wrap the activity (a fragment's), so the activity is looked up through it.
                val activity = (ActivityUtils.findActivity(v.context) as? ProfileBroadcastsActivity)

                if (activity != null) {
                    val viewTag = v.tag
                    // This cast runs only after the activity check succeeds. The message's
                    // errorMessage becomes the dialog body.
                    val broadcastMessage = viewTag as ProfileBroadcastMessage
                    showAlertDialog(
                        activity,
                        R.string.ComposeBroadcastScreen_Alert_failedToSend,
                        broadcastMessage.errorMessage,
                        R.string.Retry,
                        R.string.Delete,
                        R.string.Cancel,
                        // Retry sends the stored message again; Delete drops it.
                        TaskLambda(17, activity, broadcastMessage)
                    )
                }
            }
            5 -> {
                val context = v.context

                if (context != null) {
                    // The message's actions (share, recipients, edit, delete) in a popup.
                    (ActivityUtils.findActivity(context) as ProfileBroadcastsActivity).showProfileBroadcastMessagePopupMenu(v)
                }
            }
            6 -> {
                val context = MediaControlsFragment.INITIAL_STATE
                // The view's context itself must be a HostActivity; a wrapping context gives null
                // and nothing is released.
                val viewContext = if (v.context is HostActivity) {
                    v.context as HostActivity
                } else {
                    null
                }

                if (viewContext != null) {
                    MediaPlayerManager.releaseFor(viewContext)
                }
            }
            else -> {
                val context = MediaControlsFragment.INITIAL_STATE
                val currentPlayer = MediaPlayerManager.currentPlayer
                // With no current player, playing is false, so the else branch runs and the
                // null-safe call on manager does nothing.
                var playing = currentPlayer != null && currentPlayer.isPlaying

                // currentPlayer is read a second time here; the pause or play call goes to this
                // value.
                val manager = MediaPlayerManager.currentPlayer

                if (playing) {
                    manager?.pause()
                } else {
                    manager?.play()
                }
            }
        }
    }
}
