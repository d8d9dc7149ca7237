/*
 * Turns the index of an option the user picked into an action on a contact. The two public
 * constructors differ only in argument order, and that order sets the mode: 0 for e-mail, 1 for
 * phone. invoke dispatches first on mode and then on the index. Option 0 opens mail or a call
 * confirmation, 1 opens a message or text screen, and 2 copies address to the clipboard.
 */
package app.contacts.actions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.helpers.Analytics
import app.media.DialogUtilsKt
import com.vellalix.R
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.EngageMessageActivity
import contact.Contact

/**
 * Handles the option picked for a contact's e-mail address (mode 0)
 * or phone number (mode 1).
 */
class ContactOptionsHandler private constructor(
  private val mode: Int,
  private val activity: Activity,
  private val launcher: ActivityResultLauncher<Intent>,
  private val contact: Contact,
  private val address: String
) : (Int) -> Unit {

  constructor(activity: ContactDetailsActivity,
              launcher: ActivityResultLauncher<Intent>,
              contact: Contact,
              address: String)
    : this(0, activity, launcher, contact, address)

  /**
   * The address-second order selects mode 1, the phone options.
   */
  constructor(activity: ContactDetailsActivity,
              address: String,
              launcher: ActivityResultLauncher<Intent>,
              contact: Contact)
    : this(1, activity, launcher, contact, address)

  /**
   * Any viewIndex other than 0, 1 or 2 does nothing in either mode.
   */
  override fun invoke(viewIndex: Int) {
    when (mode) {
      0    -> {
        when (viewIndex) {
          0    -> {
            // Uses the contact's stored email rather than the address passed to the constructor.
            Analytics.onEmailSelected(activity, launcher, contact.email, null, null)
          }
          1    -> {
            val intent = Intent(activity, EngageMessageActivity::class.java)
            val bundle = Bundle()
            // The message screen receives the contact id and the delivery type under these bundle
            // keys.
            bundle.putString("KeyContactId", contact.contactId)
            bundle.putString("KeyDeliveryType", "Email")
            intent.putExtras(bundle)
            activity.startActivity(intent)
          }
          2    -> {
            val clipboard =
              activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("email", address)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity,
                           activity.getString(R.string.Alert_copiedSuccessfilly),
                           Toast.LENGTH_LONG)
              .show()
            // Returning here keeps a copy out of the Contact/Email event, so only options 0 and 1
            // reach the logging below.
            return
          }
          else -> return
        }
        Analytics.logEvent(activity, "Contact/Email")
      }
      else -> {
        when (viewIndex) {
          0 -> {
            // Only asks for confirmation here, passing a ContactCallAction built with the contact
            // and 0.
            DialogUtilsKt.confirmCall(activity, address, ContactCallAction(activity, contact, 0))
          }
          1 -> {
            Analytics.onTextSelected(activity, launcher, contact.phoneNumber, null)
            Analytics.logEvent(activity, "Contact/Text")
          }
          2 -> {
            val clipboard =
              activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copying the phone number logs no event; in this mode only option 1 logs
            // Contact/Text.
            val clip = ClipData.newPlainText("phone", address)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity,
                           activity.getString(R.string.Alert_copiedSuccessfilly),
                           Toast.LENGTH_LONG)
              .show()
          }
        }
      }
    }
  }
}
