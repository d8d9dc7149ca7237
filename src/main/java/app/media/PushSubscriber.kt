/*
 * Registers for push messages, preferring a Firebase token and falling back to Pushy when Firebase
 * gives none. The chosen token is synced as a Subscription for the current profile.
 */
package app.media

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import me.pushy.sdk.Pushy
import app.subscription.Subscription
import app.subscription.SubscriptionType
import app.util2.AppUtils as Util2

class PushSubscriber(private val owner: ContextHolder) {

    suspend fun run() {
        val token: String? = suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenListener(continuation))
        }
        if (token != null) {
            // With a Firebase token but no user profile, nothing is synced and Pushy is not tried.
            owner.settings.userProfile?.let {
                val s = Subscription(it.profileId, token, SubscriptionType.FIREBASE)
                Util2.syncPreferenceEntries(owner.settings, s)
            }
            return
        }

        // Falls back to Pushy when no Firebase token is available
        try {
            val pushyToken = Pushy.register(owner.context)
            owner.settings.userProfile?.let {
                val s = Subscription(it.profileId, pushyToken, SubscriptionType.PUSHY)
                Util2.syncPreferenceEntries(owner.settings, s)
            }
        } catch (e: Exception) {
            // Pushy errors are only logged; failures in the Firebase branch are not caught here.
            Log.e("PushNotificationSubscr", "subscribeForPushes() exception")
        }
    }
}
