package app.media

import android.content.Context
import android.content.DialogInterface

/** DialogUtilsKt.showDialogWithListener in the extension form the Kotlin callers use. */
fun Context.showDialogWithListener(title: String?, message: String, buttonText: String, onDismissListener: DialogInterface.OnDismissListener?) =
    DialogUtilsKt.showDialogWithListener(this, title, message, buttonText, onDismissListener)
