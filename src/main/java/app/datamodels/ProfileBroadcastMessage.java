/*
 * Holds a broadcast message together with optional details, a record status, an optional error
 * message and an edit flag, and carries what kotlinx.serialization needs to decode it. The mask
 * constructor is the decode path. It throws when input lacks a required element and leaves
 * broadcastDetails null when that element is absent. The plain constructor is for direct use and
 * rejects a null broadcastMessage. copy$default builds a new instance that mixes caller values
 * with this one's. equals, hashCode and toString cover all five fields in declaration order.
 */
package app.datamodels;

import broadcast.BroadcastDetails;
import broadcast.BroadcastMessage;
import app.database.RecordStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public final class ProfileBroadcastMessage {
    public static final ProfileBroadcastMessageCompanion Companion;
    /**
     * Per-element serializers indexed like the descriptor. Only slot 2 is filled, with an
     * EnumSerializer over every RecordStatus value, and the other slots stay null.
     */
    public static final KSerializer[] childSerializers;
    public final BroadcastMessage broadcastMessage;
    /**
     * broadcastDetails is the one non-final field, so it can be changed after construction.
     */
    public BroadcastDetails broadcastDetails;
    public final RecordStatus recordStatus;
    public final String errorMessage;
    public final boolean isEdit;

    static {
        Companion = new ProfileBroadcastMessageCompanion();
        final KSerializer[] childSerializers2 = new KSerializer[5];
        childSerializers2[0] = null;
        childSerializers2[1] = null;
        // values() lists the constants in declaration order, and the EnumSerializer uses that
        // order for its indexes, so reordering RecordStatus changes the encoded index.
        final RecordStatus[] values = RecordStatus.values();
        Intrinsics.checkNotNullParameter(values, "values");
        childSerializers2[2] = new EnumSerializer("com.onebigsplash.vapt.database.RecordStatus", values);
        childSerializers2[3] = null;
        childSerializers2[4] = null;
        childSerializers = childSerializers2;
    }

    public ProfileBroadcastMessage(final int n, final BroadcastMessage broadcastMessage, final BroadcastDetails broadcastDetails, final RecordStatus recordStatus, final String errorMessage, final boolean isEdit) {
        // Fields 0, 2, 3 and 4 are required in the decoded input
        if (0x1D != (n & 0x1D)) {
            // Reached when a required bit is missing. For example, n = 0x1B gives 0x1B & 0x1D =
            // 0x19, which is not 0x1D. The throw null ends construction even if the call before it
            // returns.
            le.l_2.V(n, 29, ProfileBroadcastMessageSerializer.descriptor);
            throw null;
        }
        this.broadcastMessage = broadcastMessage;
        // Bit 1 is the only optional element. n = 0x1D leaves broadcastDetails null, and n = 0x1F
        // keeps the value passed in.
        if ((n & 0x2) == 0x0) {
            this.broadcastDetails = null;
        }
        else {
            this.broadcastDetails = broadcastDetails;
        }
        this.recordStatus = recordStatus;
        this.errorMessage = errorMessage;
        this.isEdit = isEdit;
    }

    public ProfileBroadcastMessage(final BroadcastMessage broadcastMessage, final BroadcastDetails broadcastDetails, final RecordStatus recordStatus, final String errorMessage, final boolean isEdit) {
        // Only broadcastMessage is null-checked here. recordStatus and errorMessage are stored as
        // given.
        Intrinsics.checkNotNullParameter(broadcastMessage, "broadcastMessage");
        this.broadcastMessage = broadcastMessage;
        this.broadcastDetails = broadcastDetails;
        this.recordStatus = recordStatus;
        this.errorMessage = errorMessage;
        this.isEdit = isEdit;
    }

    // Each set bit of n takes that property from the given instance instead of the argument or default
    public static ProfileBroadcastMessage copy$default(final ProfileBroadcastMessage profileBroadcastMessage, BroadcastMessage broadcastMessage, BroadcastDetails broadcastDetails, final int n) {
        // Bits are 0x1 broadcastMessage, 0x2 broadcastDetails, 0x4 recordStatus, 0x8 errorMessage
        // and 0x10 isEdit. With n = 0x1C the caller's message and details are combined with this
        // instance's other three fields.
        if ((n & 0x1) != 0x0) {
            broadcastMessage = profileBroadcastMessage.broadcastMessage;
        }
        if ((n & 0x2) != 0x0) {
            broadcastDetails = profileBroadcastMessage.broadcastDetails;
        }
        // recordStatus, errorMessage and isEdit have no parameters here, so with their bits clear
        // they become null, null and false. recordStatus must end up non-null, so callers need bit
        // 0x4 or the check below throws.
        RecordStatus recordStatus = null;
        if ((n & 0x4) != 0x0) {
            recordStatus = profileBroadcastMessage.recordStatus;
        }
        String errorMessage = null;
        if ((n & 0x8) != 0x0) {
            errorMessage = profileBroadcastMessage.errorMessage;
        }
        boolean isEdit = false;
        if ((n & 0x10) != 0x0) {
            isEdit = profileBroadcastMessage.isEdit;
        }
        // getClass() throws NullPointerException if the source instance is null. This matters when
        // n is 0 and no field was read above.
        profileBroadcastMessage.getClass();
        Intrinsics.checkNotNullParameter(broadcastMessage, "broadcastMessage");
        Intrinsics.checkNotNullParameter(recordStatus, "recordStatus");
        return new ProfileBroadcastMessage(broadcastMessage, broadcastDetails, recordStatus, errorMessage, isEdit);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ProfileBroadcastMessage)) {
                return false;
            }
            final ProfileBroadcastMessage profileBroadcastMessage = (ProfileBroadcastMessage)o;
            if (!Intrinsics.areEqual((Object)this.broadcastMessage, (Object)profileBroadcastMessage.broadcastMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.broadcastDetails, (Object)profileBroadcastMessage.broadcastDetails)) {
                return false;
            }
            // Enum constants are compared by identity.
            if (this.recordStatus != profileBroadcastMessage.recordStatus) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.errorMessage, (Object)profileBroadcastMessage.errorMessage)) {
                return false;
            }
            if (this.isEdit != profileBroadcastMessage.isEdit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null broadcastDetails or errorMessage contributes 0 to the hash.
        final int broadcastMessage = this.broadcastMessage.hashCode();
        final BroadcastDetails broadcastDetails = this.broadcastDetails;
        int hashCode = 0;
        int broadcastDetailsHash;
        if (broadcastDetails == null) {
            broadcastDetailsHash = 0;
        }
        else {
            broadcastDetailsHash = broadcastDetails.hashCode();
        }
        final int hashCode2 = this.recordStatus.hashCode();
        final String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            hashCode = errorMessage.hashCode();
        }
        int isEdit;
        // Both branches give 1 for true and 0 for false.
        if (

                (this.isEdit ? 1 : 0) != 0) {
            isEdit = 1;
        }
        else {
            isEdit = (this.isEdit ? 1 : 0);
        }

        // Folds the five field hashes in declaration order with the multiplier 31. If every other
        // term is 0 and isEdit is true, the result is 1.
        return (((broadcastMessage * 31 + broadcastDetailsHash) * 31 + hashCode2) * 31 + hashCode) * 31 + isEdit;
    }

    @Override
    public final String toString() {
        final BroadcastMessage broadcastMessage = this.broadcastMessage;
        final BroadcastDetails broadcastDetails = this.broadcastDetails;
        final RecordStatus recordStatus = this.recordStatus;
        final String errorMessage = this.errorMessage;
        final boolean isEdit = this.isEdit;
        final StringBuilder sb = new StringBuilder("ProfileBroadcastMessage(broadcastMessage=");
        sb.append(broadcastMessage);
        sb.append(", broadcastDetails=");
        sb.append(broadcastDetails);
        sb.append(", recordStatus=");
        sb.append(recordStatus);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", isEdit=");
        sb.append(isEdit);
        sb.append(")");
        return sb.toString();
    }
}
