/*
 * Polls the account after a purchase until the refresh reports success, then posts a notification.
 * The first check comes after 30 seconds, and later checks follow 15 seconds apart.
 */
package app.subscriptions

import com.vellalix.R
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import app.media.DialogUtilsKt
import app.core.AppContextHolder
import app.util.getAppString
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun purchaseRetryCoroutine(purchaseSubscriptionViewModel: PurchaseSubscriptionViewModel) = coroutineScope {
    delay(15000L)

    var attempts = 0

    // Post-increment lets attempts 0 to 4 pass, so there are at most five tries. Setting attempts
    // to 5 ends the loop.
    while (isActive && attempts++ < 5)
    {
        delay(15000L)

        try {
            // A refresh that throws is caught below and still uses up an attempt.
            val result = purchaseSubscriptionViewModel.vapt.refreshCurrentUser()
            if (result.second) {
                attempts = 5

                val context = AppContextHolder.context
                val title = getAppString(R.string.Pulse_Pro_Notification_title)
                val message = getAppString(R.string.Pulse_Pro_Notification_message)
                DialogUtilsKt.showNotification(context, title, message, null, null, null, null, null)
            }
        } catch (e: Throwable) {
        }
    }
}
