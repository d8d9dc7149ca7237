package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

// The app's dialog helpers under this package's name: each hands on to its home.

fun setDialogButtonColors(context: Context, dialog: AlertDialog) = app.util2.AppUtils.setDialogButtonColors(context, dialog)

/** Lets the user pick when to be reminded about the contact again: AbstractDecoder.showFollowUpDatePicker. */
fun showFollowUpDatePicker(
    context: Context, vapt: app.config.VaptSyncService, id: String, name: String, timestamp: Long?,
    type: app.followups.FollowUpType, completion: () -> Unit,
) = app.vellalix.codec.AbstractDecoder.showFollowUpDatePicker(context, vapt, id, name, timestamp, type, completion)

/** The options for an existing follow-up (change or delete): AbstractDecoder.showChangeDeleteDialog. */
fun showChangeDeleteDialog(
    time: Long, context: Context, vapt: app.config.VaptSyncService, type: app.followups.FollowUpType, id: String,
    name: String, completion: () -> Unit,
) = app.vellalix.codec.AbstractDecoder.showChangeDeleteDialog(time, context, vapt, type, id, name, completion)
