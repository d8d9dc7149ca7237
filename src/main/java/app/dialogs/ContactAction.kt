/*
 * Runs one tapped action on a piece of contact text, which is either an e-mail address or a phone
 * number, and is called with the index of that action. Which public constructor is used fixes the
 * kind. The one taking the fragment first gives a phone action, and the one taking the text first
 * gives an e-mail action. E-mail actions open a mail composer or copy the address. Phone actions
 * confirm a call, open a text message or copy the number. Both kinds launch their intents through
 * the same launcher.
 */
package app.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.analytics.Analytics
import app.async.BaseFragment
import app.media.confirmCall
import com.vellalix.R
import app.compose.saver.t_2

/**
 * The kind is 0 for e-mail actions, and any other value selects the phone actions.
 */
class ContactAction private constructor(
  private val kind: Int,
  private val fragment: BaseFragment,
  private val contactInfo: String,
  private val emailLauncher: ActivityResultLauncher<Intent>
) : (Int) -> Unit {
  /**
   * Putting the fragment first selects kind 1, so this instance runs the phone branch.
   */
  constructor(
    fragment: BaseFragment,
    contactInfo: String,
    emailLauncher: ActivityResultLauncher<Intent>
  ) : this(
    kind = 1,
    fragment,
    contactInfo,
    emailLauncher
  )

  /**
   * Putting the text first selects kind 0, so this instance runs the e-mail branch.
   */
  constructor(
    contactInfo: String,
    emailLauncher: ActivityResultLauncher<Intent>,
    fragment: BaseFragment
  ) : this(
    kind = 0,
    fragment,
    contactInfo,
    emailLauncher
  )

  /**
   * An index with no matching case does nothing: 2 for an e-mail, or anything above 2 for a phone
   * number.
   */
  override operator fun invoke(
    actionType: Int
  ) {
    when (kind) {
      // e-mail address actions
      0 -> {
        when (actionType) {
          0 -> {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
              addFlags(
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
              )
              // The URI carries no address, so the recipient is passed only through EXTRA_EMAIL as
              // a one-element array.
              data = Uri.parse("mailto:")
              putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(
                  contactInfo
                )
              )
            }

            emailLauncher.launch(
              intent
            )
          }

          1 -> {
            // The fragment must be attached to an activity here, because a null service cannot be
            // cast to ClipboardManager.
            val clipboard =
              fragment.activity?.getSystemService(
                Context.CLIPBOARD_SERVICE
              ) as ClipboardManager

            clipboard.setPrimaryClip(
              ClipData.newPlainText(
                "email",
                contactInfo
              )
            )

            Toast.makeText(
              fragment.context,
              fragment
                .getString(
                  R.string
                    .Alert_copiedSuccessfilly
                ),
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }

      // phone number actions
      else -> {
        when (
          actionType
        ) {
          0 -> {
            // The call is offered only while the fragment has an activity, and otherwise the tap
            // is ignored.
            fragment.activity?.let { activity ->
              activity.confirmCall(
                contactInfo,
                t_2.Q
              )
            }
          }

          1 -> {
            // The event is logged only when a context exists, and this happens before the intent
            // launches either way.
            fragment
              .context
              ?.let { context ->
                Analytics
                  .logEvent(
                    context,
                    "User/Text"
                  )
              }

            // The number is appended as given after the "sms:" scheme, with no encoding.
            val intent =
              Intent(
                Intent.ACTION_VIEW,
                Uri.parse("sms:$contactInfo")
              ).apply {
                addFlags(
                  Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
              }

            // The SMS intent goes through the same launcher that handles the e-mail composer.
            emailLauncher.launch(
              intent
            )
          }

          2 -> {
            // The same attachment precondition applies, and the clip label here is "phone".
            val clipboard =
              fragment.activity?.getSystemService(
                Context.CLIPBOARD_SERVICE
              ) as ClipboardManager

            clipboard.setPrimaryClip(
              ClipData.newPlainText(
                "phone",
                contactInfo
              )
            )

            Toast.makeText(
              fragment.context,
              fragment
                .getString(
                  R.string
                    .Alert_copiedSuccessfilly
                ),
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }
    }
  }
}
