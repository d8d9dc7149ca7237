package app.followups

import kotlinx.serialization.Serializable

/**
 * A follow-up reminder for a contact (a lead, a customer or a promoter): stored one per contact in
 * the profile database's followups table and handed to the reminder notification as JSON.
 */
@Serializable
class FollowUp(
    @JvmField val contactId: String,
    @JvmField val id: Int,
    @JvmField val contactName: String,
    @JvmField val text: String?,
    @JvmField val time: Long,
    @JvmField val type: FollowUpType,
)

/** Who a follow-up is for; [value] is the code the followups table stores. */
@Serializable
enum class FollowUpType(@JvmField val value: Int) {
    LEAD(0),
    CUSTOMER(1),
    PROMOTER(2),
}

typealias FollowupType = FollowUpType
