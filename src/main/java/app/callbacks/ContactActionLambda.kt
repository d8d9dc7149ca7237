/*
 * Runs one of three callback bodies, selected by `kind`, on values captured when the object was
 * built. Kind 1 takes a list of shared samples and opens a sample offer screen for a product. Kind
 * 2 takes the index of a chosen dialog option and, by matching its label, starts a call, opens the
 * message screen, sets a follow-up, changes the contact's status or posts a manual activity. Any
 * other kind schedules a notification follow-up from a numeric value. Each branch gives the six
 * untyped captures its own meaning, so callers must fill them in the order and with the types that
 * branch casts to.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.analytics.Analytics
import app.vellalix.codec.AbstractDecoder
import app.config.VaptSyncService
import app.contacts.actions.ContactCallAction
import app.contacts.status.ContactStatusCallback
import app.followups.FollowUpType
import app.media.confirmCall
import app.media.showTextInputDialog
import app.samples.SampleOfferFragment
import app.support2.BaseController
import app.util2.AppUtils
import com.vellalix.R
import com.vellalix.ui.EngageMessageActivity
import com.vellalix.ui.SamplesActivity
import contact.Contact
import contact.Validatable
import datamodels.samples.SamplePaidOption
import datamodels.samples.SampleProduct
import datamodels.samples.SharedSample

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.MultiTaskRunnable

/**
 * Captures are stored as Any? and cast only inside invoke, so a wrong type or order fails with
 * ClassCastException when the callback runs, not when it is built.
 */
class ContactActionLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val kind: Int
) : functions.SuspendFunction1 {
    /**
     * Every branch ends in Unit, and the meaning of value depends on kind: a list for 1, an option
     * index for 2, a number for any other kind.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> {
            val samples = value.let { it as List<*> }
            val contactId = capture5.let { it as String }
            val product = capture2.let { it as SampleProduct }
            // Only a sample whose contactId equals capture5 and whose productId equals the
            // product's gives a match; an empty list or no match yields null.
            val sample = samples.firstOrNull {
                it.let { item -> item as SharedSample }.let { shared ->
                    shared.contactId == contactId && shared.productId == product.productId
                }
            }.let { it as SharedSample? }
            val activity = capture0 as SamplesActivity
            // The top back-stack entry is removed before the offer fragment is shown.
            activity.supportFragmentManager.popBackStack()
            val validatable = capture1.let { it as Validatable }
            // An existing shared sample takes priority; otherwise the offer is built from the
            // product with the paid option and Int from capture3 and capture4, either of which may
            // be null.
            val offerFragment = sample?.let { SampleOfferFragment(it, validatable) } ?: SampleOfferFragment(
                product,
                validatable,
                capture3.let { it as SamplePaidOption? },
                capture4.let { it as Int? }
            )
            activity.showFragment(offerFragment, true)
            Unit
        }
        2 -> {
            // The index goes straight into the options array, so an index outside its bounds
            // throws.
            val which = (value as Number).toInt()
            // The array is read from the reference when invoke runs, so whatever was last assigned
            // to it is used.
            val options = (capture0 as Ref.ObjectRef<*>).element.let { it as Array<Pair<*, *>> }
            val label = options[which].first.let { it as String }
            val activity = capture1 as Activity
            // Options are matched by display text against string resources, so each pair's first
            // element must come from the same resources for any branch to run.
            if (label == activity.getString(R.string.Call)) {
                val contact = capture2 as Contact
                val phoneNumber = contact.phoneNumber
                // With no phone number nothing happens and no event is tracked.
                if (phoneNumber != null) {
                    confirmCall(activity, phoneNumber, ContactCallAction(activity, contact, 1))
                }
            } else {
                // Holds the analytics event name for SMS and Email; every other label yields null.
                val analyticsEvent = when {
                    label == activity.getString(R.string.SMS) -> {
                        val intent = Intent(activity, EngageMessageActivity::class.java)
                        intent.putExtras(
                            Bundle().apply {
                                // The SMS and Email branches differ only in the delivery type
                                // extra and the event name.
                                putString("KeyContactId", (capture2 as Contact).contactId)
                                putString("KeyDeliveryType", "SMS")
                            }
                        )
                        activity.startActivity(intent)
                        "Contact/Text"
                    }
                    label == activity.getString(R.string.Email) -> {
                        val intent = Intent(activity, EngageMessageActivity::class.java)
                        intent.putExtras(
                            Bundle().apply {
                                putString("KeyContactId", (capture2 as Contact).contactId)
                                putString("KeyDeliveryType", "Email")
                            }
                        )
                        activity.startActivity(intent)
                        "Contact/Email"
                    }
                    label == activity.getString(R.string.ContactsListScreen_Action_setFollowUp) -> {
                        val service = capture3 as VaptSyncService
                        val contact = capture2 as Contact
                        // An existing follow-up opens the change/delete dialog at its time;
                        // without one, a date picker for a new lead follow-up is shown.
                        val existingFollowUp = service.getFollowup(contact.contactId)
                        if (existingFollowUp != null) {
                            AbstractDecoder.showChangeDeleteDialog(
                                existingFollowUp.time,
                                activity,
                                service,
                                FollowUpType.LEAD,
                                contact.contactId,
                                AppUtils.joinParts(contact),
                                // Nothing more to do once the follow-up changed.
                                {}
                            )
                        } else {
                            AbstractDecoder.showFollowUpDatePicker(
                                activity,
                                service,
                                contact.contactId,
                                AppUtils.joinParts(contact),
                                null,
                                FollowUpType.LEAD,
                                {}
                            )
                        }
                        null
                    }
                    label == activity.getString(R.string.EngageContact_EngageDialog_Action_changeStatus) -> {
                        // Any throwable while reading the cached list or posting is caught, and
                        // the action then does nothing.
                        try {
                            // If no cached list is returned, no status screen is posted.
                            val allStatuses = BaseController.readCachedList(capture3 as VaptSyncService)
                            if (allStatuses != null) {
                                // Posting to the main looper runs the runnable on the UI thread
                                // whatever thread invoke was called on.
                                Handler(Looper.getMainLooper()).post(
                                    MultiTaskRunnable(
                                        capture1 as Activity,
                                        capture2 as Contact,
                                        allStatuses,
                                        capture4 as ContactStatusCallback,
                                        11
                                    )
                                )
                            }
                            null
                        } catch (ignored: Throwable) {
                            null
                        }
                    }
                    label == activity.getString(R.string.ContactsListScreen_Action_manualActivity) -> {
                        showTextInputDialog(
                            activity,
                            activity.resources.getString(R.string.ContactsListScreen_ManualActivity_title),
                        ) { text ->
                            // A non-blank text is posted to the contact as a manual activity.
                            val note = text?.toString()?.trim()
                            // The text is trimmed first, so input of only spaces, e.g. "   ",
                            // becomes "" and nothing is sent.
                            if (!note.isNullOrEmpty()) {
                                (capture5 as CoroutineScope).launch {
                                    try {
                                        (capture3 as VaptSyncService).sendAndSaveMessage((capture2 as Contact).contactId, note)
                                        // The event is tracked only when sendAndSaveMessage
                                        // returns without throwing.
                                        Analytics.trackEvent(activity, "Contact Post Activity")
                                    } catch (e: Throwable) {
                                        // A failure is caught here, so it does not leave the
                                        // coroutine, and the event above is skipped.
                                        com.bumptech.glide.c_2.G0(activity, e.message)
                                    }
                                }
                            }
                            Unit
                        }
                        // The manual activity is tracked inside the coroutine, so no event is
                        // returned here.
                        null
                    }
                    else -> null
                }
                // Only the message actions are reported
                if (analyticsEvent != null) {
                    Analytics.trackEvent(activity, analyticsEvent)
                }
            }
            Unit
        }
        else -> {
            // Here the captures have other meanings: capture0 is the context, capture1 the
            // service, capture4 the follow-up type, capture2 and capture3 strings, capture5 a
            // callback.
            val hovering = (value as Number).toLong()
            val context = capture0 as Context
            val service = capture1 as VaptSyncService
            AbstractDecoder.scheduleNotificationFollowUp(
                hovering,
                context,
                service,
                capture4 as FollowUpType,
                capture2 as String,
                capture3 as String,
                capture5 as () -> Unit
            )
            Unit
        }
    }
}
