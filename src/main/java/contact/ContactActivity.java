/*
 * Holds one activity recorded on a contact, built either directly or from decoded data through a
 * constructor that takes a bitmask of the fields that were read. The mask constructor requires the
 * first seven fields and gives status and note defaults when their bits are clear. Only status and
 * note can be changed after construction. equals, hashCode and toString cover just the first seven
 * fields, so two activities that differ only in status or note compare equal and hash alike.
 */
package contact;

import app.database.RecordStatus;
import app.model.TextBody;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ContactActivity {
    @NotNull
    public final String activityId;
    @NotNull
    public final String contactId;
    @NotNull
    public final TextBody body;
    public final long sentDate;
    @NotNull
    public final String senderId;
    public final long updatedAt;
    @NotNull
    public final String source;
    /**
     * Status is mutable and nullable, unlike the fields above, and it plays no part in equals or
     * hashCode.
     */
    @Nullable
    public RecordStatus status;
    @Nullable
    public String note;

    @NotNull
    public static final ContactActivityCompanion Companion = new ContactActivityCompanion();
    /**
     * There is one slot per serial field in declaration order. Only slot 7, status, holds a
     * serializer: an EnumSerializer over every RecordStatus constant, wrapped in
     * dn.ServedSerializer. All the other slots are null.
     */
    @NotNull
    public static final dn.b_2[] childSerializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new dn.ServedSerializer(new EnumSerializer("com.onebigsplash.vapt.database.RecordStatus", RecordStatus.values())),
            null
    };

    /**
     * senderId is fixed to the empty string here, so every activity built with this constructor
     * carries the same senderId in equals and hashCode.
     */
    public ContactActivity(@NotNull String activityId, @NotNull String contactId, @NotNull TextBody body,
                           long sentDate, long updatedAt, @NotNull String source) {
        this.activityId = activityId;
        this.contactId = contactId;
        this.body = body;
        this.sentDate = sentDate;
        this.senderId = "";
        this.updatedAt = updatedAt;
        this.source = source;
        this.status = RecordStatus.SAVED_ON_SERVER; // Default value
        this.note = "";
    }

    /**
     * Mask bits follow field order: bit 0 is activityId through bit 6 for source, bit 7 is status
     * and bit 8 is note.
     */
    public ContactActivity(int seen, @Nullable String activityId, @Nullable String contactId,
                           @Nullable TextBody body, long sentDate, @Nullable String senderId,
                           long updatedAt, @Nullable String source, @Nullable RecordStatus status,
                           @Nullable String note) {
        // The first seven fields are required. seen = 127 passes, while seen = 125 (contactId
        // missing) gives 125 & 127 = 125, so the constructor calls le.l_2.V and throws before any
        // field is assigned.
        if (127 != (seen & 127)) {
            le.l_2.V(seen, 127, ContactActivitySerializer.descriptor);
            throw null;
        } else {
            this.activityId = activityId;
            this.contactId = contactId;
            this.body = body;
            this.sentDate = sentDate;
            this.senderId = senderId;
            this.updatedAt = updatedAt;
            this.source = source;
            // With seen = 127 both optional bits are clear, so status and note take their
            // defaults. seen = 383 (127 | 256) keeps the decoded note but still defaults status.
            if ((seen & 128) == 0) {
                this.status = RecordStatus.SAVED_ON_SERVER; // Default value
            } else {
                this.status = status;
            }
            if ((seen & 256) == 0) {
                this.note = ""; // Default value
            } else {
                this.note = note;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactActivity)) return false;
        ContactActivity that = (ContactActivity) other;
        // Intrinsics.areEqual is a null-tolerant equals, so a field left null by the mask
        // constructor compares without throwing.
        if (!Intrinsics.areEqual(this.activityId, that.activityId)) return false;
        if (!Intrinsics.areEqual(this.contactId, that.contactId)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (this.sentDate != that.sentDate) return false;
        if (!Intrinsics.areEqual(this.senderId, that.senderId)) return false;
        if (this.updatedAt != that.updatedAt) return false;
        if (!Intrinsics.areEqual(this.source, that.source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, using multiplier 31, so equal objects
        // hash alike; a null field here would throw NullPointerException.
        int result = activityId.hashCode();
        result = 31 * result + contactId.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + Long.hashCode(sentDate);
        result = 31 * result + senderId.hashCode();
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + source.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Status and note are left out of the text, in line with equals.
        return "ContactActivity(" +
                "activityId=" + activityId + ", " +
                "contactId=" + contactId + ", " +
                "body=" + body + ", " +
                "sentDate=" + sentDate + ", " +
                "senderId=" + senderId + ", " +
                "updatedAt=" + updatedAt + ", " +
                "source=" + source + ")";
    }
}
