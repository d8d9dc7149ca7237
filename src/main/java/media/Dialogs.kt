package media

import android.content.Context
import android.content.DialogInterface
import app.media.DialogUtilsKt

// DialogUtilsKt's dialogs under this package's name.

fun Context.showDialogWithListener(title: String?, message: String, buttonText: String, onDismissListener: DialogInterface.OnDismissListener?) =
    DialogUtilsKt.showDialogWithListener(this, title, message, buttonText, onDismissListener)

/** A message with one closing button: DialogUtilsKt.showDialogWithListener. */
fun showAlert(context: Context, title: String?, message: String, buttonText: String, onDismissListener: DialogInterface.OnDismissListener?) =
    DialogUtilsKt.showDialogWithListener(context, title, message, buttonText, onDismissListener)

/** The actions offered for a profile (and its follow-up): DialogUtilsKt.showProfileActions. */
fun showProfileActions(context: Context, profile: app.datamodels.UserProfile, followUp: app.followups.FollowUp?, vapt: app.config.VaptSyncService) =
    DialogUtilsKt.showProfileActions(context, profile, followUp, vapt)

/** An alert with up to three buttons: DialogUtilsKt.showAlertDialog; the callback gets 0 (positive) or 1 (negative). */
fun showAlertDialog(
    activity: android.app.Activity, titleRes: Int?, message: String?, positiveRes: Int?, negativeRes: Int?, neutralRes: Int?,
    callback: (Any?) -> Any?,
) = DialogUtilsKt.showAlertDialog(activity, titleRes, message, positiveRes, negativeRes, neutralRes, callback as? jm.c_2 ?: jm.c_2 { callback(it) })
