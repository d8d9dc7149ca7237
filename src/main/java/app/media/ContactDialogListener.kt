/*
 * Handles a click in a contact-actions dialog for one string value, either an email address (mode
 * 0) or a phone number (any other mode), with the clicked item index choosing the action. The
 * copy, compose, message and dial actions all act on the same field. The dialog is cancelled after
 * every click, including indexes that match no action.
 */
package app.media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.vellalix.R
import app.util2.AppUtils as Util2

class ContactDialogListener(
    private val field: String,
    private val mode: Int,
    private val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        // Only 0 selects the email menu; every other mode, such as 1 or -1, falls to the phone
        // menu with its three items.
        when (mode) {
            0 -> {
                if (which == 0) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText("email", field)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                            context, context.getString(R.string.Alert_copiedSuccessfilly),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else if (which == 1) {
                    Util2.sendEmail(context, field)
                }
                dialog.cancel()
            }
            else -> {
                if (which == 0) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText("phone", field)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        context, context.getString(R.string.Alert_copiedSuccessfilly),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else if (which == 1) {
                    // An sms: URI opened with ACTION_VIEW lets the system pick the messaging app;
                    // startActivity throws if no app can handle it.
                    val uri: Uri = Uri.fromParts("sms", field, null)
                    val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(sendIntent)
                } else if (which == 2) {
                    Util2.dialPhone(context, field)
                }
                dialog.cancel()
            }
        }
    }
}
