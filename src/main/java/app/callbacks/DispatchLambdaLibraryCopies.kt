package app.callbacks

import actions.DialogButtonAction
import alerts.DialogKind
import analytics.Analytics
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import assets.CampaignAssetsFragment
import broadcast.BroadcastState
import broadcast.ComposerCloseTask
import app.broadcast3.DialogCloseClick
import app.broadcast3.DialogDismissClick
import broadcast.EditorCloseTask
import app.campaigns.CampaignAssetDownloader
import client.RequestData
import com.vellalix.VellalixApplication
import com.vellalix.R
import com.vellalix.ui.TordeLixAdminActivity
import com.vellalix.ui.ComposeBroadcastActivity
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.EngageMessageActivity
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.StoriesAdminActivity
import com.vellalix.ui.audiences.CreateAudienceFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import com.vellalix.ui.radar.RadarDetailsFragment
import composition.ComposeContext
import composition.ComposeContextImpl
import composition.ObservedState
import contact.Contact
import contacts.ContactKind
import coroutines.AppContextHolder
import coroutines.ResultContinuation
import datamodels.UserProfile
import deferred.DeferredTask
import diagnostics.RuntimeFailures
import dialogs.showChangeDeleteDialog
import dialogs.showFollowUpDatePicker
import errors.Failures
import app.shared.EventBus
import filters.FilterSheetFragment
import gestures.DragHandler
import handlers.BroadcastFilterAction
import app.ui.handlers.ContactDetailsAction
import handlers.FilterApplyAction
import handlers.StoriesFilterAction
import headers.HeaderRules
import http.OutgoingRequest
import kotlin.jvm.internal.Lambda
import lambdas.FragmentAction
import media.isDownloadedLocally
import media.showAlert
import navigation.NavigationCommand
import app.radar.FragmentCallback
import app.radar.NavigateBackAction
import schedule.ScheduleFragment
import shared.CommonFunctions
import snapshots.StateObserver
import app.stories.StorySchedulingFragment
import sync.StatusCallbacks
import textinput.TextInputPair
import textinput.TextInputServiceWrapper
import textinput.ViewTextInput
import tracking.EventTracker
import usercontact.BiasAlign2D
import usercontact.BiasHorizontalAlign
import usercontact.BiasVerticalAlign
import usercontact.ComposedElement
import usercontact.EmptyModifier
import usercontact.ModifierChain
import usercontact.ModifierElement
import units.Direction
import units.PackedOffset
import units.PackedSize
import validation.HeaderChecks

/**
 * Kept out of the build: DispatchLambda as it was decompiled. Its Compose (layout alignment, composer
 * groups, snapshot observers, modifier folding, text input) and Ktor header cases are copies of what the
 * served libraries hold; DispatchLambda.kt keeps the app cases that screens construct today.
 */
class DispatchLambdaLibraryCopies(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts target and the arguments to the types that kind expects, so a mismatched
     * pairing fails with ClassCastException. Any kind not listed below, including negative ones,
     * takes the header-append branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = target
        when (kind) {
            0 -> {
                val size = (p1 as PackedSize).packed
                val height = PackedSize.heightOf(size)
                return PackedOffset(com.bumptech.glide.c_2.c(0, (c as BiasVerticalAlign).align(0, height)))
            }
            1 -> {
                val size = (p1 as PackedSize).packed
                val direction = p2 as Direction
                return PackedOffset((c as BiasAlign2D).align(0L, size, direction))
            }
            2 -> {
                val size = (p1 as PackedSize).packed
                val direction = p2 as Direction
                // The upper 32 bits of the packed size are handed to the horizontal alignment.
                // Kind 0 instead reads the height through PackedSize.heightOf.
                return PackedOffset(
                    com.bumptech.glide.c_2.c((c as BiasHorizontalAlign).align(0, (size shr 32).toInt(), direction), 0)
                )
            }
            3 -> {
                c as DragHandler
                throw NullPointerException()
            }
            4 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows it.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (c as Function3<Any?, Any?, Any?, Any?>).invoke(EmptyModifier, composer, 54)
                return Unit
            }
            5 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                Failures.raise(c)
                throw NullPointerException()
            }
            6 -> {
                val applied = p1 as Set<*>
                val observer = c as StateObserver
                // Lock-free publish of an applied set. The pending slot holds null, one bare Set,
                // or a List of sets. The first set is stored as is, a second turns it into [old,
                // applied], and later ones build a new list with applied after the existing
                // entries.
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    val updated: Any = when (old) {
                        null -> applied
                        is Set<*> -> listOf(old, applied)
                        is List<*> -> old + listOf<Any?>(applied)
                        else -> {
                            RuntimeFailures.report("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The update is never retried from a stale read. If the swap fails and the
                    // slot still holds the value read earlier, only the swap is retried. If
                    // another thread changed the slot, the outer loop rereads it and rebuilds the
                    // update.
                    while (true) {
                        val swapped = if (pending.compareAndSet(old, updated)) {
                            true
                        } else {
                            // Retry while the stored value is still the one we read.
                            if (pending.get() === old) continue
                            false
                        }
                        // Deferred work is scheduled only after this thread's change is stored,
                        // and only when the observer reports pending work.
                        if (swapped) {
                            if (StateObserver.hasPendingWork(observer)) {
                                observer.executor.execute(DeferredTask(observer, 10))
                            }
                            return Unit
                        }
                        break
                    }
                }
            }
            7 -> {
                // Folding step for a modifier chain. Composed elements are first materialized with
                // the composer from target, and plain elements are appended unchanged.
                val acc = p1 as ModifierChain
                var element: ModifierChain = p2 as ModifierElement
                if (element is ComposedElement) {
                    val factory = element.factory as Function3<ModifierChain, ComposeContext, Int, ModifierChain>
                    val composer = c as ComposeContext
                    element = CommonFunctions.materializeModifier(composer, factory.invoke(EmptyModifier, composer, 0))
                }
                return acc.then(element)
            }
            8 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (c as androidx.compose.ui.platform.a_2).a(composer, 8)
                return Unit
            }
            9 -> {
                val view = c as AndroidComposeView
                // The same ViewTextInput instance fills both slots of the pair, once wrapped and
                // once as is.
                val textInput = ViewTextInput(view)
                return TextInputPair(TextInputServiceWrapper(textInput), textInput)
            }
            10 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ((c as ObservedState<*>).value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                return Unit
            }
            11 -> {
                val username = p1 as String
                val password = p2 as String
                val continuation = c as ResultContinuation
                // The pair is resumed only while the continuation is still active. A call after it
                // has finished is dropped rather than resumed a second time.
                if (continuation.isActive()) {
                    continuation.resume(Pair(username, password))
                }
                return Unit
            }
            12 -> {
                val profile = p1 as UserProfile?
                val error = p2 as Throwable?
                val handler = Handler(Looper.getMainLooper())
                val application = c as VellalixApplication
                handler.post(androidx.emoji2.text.n_2(profile, application, error, 26))
                return Unit
            }
            13 -> {
                val filters = p1 as List<Any?>
                val activity = c as TordeLixAdminActivity
                val action = FilterApplyAction(activity, filters, 0)
                val sheet = FilterSheetFragment()
                sheet.onApply = action
                activity.showBottomSheet(sheet)
                return Unit
            }
            14 -> {
                val filters = p1 as List<Any?>
                val tempFilters = p2 as HashMap<Any, Any>
                val activity = c as ComposeBroadcastActivity
                // The incoming map is copied into the activity's own map after clearing it, so no
                // entries from an earlier selection remain.
                activity.tempFilters.clear()
                activity.tempFilters.putAll(tempFilters)
                val action = BroadcastFilterAction(activity, filters)
                val sheet = ScheduleFragment()
                sheet.onApply = action
                sheet.rangeLimit = 299000L
                activity.showSheet(sheet)
                // The options menu is rebuilt after tempFilters is replaced.
                activity.invalidateOptionsMenu()
                return Unit
            }
            15 -> {
                val contact = p1 as Contact?
                val interval = p2 as Long?
                if (contact != null) {
                    val c5 = c as ContactDetailsActivity
                    if (interval != null) {
                        val service = c5.syncService()
                        val time: Long = interval
                        val contactId = contact.id
                        val name = CommonFunctions.contactDisplayName(contact)
                        showChangeDeleteDialog(
                            time,
                            c5,
                            service,
                            ContactKind.LEAD,
                            contactId,
                            name,
                            ContactDetailsAction(c5, 1)
                        )
                    } else {
                        showFollowUpDatePicker(
                            c5,
                            c5.syncService(),
                            contact.id,
                            CommonFunctions.contactDisplayName(contact),
                            null,
                            ContactKind.LEAD,
                            ContactDetailsAction(c5, 2)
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
                activity.subjectInput?.setText(subject, TextView.BufferType.EDITABLE)
                activity.bodyInput?.setText(body, TextView.BufferType.EDITABLE)
                return Unit
            }
            17 -> {
                // The caller's map becomes the activity's filters by reference, unlike kinds 14
                // and 21, which copy into an existing map. The first argument is not used.
                val temp = p2 as HashMap<Any, Any>
                val activity = c as HighlightResultActivity
                activity.tempFilters = temp
                activity.reloadResults(true)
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
                // The second argument is true for this navigation.
                fragment.navigate(NavigationCommand(FragmentAction(fragment, 13)), true)
                return Unit
            }
            20 -> {
                val videoToDownload = p1 as String
                val statusCallback = p2 as Function1<Any?, Any?>
                val fragment = c as CampaignDetailsFragment
                val model = fragment.viewModel
                // requireActivity throws if the fragment is not attached. The download runs in the
                // scope tied to the fragment's view model.
                val activity = fragment.requireActivity()
                CampaignAssetDownloader(activity, false, statusCallback)
                    .startDownload(listOf(videoToDownload), AppContextHolder.scopeFor(model))
                return Unit
            }
            21 -> {
                val filters = p1 as List<Any?>
                val tempFilters = p2 as HashMap<Any, Any>
                val fragment = c as NorneDorContainerFragment
                // Cleared and refilled in place, so other holders of the view model's map see the
                // new selection.
                val selected = fragment.viewModel.tempFilters
                selected.clear()
                selected.putAll(tempFilters)
                val action = FilterApplyAction(fragment, filters, 1)
                val sheet = FilterSheetFragment()
                sheet.onApply = action
                fragment.showBottomSheet(sheet)
                return Unit
            }
            22 -> {
                val videoToDownload = p1 as String
                val fragment = c as CampaignAssetsFragment
                // A file already on the device is not downloaded again. In that case the alert is
                // shown only while the fragment has a context.
                if (isDownloadedLocally(videoToDownload)) {
                    val context = fragment.context
                    if (context != null) {
                        val title = fragment.getString(R.string.Alert_deleteErrorTitle)
                        val message = fragment.getString(R.string.Download_fileExistsLocally)
                        val close = fragment.getString(R.string.Close)
                        showAlert(context, title, message, close, null)
                    }
                } else {
                    val model = fragment.viewModel
                    val activity = fragment.requireActivity()
                    CampaignAssetDownloader(activity, false, StatusCallbacks.IGNORE)
                        .startDownload(listOf(videoToDownload), AppContextHolder.scopeFor(model))
                }
                // Tracked in both branches, including when the file already exists locally.
                EventTracker.instance().track("Campaign/Download Asset")
                return Unit
            }
            23 -> {
                val state = p1 as BroadcastState
                val type = p2 as String?
                val c3 = c as DialogCloseClick
                // Ordinals 0 to 3 each post one dialog, and any other ordinal returns without
                // effect. Ordinals 0 and 1 post a message with no button. Ordinal 2 posts the
                // given text with a resend button. Ordinal 3 posts the sent message, closes the
                // editor 2000 ms later and logs the edit.
                when (state.ordinal) {
                    0 -> {
                        EventBus.getDefault()
                            .post(DialogKind(c3.context.getString(R.string.Alert_uploadingMedia), null, -2, null))
                    }
                    1 -> {
                        EventBus.getDefault()
                            .post(DialogKind(c3.context.getString(R.string.Alert_sendingBroadcast), null, -2, null))
                    }
                    2 -> {
                        EventBus.getDefault().post(
                            DialogKind(type, c3.context.getString(R.string.Alert_resend), -2, DialogButtonAction(c3, 13))
                        )
                    }
                    3 -> {
                        EventBus.getDefault()
                            .post(DialogKind(c3.context.getString(R.string.Alert_broadcastSent), null, 0, null))
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(EditorCloseTask(c3, 1), 2000L)
                        Analytics.logEvent(c3.context, "Broadcasts/Edit")
                    }
                    else -> return Unit
                }
                return Unit
            }
            24 -> {
                val st = p1 as BroadcastState
                val messagePrefix = p2 as String?
                val c3 = c as DialogDismissClick
                // Same state handling as kind 23, except that ordinal 3 closes the composer and
                // logs a create event.
                when (st.ordinal) {
                    0 -> {
                        EventBus.getDefault()
                            .post(DialogKind(c3.context.getString(R.string.Alert_uploadingMedia), null, -2, null))
                    }
                    1 -> {
                        EventBus.getDefault()
                            .post(DialogKind(c3.context.getString(R.string.Alert_sendingBroadcast), null, -2, null))
                    }
                    2 -> {
                        EventBus.getDefault().post(
                            DialogKind(messagePrefix, c3.context.getString(R.string.Alert_resend), -2, DialogButtonAction(c3, 14))
                        )
                    }
                    3 -> {
                        EventBus.getDefault()
                            .post(DialogKind(c3.context.getString(R.string.Alert_broadcastSent), null, 0, null))
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(ComposerCloseTask(c3, 1), 2000L)
                        Analytics.logEvent(c3.context, "Broadcasts/Create")
                    }
                    else -> return Unit
                }
                return Unit
            }
            25 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fragment = c as RadarDetailsFragment
                val model = fragment.viewModel
                val meta = fragment.highlightMeta
                val title = meta.title
                val id = meta.id
                val level = fragment.level
                CommonFunctions.RadarDetailsScreen(
                    model,
                    title,
                    id,
                    level,
                    fragment.range,
                    meta.subtitle,
                    FragmentCallback(fragment, 2),
                    FragmentCallback(fragment, 3),
                    NavigateBackAction(fragment, 1),
                    composer,
                    32776
                )
                return Unit
            }
            // Converts a name to a list of values into individual header calls. Content-Length and
            // Content-Type are dropped here. Names in multiValueHeaders get one call per value.
            // Other names get one joined value: Cookie with ["a", "b"] becomes "a; b", and any
            // other name becomes "a,b".
            26 -> {
                val name = p1 as String
                val values = p2 as List<String>
                if ("Content-Length" != name && "Content-Type" != name) {
                    if (HeaderRules.multiValueHeaders.contains(name)) {
                        val outer = c as Function2<Any?, Any?, Any?>
                        for (item in values) {
                            outer.invoke(name, item)
                        }
                    } else {
                        val separator = if ("Cookie" == name) "; " else ","
                        (c as Function2<Any?, Any?, Any?>).invoke(name, values.joinToString(separator))
                    }
                }
                return Unit
            }
            27 -> {
                // Content-Length is never copied. Every other pair has its name and then its value
                // checked before it is added, so a failing check adds nothing.
                val key = p1 as String
                val value = p2 as String
                if (key != "Content-Length") {
                    val request = c as OutgoingRequest
                    val headers = request.headers
                    HeaderChecks.checkName(key)
                    HeaderChecks.checkValue(value, key)
                    headers.add(key, value)
                }
                return Unit
            }
            else -> {
                // All values are appended under the key in a single call, with no filtering of the
                // name.
                val key = p1 as String
                val values = p2 as List<String>
                (c as RequestData).headers.appendAll(key, values)
                return Unit
            }
        }
    }
}
