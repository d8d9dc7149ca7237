/*
 * Top-level forwarders to the app.media dialog and keyboard helpers. showDialogWithListener is a
 * Context extension that passes its receiver as the first argument.
 */
package uiutils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.media.DialogUtilsKt

// DialogUtilsKt's dialogs and keyboard helper under this package's name.

fun Context.showDialogWithListener(title: String?, message: String, buttonText: String, onDismissListener: DialogInterface.OnDismissListener?) =
    DialogUtilsKt.showDialogWithListener(this, title, message, buttonText, onDismissListener)

/**
 * callback defaults to null, so Kotlin callers may omit it. The call goes to the top-level
 * app.media function, not to DialogUtilsKt.
 */
fun showMessageDialog(
    context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
    callback: ((Any?) -> Any?)? = null,
) = app.media.showMessageDialog(context, title, message, positiveText, negativeText, callback)

fun hideKeyboard(context: Context, view: View) = DialogUtilsKt.hideKeyboard(context, view)
