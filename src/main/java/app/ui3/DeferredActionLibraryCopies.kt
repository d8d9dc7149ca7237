package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.b2_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.vellalix.R

import app.attach.DetachListener
import androidx.core.content.ContextCompat
import app.download.DownloadState
import app.feed.BroadcastAdapter
import app.feed.CompactItemView
import app.feed.CustomFeedItem
import app.feed.FeedItem
import app.feed.FeedItemView
import app.feed.PlainItemView
import app.geometry.Offsets
import app.gestures.ContentScroller
import app.items.ItemPayload
import app.layout.Coordinates
import app.lazy.NearestRangeState
import app.lazy.RangeKeyMap
import app.messages.InformationMessageItem
import app.messages.MessageAdapter
import app.navigation.CreateAppViewModel
import app.navigation.NavigationEntry
import app.net.Endpoint
import app.net.LazyLayoutHost
import app.net.SessionInfo
import app.runtime.MutableValue
import app.runtime.ReadableValue
import app.unit.PackedSizes
import app.util.Extensions
import app.video.VideoPlayerCell
import app.viewport.ParentNode

import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * One function object whose switchId picks the action; the three captured values are cast per
 * case, so they must match the types that case expects.
 */
/**
 * Kept out of the build: DeferredAction as it was decompiled. Cases 0-3 and 9 (lazy-list item
 * providers, bring-into-view, attach listeners, fragment navigator transitions, OkHttp certificate
 * chain cleaning) are copies of Compose, Navigation and OkHttp code; DeferredAction.kt keeps the app's.
 */
class DeferredActionLibraryCopies(
    val captured: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val switchId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                val value = (captured as ReadableValue).value as ListContent
                val state = capturedSecond as ListState
                val keyMap = RangeKeyMap((state.itemsState.nearestRange as NearestRangeState).value as IntRange, value)
                ListItemProvider(state, value, capturedThird as ItemScope, keyMap)
            }
            1 -> {
                val node = captured as ParentNode
                val rect = ParentNode.localRect(node, capturedSecond as Coordinates, capturedThird as () -> Any?)
                if (rect != null) {
                    val scroller = node.scroller as ContentScroller
                    // A zero viewport size means the parents are not placed yet, so no relocation
                    // offset can be computed.
                    if (PackedSizes.equal(scroller.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = scroller.relocationOffset(rect, scroller.viewportSize)
                    // The branch value is the rect translated by the negated offset; an offset of
                    // (0, 40) shifts it by (0, -40).
                    rect.translate(Extensions.offset(-Offsets.x(offset), -Offsets.y(offset)))
                } else {
                    null
                }
            }
            // These cases only have side effects, so invoke returns Unit for them.
            2, 3, 5, 7, 8 -> runAction()
            4 -> {
                val itemVm = captured as FeedItem
                // Only ordinals 0 to 2 have a view; any other item type throws.
                when (itemVm.type.ordinal) {
                    0 -> FeedItemView(capturedSecond as Context, itemVm as CustomFeedItem, (capturedThird as BroadcastAdapter).callback)
                    1 -> PlainItemView(capturedSecond as Context)
                    2 -> CompactItemView(capturedSecond as Context)
                    else -> throw androidx.fragment.app.y_2(11)
                }
            }
            6 -> FeedItemView(captured as Context, capturedSecond as InformationMessageItem, (capturedThird as MessageAdapter).callback)
            9 -> resolveList()
            else -> resolveList()
        }
    }

    fun resolveList(): List<Any> {
        return when (switchId) {
            9 -> {
                val cleaner = (captured as LazyLayoutHost).chainCleaner
                // Without a cleaner, or when it returns null, the unmodified chain is used; every
                // element must be an X509Certificate.
                val certificates = if (cleaner != null) {
                    cleaner.clean(capturedThird as String, capturedSecond as List<Any>) ?: capturedSecond as List<Any>
                } else {
                    capturedSecond as List<Any>
                }
                (certificates as Iterable<Certificate>).map { it as X509Certificate }
            }
            else -> {
                // This path requires a cleaner and throws if none is set.
                val cleaner = (captured as LazyLayoutHost).chainCleaner!!
                val chain = (capturedSecond as SessionInfo).peerCertificates()
                cleaner.clean((capturedThird as Endpoint).url.host, chain)
            }
        }
    }

    fun runAction() {
        when (switchId) {
            2 -> {
                val view: View = captured as androidx.compose.ui.platform.a_2
                // Both the attach-state listener and the one in the view's listener holder are
                // removed.
                view.removeOnAttachStateChangeListener(capturedSecond as DetachListener)
                val listener = capturedThird as b2_2
                Extensions.listenerHolder(view).listeners.remove(listener)
            }
            3 -> {
                val vm = capturedSecond as CreateAppViewModel
                val fm = capturedThird as Fragment
                for (label in vm.transitions.value as Iterable<NavigationEntry>) {
                    // Level 2 is the verbose level, so the message appears only with verbose
                    // logging enabled.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $label due to fragment $fm viewmodel being cleared")
                    }
                    vm.markComplete(label)
                }
            }
            5 -> {
                val textView = captured as TextView
                val videoCell = capturedSecond as VideoPlayerCell
                textView.text = videoCell.context.getString(R.string.Downloaded)
                textView.isEnabled = false
                textView.text = videoCell.context.getString(R.string.Downloaded)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.secondaryLabel))
                val id = capturedThird as String
                // Reports the captured id as DOWNLOADED once the label is disabled.
                videoCell.conversationId.invoke(id, DownloadState.DOWNLOADED)
            }
            7 -> {
                val callback = captured as (ItemPayload) -> Any?
                val item = capturedSecond as ItemPayload
                val closeFlag = capturedThird as MutableValue
                // The close flag is reset only after the callback returns; if the callback throws,
                // the flag keeps its value.
                callback(item)
                closeFlag.setValue(false)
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
