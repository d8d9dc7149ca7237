/*
 * Handles contacts-fragment callbacks, where the type code fixed at construction decides how the
 * value is cast and what runs: 0 takes an Int, 1 a View tagged with a Status, 2 a nullable
 * Contact, and any other code a FollowUp. Each branch opens a screen or dialog, and a value of the
 * wrong type throws ClassCastException.
 */
package app.async

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.followups.FollowUp
import app.helpers.checkContactsDisclosure
import app.media.DialogUtilsKt
import app.ui.handlers.StatusChangeListener
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.ContactsActivity
import contact.Contact
import contact.Status
import androidx.lifecycle.lifecycleScope
import functions.SuspendFunction1

class ContactsClickHandler(
    private val fragment: ContactsNewFragment,
    private val type: Int,
) : SuspendFunction1 {
    override operator fun invoke(value: Any?) {
        when (type) {
            0 ->
                (value as Int).run {
                    if (this == 0)
                        // Only the value 0 triggers the check, and a detached fragment with a null
                        // activity skips it.
                        fragment.activity?.checkContactsDisclosure(ContactNavigation(fragment, 0))
                }
            1 -> {

                val status = (value as View).tag as Status
                Intent(fragment.activity, ContactsActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            // Both the raw status value and its translated name are passed on to
                            // ContactsActivity.
                            putString("contact_status", status.value)
                            putString("contact_status_name", status.translation)
                        }
                    )
                }.let { intent -> fragment.context?.startActivity(intent) }

                // Statuses outside these four log nothing, and a null context skips both the
                // launch above and the logging.
                fragment.context?.run {
                    when (status.value) {
                        "Joined" -> Analytics.logEvent(this, "Community/Joined")
                        "Engaged" -> Analytics.logEvent(this, "Community/Engaged")
                        "Contacted" -> Analytics.logEvent(this, "Community/Contacted")
                        "Not Contacted" -> Analytics.logEvent(this, "Community/Not Contacted")
                    }
                }
            }
            // A null contact does nothing, and the listener is built with code 1 for this contact.
            2 -> (value as Contact?)?.let { contact ->
                DialogUtilsKt.showContactActions(
                    fragment.requireActivity(),
                    contact,
                    fragment.vapt,

                    StatusChangeListener(
                        fragment,

                        contact,
                        1
                    ),
                    fragment.lifecycleScope
                )
            }
            else -> {

                val followUp = value as FollowUp

                Intent(
                    fragment.activity, ContactDetailsActivity::class.java
                ).apply {
                    putExtras(Bundle().apply {
                        // Only the follow-up's contactId is passed, under the KeyContactId key.
                        putString("KeyContactId", followUp.contactId)
                    })
                }.let { intent -> fragment.requireActivity().startActivity(intent) }

                // Unlike type 1, this branch uses requireActivity, which throws if the fragment is
                // detached.
                Analytics.logEvent(fragment.requireActivity(), "Community/Contact Followp Selected")
            }
        }
    }
}
