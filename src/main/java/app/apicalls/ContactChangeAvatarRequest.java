package app.apicalls;

import kotlin.jvm.internal.Intrinsics;
import plugin.PackUtils;
import serialization.Serializable;

/**
 * Request pairing a contact id with a new avatar URI; both fields are required when decoded.
 */
@Serializable
public final class ContactChangeAvatarRequest {

    public final String avatarUri;

    public final String contactId;

    public static final ContactChangeAvatarRequestCompanion Companion = new ContactChangeAvatarRequestCompanion();

    /**
     * Direct constructor; both arguments are checked and must not be null.
     */
    public ContactChangeAvatarRequest(String contactId, String avatarUri) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(avatarUri, "avatarUri");
        this.contactId = contactId;
        this.avatarUri = avatarUri;
    }

    /**
     * Deserialization constructor; for example, seen 1 (only contactId read) fails the mask of 3
     * and throws.
     */
    public ContactChangeAvatarRequest(int seen, String contactId, String avatarUri) {
        // Bits 0 and 1 of seen must both be set: both fields are required.
        if (3 == (seen & 3)) {
            this.contactId = contactId;
            this.avatarUri = avatarUri;
        } else {
            PackUtils.throwMissingFieldException(seen, 3, ContactChangeAvatarRequestSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactChangeAvatarRequest)) {
            return false;
        }
        ContactChangeAvatarRequest contactChangeAvatarRequest = (ContactChangeAvatarRequest) other;
        String otherContactId = contactChangeAvatarRequest.contactId;
        String ownContactId = this.contactId;
        if (!Intrinsics.areEqual(ownContactId, otherContactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUri, contactChangeAvatarRequest.avatarUri)) {
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals by using both fields: 31 times the contactId hash plus the avatarUri
     * hash.
     */
    public int hashCode() {
        return this.avatarUri.hashCode() + (this.contactId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContactChangeAvatarRequest(contactId=");
        builder.append(this.contactId);
        builder.append(", avatarUri=");
        builder.append(this.avatarUri);
        builder.append(')');
        return builder.toString();
    }
}
