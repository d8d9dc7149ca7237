/*
 * Turns off sharing for the broadcast held by the activity's view model. It passes an in-progress
 * text to d_2.b0, calls disallowSharing, clears the activity's sharing flag on success, then
 * passes the success or failure text to d_2.b0.
 */
package app.ui.handlers

import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity
import sharing.disallowSharing

class SharingDisallowJob(private val activity: BroadcastDetailsActivity) {

    suspend fun execute() {
        try {
            // With no broadcast loaded, it returns before any text is passed on.
            val broadcast = activity.viewModel.messageData.value ?: return
            com.bumptech.glide.d_2.b0(activity, activity.getString(R.string.Alert_disallowingSharing), null, -2, null)

            val success = disallowSharing(activity.account, broadcast.id)
            val message = if (success) {
                BroadcastDetailsActivity.setSharingAllowed(activity, false)
                activity.getString(R.string.Alert_sharingDisallowed)
            } else {
                activity.getString(R.string.Alert_operationFailed)
            }

            com.bumptech.glide.d_2.b0(activity, message, null, -1, null)
        } catch (ex: Throwable) {
            // A throw from disallowSharing or setSharingAllowed ends here with the generic failure
            // text.
            com.bumptech.glide.d_2.b0(activity, activity.getString(R.string.Alert_operationFailed), null, -1, null)
        }
    }
}
