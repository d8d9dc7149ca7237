package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.TextView
import app.campaigns.DownloadStatus
import androidx.core.content.ContextCompat
import app.feed.items.BroadcastMessageItem
import app.feed.items.FeedItem
import app.feed.items.AdBannerViewHolderFactory
import app.feed.items.NewsFeedAdapter
import app.feed.items.NewsFeedItemViewHolderFactory
import app.feed.items.StoriesViewHolderFactory
import app.player.VideoPlayerHelper
import com.vellalix.R

/**
 * One function object whose switchId picks the action; the three captured values are cast per
 * case, so they must match the types that case expects. (R8 merged it with library lambdas, which
 * stay out of the build in DeferredActionLibraryCopies.kt.)
 */
class DeferredAction(
    val captured: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val switchId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (switchId) {
            // These cases only have side effects, so invoke returns Unit for them.
            5, 8 -> runAction()
            4 -> {
                val itemVm = captured as FeedItem
                val context = capturedSecond as Context
                // Only ordinals 0 to 2 have a view holder factory; any other item type throws.
                when (itemVm.itemType.ordinal) {
                    0 -> NewsFeedItemViewHolderFactory(context, itemVm as BroadcastMessageItem, (capturedThird as NewsFeedAdapter).binder)
                    1 -> StoriesViewHolderFactory(context)
                    2 -> AdBannerViewHolderFactory(context)
                    else -> throw IllegalStateException("No view holder factory for ${itemVm.itemType}")
                }
            }
            else -> throw IllegalStateException("DeferredAction: no action for $switchId")
        }
    }

    fun runAction() {
        when (switchId) {
            5 -> {
                val textView = captured as TextView
                val videoCell = capturedSecond as VideoPlayerHelper
                val id = capturedThird as String
                // The video's download runs through the player's callback; its label follows the
                // download: disabled while it runs and once it is done, back to Download after a failure.
                videoCell.callback?.invoke(id, { status: DownloadStatus ->
                    val context = textView.context
                    when (status) {
                        DownloadStatus.STATUS_DOWNLOADING -> {
                            textView.text = context.getString(R.string.Downloading)
                            textView.isEnabled = false
                        }
                        DownloadStatus.STATUS_SUCCESS -> {
                            textView.isEnabled = false
                            textView.text = context.getString(R.string.Downloaded)
                            textView.setTextColor(ContextCompat.getColor(context, R.color.secondaryLabel))
                        }
                        DownloadStatus.STATUS_ERROR, DownloadStatus.STATUS_CLOSED -> {
                            textView.isEnabled = true
                            textView.text = context.getString(R.string.Download)
                        }
                        DownloadStatus.STATUS_STALE -> Unit
                    }
                })
            }
            else -> {
                // place a phone call to the captured number
                try {
                    val uri = Uri.parse("tel:${captured as String}")
                    val intent = Intent("android.intent.action.CALL", uri)
                    (capturedSecond as Context).startActivity(intent)
                    (capturedThird as () -> Any?)()
                } catch (e: Throwable) {
                    // Any failure, such as a missing call permission or no activity to handle the
                    // intent, is only logged, and the completion callback does not run.
                    Log.e("makePhoneCall", e.message ?: "Unknown message")
                }
            }
        }
    }
}
