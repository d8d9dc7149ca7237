/*
 * Calls d_2.B for the account, stores the result as the app's notificationHelper and, when its
 * confirmLocation flag is set, shows the location settings dialog with a FontActionHandler.
 * Cancellation is dropped silently, and any other error's message goes to c_2.G0.
 */
package app.ui.handlers

import com.vellalix.R
import com.vellalix.ui.MainActivity
import app.media.DialogUtilsKt
import app.font.FontActionHandler
import java.util.concurrent.CancellationException

class LocationCheckJob(private val activity: MainActivity) {

    suspend fun execute() {
        try {
            val checkPermission = com.bumptech.glide.d_2.B(activity.account)
            // This is stored before the flag is checked, so it is kept even when no dialog
            // appears.
            activity.app.notificationHelper = checkPermission

            if (checkPermission.confirmLocation) {
                val confirmLocation = activity.getString(R.string.Communication_ConfirmLocation)
                val description = activity.getString(R.string.Communication_PopUp_Description)
                DialogUtilsKt.showLocationSettingsDialog(activity, confirmLocation, description, FontActionHandler(activity, 10))
            }
        } catch (e: CancellationException) {
            // Cancelled
        } catch (ex: Throwable) {
            com.bumptech.glide.c_2.G0(activity, ex.localizedMessage)
        }
    }
}
