/*
 * Pairs a contact id with a CreateAddress as an immutable value, built either by callers or by
 * ContactChangeAddressSerializer after decoding. Equality and hashing combine both fields, and the
 * string form prints both.
 */
package app.apicalls;

import contact.CreateAddress;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ContactChangeAddress {
    public static final ContactChangeAddressCompanion Companion = new ContactChangeAddressCompanion();
    public final String contactId;
    public final CreateAddress address;

    // Used when deserializing; n is the bitmask of the fields that were read.
    public ContactChangeAddress(final int n, final String contactId, final CreateAddress address) {
        // Requires mask 3, where contactId sets bit 1 and address sets bit 2. A decode that saw
        // only the address (n = 2) fails here before any field is set.
        if (0x3 != (n & 0x3)) {
            le.l_2.V(n, 3, ContactChangeAddressSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.address = address;
    }

    public ContactChangeAddress(final String contactId, final CreateAddress address) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(address, "address");
        this.contactId = contactId;
        this.address = address;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ContactChangeAddress)) { return false; }
        final ContactChangeAddress contactChangeAddress = (ContactChangeAddress)o;
        return Intrinsics.areEqual(this.contactId, contactChangeAddress.contactId) && Intrinsics.areEqual(this.address, contactChangeAddress.address);
    }
    /**
     * Computed as the contactId hash times 31 plus the address hash. For example, a contactId
     * hashing to 97 and an address hashing to 5 give 97 * 31 + 5 = 3012.
     */
    @Override public final int hashCode() { return this.address.hashCode() + this.contactId.hashCode() * 31; }
    @Override public final String toString() { return "ContactChangeAddress(contactId=" + this.contactId + ", address=" + this.address + ")"; }
}
