/*
 * Forwards Kotlin-style calls to the same-named DialogUtilsKt functions and returns whatever they
 * return. Kotlin lambdas become the jm.c_2 or jm.a_2 values DialogUtilsKt takes, through the two
 * private adapters; all other arguments pass unchanged.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

// DialogUtilsKt's dialogs in the forms the Kotlin callers use (plain and extension calls, Kotlin
// function types for its jm.a_2/jm.c_2 callbacks).

private fun action(callback: (Any?) -> Any?): jm.c_2 = callback as? jm.c_2 ?: jm.c_2 { callback(it) }

/**
 * When the lambda already implements the target type, each adapter returns it as it is, so it is
 * never wrapped twice. Otherwise a new instance calls the lambda, with the one argument for jm.c_2
 * and with none for jm.a_2.
 */
private fun action0(callback: () -> Any?): jm.a_2 = callback as? jm.a_2 ?: jm.a_2 { callback() }

/** DialogUtilsKt.showDialogWithListener in the extension form the Kotlin callers use. */
fun Context.showDialogWithListener(title: String?, message: String, buttonText: String, onDismissListener: DialogInterface.OnDismissListener?) =
    DialogUtilsKt.showDialogWithListener(this, title, message, buttonText, onDismissListener)

/**
 * The extension above and this function both compile to a static method that takes Context first,
 * so this one needs its own JVM name to avoid a signature clash.
 */
@JvmName("showDialogWithListenerIn")
fun showDialogWithListener(context: Context, title: String?, message: String, buttonText: String, onDismissListener: DialogInterface.OnDismissListener?) =
    DialogUtilsKt.showDialogWithListener(context, title, message, buttonText, onDismissListener)

fun showConfirmDialog(context: Context, title: String, message: String, callback: () -> Any?) =
    DialogUtilsKt.showConfirmDialog(context, title, message, callback)

/**
 * A null callback stays null through let instead of being wrapped, so DialogUtilsKt receives no
 * callback at all.
 */
fun showMessageDialog(
    context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
    callback: ((Any?) -> Any?)? = null,
) = DialogUtilsKt.showMessageDialog(context, title, message, positiveText, negativeText, callback?.let(::action))

fun showSingleChoiceDialog(activity: Activity, title: String, choices: Array<String>, selectedIndex: Int, callback: (Any?) -> Any?) =
    DialogUtilsKt.showSingleChoiceDialog(activity, title, choices, selectedIndex, action(callback))

fun showChoiceList(context: Context, items: Array<String>, callback: (Any?) -> Any?) =
    DialogUtilsKt.showChoiceList(context, items, action(callback))

fun showTextInputDialog(activity: Activity, title: String, callback: (Any?) -> Any?) =
    DialogUtilsKt.showTextInputDialog(activity, title, action(callback))

fun confirmCall(activity: Activity, phoneNumber: String, callback: () -> Any?) =
    DialogUtilsKt.confirmCall(activity, phoneNumber, action0(callback))

/**
 * Renamed on the JVM for the same reason: as an extension it would have the same signature as
 * confirmCall(Activity, String, callback) above.
 */
@JvmName("confirmCallFrom")
fun Activity.confirmCall(phoneNumber: String, callback: () -> Any?) = DialogUtilsKt.confirmCall(this, phoneNumber, action0(callback))

fun Context.showNotification(title: String?, message: String?, notificationId: Int?, pendingIntent: android.app.PendingIntent?, soundName: String?, channelId: String?, groupKey: String?) =
    DialogUtilsKt.showNotification(this, title, message, notificationId, pendingIntent, soundName, channelId, groupKey)

fun copyFilterMap(filters: HashMap<*, *>): HashMap<*, *> = DialogUtilsKt.copyFilterMap(filters)

fun toFileOrUrl(path: String): Any = DialogUtilsKt.toFileOrUrl(path)
