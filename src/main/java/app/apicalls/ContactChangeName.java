package app.apicalls;

import dn.Serializable;
import le.PackUtils;
import kotlin.jvm.internal.Intrinsics;
import contact.CreateName;

@Serializable
public final class ContactChangeName {

    public static final ContactChangeNameCompanion Companion = new ContactChangeNameCompanion();
    public final String contactId;
    public final CreateName name;

    /**
     * Deserialization constructor. Mask 3 covers bits 0 and 1, so both contactId and name must
     * have been read; otherwise it throws before any field is set.
     */
    public ContactChangeName(int seenMask, String contactId, CreateName name) {
        if (3 != (seenMask & 3)) {
            PackUtils.throwMissingFieldException(seenMask, 3, ContactChangeNameSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactChangeName)) {
            return false;
        }
        ContactChangeName contactChangeName = (ContactChangeName) obj;
        return Intrinsics.areEqual(this.contactId, contactChangeName.contactId) && Intrinsics.areEqual(this.name, contactChangeName.name);
    }

    @Override
    public final int hashCode() {
        return (this.contactId.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactChangeName(contactId=" + this.contactId + ", name=" + this.name + ")";
    }

    /**
     * Direct constructor. Both arguments must be non-null, which hashCode relies on.
     */
    public ContactChangeName(String contactId, CreateName name) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.contactId = contactId;
        this.name = name;
    }
}
