/*
 * Works like AllowSharingTask but calls AbstractDecoder.sendContactCheck with the account and
 * broadcast id, showing its own progress and success alerts through d_2.b0. On a true result, the
 * ProfileBroadcastMessage in the shared Ref.ObjectRef is replaced by a copy whose broadcast
 * carries false, so any code holding the same reference sees it. A false result and any thrown
 * error both show Alert_operationFailed.
 */
package app.ui.handlers

import app.vellalix.codec.AbstractDecoder
import broadcast.BroadcastMessage
import com.vellalix.R
import com.vellalix.ui.ProfileBroadcastsActivity
import app.datamodels.ProfileBroadcastMessage
import kotlin.jvm.internal.Ref

class DisallowSharingTask(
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
                activity.getString(R.string.Alert_disallowingSharing),
                null,
                -2,
                null
            )

            val success = AbstractDecoder.sendContactCheck(activity.getAccount(), profile.element.broadcastMessage.id)
            if (success as Boolean) {
                com.bumptech.glide.d_2.b0(
                    activity,
                    activity.getString(R.string.Alert_sharingDisallowed),
                    null,
                    -1,
                    null
                )
                // Body and timestamp carry over from the current broadcast; only the false flag
                // differs from the copy AllowSharingTask builds.
                val updatedBroadcast = profile.element.broadcastMessage.let { BroadcastMessage.copy(it, it.body, false, it.timestamp, 0xF7) }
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
