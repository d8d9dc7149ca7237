package app.apicalls;

import serialization.Serializable;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to change a contact's email. contactId and email are both required and non-null.
 */
@Serializable
public final class ContactChangeEmailRequest {
    public static final ContactChangeEmailRequestCompanion Companion = new ContactChangeEmailRequestCompanion();
    public final String contactId;
    public final String email;

    // seen0 marks which fields were present; both are required.
    public ContactChangeEmailRequest(int seen0, String contactId2, String email2) {
        // Mask 3 needs both of the two lowest bits. A seen0 of 1 or 2 fails the decode.
        if (3 != (seen0 & 3)) {
            PackUtils.throwMissingFields(seen0, 3, ContactChangeEmailRequestSerializer.descriptor);
            // Ends this path so the final fields need no assignment after a failed check.
            throw null;
        }
        this.contactId = contactId2;
        this.email = email2;
    }

    /**
     * Direct construction rejects null for either field, so hashCode can call both without checks.
     */
    public ContactChangeEmailRequest(String contactId2, String email2) {
        Intrinsics.checkNotNullParameter(contactId2, "contactId");
        Intrinsics.checkNotNullParameter(email2, "email");
        this.contactId = contactId2;
        this.email = email2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactChangeEmailRequest)) {
            return false;
        }
        ContactChangeEmailRequest contactChangeEmailRequest = (ContactChangeEmailRequest) other;
        if (!Intrinsics.areEqual(this.contactId, contactChangeEmailRequest.contactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, contactChangeEmailRequest.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.contactId.hashCode() * 31) + this.email.hashCode();
    }

    public String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("ContactChangeEmailRequest(contactId=")
                .append(this.contactId).append(", email="), this.email, ")");
    }
}
