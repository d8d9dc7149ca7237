/*
 * Calls the account's allowSharing for one broadcast id, with alerts through d_2.b0 before and
 * after: first Alert_allowingSharing, then Alert_sharingAllowed on success. On success it also
 * replaces the ProfileBroadcastMessage held in the shared Ref.ObjectRef with a copy whose
 * broadcast carries true, so any code holding the same reference sees the new value. A false
 * result and any thrown error both show Alert_operationFailed.
 */
package app.ui.handlers

import com.vellalix.R
import com.vellalix.ui.ProfileBroadcastsActivity
import app.datamodels.ProfileBroadcastMessage
import kotlin.jvm.internal.Ref
import sharing.allowSharing
import broadcast.BroadcastMessage

class AllowSharingTask(
    private val activity: ProfileBroadcastsActivity,
    private val profile: Ref.ObjectRef<ProfileBroadcastMessage>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the menu listener launches, with the continuation slot of the compiled lambda. */
    constructor(activity: ProfileBroadcastsActivity, profile: Ref.ObjectRef<ProfileBroadcastMessage>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, profile)

    /**
     * Delegating to run lets an instance be passed where a suspend function of a CoroutineScope is
     * expected; the scope is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        try {
            com.bumptech.glide.d_2.b0(
                activity,
                activity.getString(R.string.Alert_allowingSharing),
                null,
                -2,
                null
            )

            val success = activity.getAccount().allowSharing(profile.element.broadcastMessage.id)
            if (success as Boolean) {
                com.bumptech.glide.d_2.b0(
                    activity,
                    activity.getString(R.string.Alert_sharingAllowed),
                    null,
                    -1,
                    null
                )
                // Body and timestamp carry over from the current broadcast; DisallowSharingTask
                // builds the same copy with false in place of true.
                val updatedBroadcast = profile.element.broadcastMessage.let { BroadcastMessage.copy(it, it.body, true, it.timestamp, 0xF7) }
                profile.element = ProfileBroadcastMessage.`copy$default`(profile.element, updatedBroadcast, null, 0x1E)
            } else {
                com.bumptech.glide.d_2.b0(
                    activity,
                    activity.getString(R.string.Alert_operationFailed),
                    null,
                    -1,
                    null
                )
            }
        } catch (e: Throwable) {
            com.bumptech.glide.d_2.b0(
                activity,
                activity.getString(R.string.Alert_operationFailed),
                null,
                -1,
                null
            )
        }
    }
}
