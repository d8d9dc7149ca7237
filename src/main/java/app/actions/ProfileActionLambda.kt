package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.VaptSyncService
import app.datamodels.UserProfile
import app.followups.FollowUp
import app.util2.AppUtils
import app.vellalix.codec.AbstractDecoder
import com.vellalix.R
import kotlin.jvm.internal.Ref

/**
 * The answer to a profile's action list (DialogUtilsKt.showProfileActions; R8 merged these lambdas,
 * [kind] 2): the row's label picks the action: call, text or mail the profile, or set its follow-up
 * (the change/delete choice when it has one, else the date picker).
 */
class ProfileActionLambda(
    private val options: Ref.ObjectRef<*>,
    private val context: Context,
    private val profile: UserProfile,
    private val vapt: VaptSyncService,
    private val followUp: FollowUp?,
    private val kind: Int,
) : jm.c_2 {
    override fun e(p1: Any?): Any {
        val which = (p1 as Number).toInt()
        val label = (options.element as Array<*>).let { (it[which] as Pair<*, *>).first as String }
        when (label) {
            context.getString(R.string.Call) -> profile.phoneNumber?.let { AppUtils.dialPhone(context, it) }
            context.getString(R.string.SMS) ->
                profile.phoneNumber?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", it, null))) }
            context.getString(R.string.Email) -> profile.email?.let { AppUtils.sendEmail(context, it) }
            context.getString(R.string.ContactsListScreen_Action_setFollowUp) -> {
                val name = profile.name.orEmpty()
                val current = followUp
                if (current != null) {
                    AbstractDecoder.showChangeDeleteDialog(current.time, context, vapt, current.type, profile.profileId, name) {}
                } else {
                    AbstractDecoder.showFollowUpDatePicker(context, vapt, profile.profileId, name, null, com.bumptech.glide.c_2.O(profile)) {}
                }
            }
        }
        return Unit
    }
}
