package app.apicalls;

import dn.Serializable;
import le.PackUtils;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContactChangePhone {

    public static final ContactChangePhoneCompanion Companion = new ContactChangePhoneCompanion();
    public final String contactId;
    public final String phoneNumber;

    /**
     * Mask 3 covers bits 0 and 1, so contactId and phoneNumber must both have been read; otherwise
     * it throws before any field is set.
     */
    public ContactChangePhone(int seenMask, String contactId, String phoneNumber) {
        if (3 != (seenMask & 3)) {
            PackUtils.throwMissingFieldException(seenMask, 3, ContactChangePhoneSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactChangePhone)) {
            return false;
        }
        ContactChangePhone contactChangePhone = (ContactChangePhone) obj;
        return Intrinsics.areEqual(this.contactId, contactChangePhone.contactId) && Intrinsics.areEqual(this.phoneNumber, contactChangePhone.phoneNumber);
    }

    @Override
    public final int hashCode() {
        return (this.contactId.hashCode() * 31) + this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("ContactChangePhone(contactId=").append(this.contactId).append(", phoneNumber="), this.phoneNumber, ")");
    }

    /**
     * Direct constructor. Both values must be non-null, which hashCode relies on.
     */
    public ContactChangePhone(String contactId, String phoneNumber) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.contactId = contactId;
        this.phoneNumber = phoneNumber;
    }
}
