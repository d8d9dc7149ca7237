/*
 * Copies countryCode and regionCode from d_2.B's result into the profile's Address, then stores
 * that result as notificationHelper.
 */
package app.ui.handlers

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.vellalix.ui.MainActivity
import app.datamodels.Address
import app.datamodels.UserProfile

internal suspend fun mainActivityLoadUserCoroutine(activity: MainActivity) {
    try {
        val loc = d_2.B(activity.account)
        activity.account.userProfile =
            activity.account.userProfile?.let { UserProfile.withAddress(it, Address(loc.countryCode, loc.regionCode)) }
        activity.app.notificationHelper = loc
    } catch (e: Throwable) {
        // The profile may already be replaced here.
        c_2.G0(activity, e.message)
    }
}
