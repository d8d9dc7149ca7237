/*
 * Holds the request data for creating a contact: a required name and source plus six optional
 * fields, with value-style equality, hashing and text form. Two constructors fill it. The
 * serializer's decoder calls the mask constructor with one bit per field it read, and that
 * constructor fails unless both the name and source bits are set. Other callers use the defaults
 * constructor, where set bits force fields to null. Both constructors and the serializer share the
 * same bit positions: name 0x1, email 0x2, avatarUri 0x4, address 0x8, phoneNumber 0x10, source
 * 0x20, status 0x40, customClaims 0x80.
 */
package contact;

import java.util.List;

import app.ui.handlers.b3_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class CreateContact
{
    public static final CreateContactCompanion Companion;
    /**
     * Per-field serializers in descriptor order. Only index 7 is filled, with a list serializer
     * for claim elements, and the serializer reads that slot when writing, reading and listing
     * customClaims.
     */
    public static final dn.b_2[] childSerializers;
    public final CreateAddress address;
    /**
     * The only non-final field; because equals and hashCode include it, reassigning it changes
     * both results.
     */
    public String avatarUri;
    public final List customClaims;
    public final String email;
    public final CreateName name;
    public final String phoneNumber;
    public final String source;
    public final String status;

    static {
        Companion = new CreateContactCompanion();
        childSerializers = new dn.b_2[] { null, null, null, null, null, null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(ClaimSerializer.INSTANCE)) };
    }

    /**
     * An unset optional bit leaves its field null whatever argument was passed, so a field the
     * decoder never saw stays null. Example: mask 0x61 keeps name, source and status and nulls the
     * other five.
     */
    public CreateContact(final int mask, final CreateName name, final String email, final String avatarUri, final CreateAddress address, final String phoneNumber, final String source, final String status, final List list) {
        // name and source are required
        if ((0x21 != (mask & 0x21))) {
            // 33 is 0x21, the name and source bits together; mask 0x01 fails here because 0x01 &
            // 0x21 is 0x01, not 0x21. The throw after the call means construction never finishes
            // on this path.
            le.l_2.V(mask, 33, CreateContactSerializer.descriptor);
            throw null;
        }
        this.name = name;
        if ((mask & 0x2) == 0x0) {
            this.email = null;
        }
        else {
            this.email = email;
        }
        if ((mask & 0x4) == 0x0) {
            this.avatarUri = null;
        }
        else {
            this.avatarUri = avatarUri;
        }
        if ((mask & 0x8) == 0x0) {
            this.address = null;
        }
        else {
            this.address = address;
        }
        if ((mask & 0x10) == 0x0) {
            this.phoneNumber = null;
        }
        else {
            this.phoneNumber = phoneNumber;
        }
        this.source = source;
        if ((mask & 0x40) == 0x0) {
            this.status = null;
        }
        else {
            this.status = status;
        }
        if ((mask & 0x80) == 0x0) {
            this.customClaims = null;
        }
        else {
            this.customClaims = list;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateContact)) {
            return false;
        }
        final CreateContact createContact = (CreateContact)o;
        // Intrinsics.areEqual treats two nulls as equal, so fields a decoder left out compare
        // equal. customClaims is compared with List.equals, element by element in order.
        return Intrinsics.areEqual(this.name, createContact.name) && Intrinsics.areEqual(this.email, createContact.email) && Intrinsics.areEqual(this.avatarUri, createContact.avatarUri) && Intrinsics.areEqual(this.address, createContact.address) && Intrinsics.areEqual(this.phoneNumber, createContact.phoneNumber) && Intrinsics.areEqual(this.source, createContact.source) && Intrinsics.areEqual(this.status, createContact.status) && Intrinsics.areEqual(this.customClaims, createContact.customClaims);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash * 31 + fieldHash in declaration order, with 0 for a null
        // optional field; name is hashed directly with no null check.
        final int nameHash = this.name.hashCode();
        final String email = this.email;
        int emailHash;
        if (email == null) {
            emailHash = 0;
        }
        else {
            emailHash = email.hashCode();
        }
        final String avatarUri = this.avatarUri;
        int avatarUriHash;
        if (avatarUri == null) {
            avatarUriHash = 0;
        }
        else {
            avatarUriHash = avatarUri.hashCode();
        }
        final CreateAddress address = this.address;
        int addressHash;
        if (address == null) {
            addressHash = 0;
        }
        else {
            addressHash = address.hashCode();
        }
        final String phoneNumber = this.phoneNumber;
        int phoneNumberHash;
        if (phoneNumber == null) {
            phoneNumberHash = 0;
        }
        else {
            phoneNumberHash = phoneNumber.hashCode();
        }
        // source is non-null and mixed in by the shared string hash helper
        final int withSource = b3_2.e(this.source, ((((nameHash * 31 + emailHash) * 31 + avatarUriHash) * 31 + addressHash) * 31 + phoneNumberHash) * 31, 31);
        final String status = this.status;
        int statusHash;
        if (status == null) {
            statusHash = 0;
        }
        else {
            statusHash = status.hashCode();
        }
        final List customClaims = this.customClaims;
        int customClaimsHash = 0;
        if (customClaims != null) {
            customClaimsHash = customClaims.hashCode();
        }
        // status and customClaims finish the chain in the same field order that equals uses.
        return (withSource + statusHash) * 31 + customClaimsHash;
    }

    @Override
    public final String toString() {
        return "CreateContact(name=" + this.name + ", email=" + this.email + ", avatarUri=" + this.avatarUri + ", address=" + this.address + ", phoneNumber=" + this.phoneNumber + ", source=" + this.source + ", status=" + this.status + ", customClaims=" + this.customClaims + ")";
    }

    // bits set in defaults replace the matching optional argument with null
    public CreateContact(final CreateName name, final String email, final String avatarUri, final CreateAddress address, final String phoneNumber, final String source, final String status, final List list, final int defaults) {
        // Only source is null-checked. Bits 0x1 and 0x20 in defaults are ignored, so name and
        // source are always taken as passed. Example: defaults 0xC0 stores null for status and
        // customClaims and keeps every other argument.
        Intrinsics.checkNotNullParameter(source, "source");
        final String emailValue = (defaults & 0x2) != 0 ? null : email;
        final String avatarUriValue = (defaults & 0x4) != 0 ? null : avatarUri;
        final CreateAddress addressValue = (defaults & 0x8) != 0 ? null : address;
        final String phoneNumberValue = (defaults & 0x10) != 0 ? null : phoneNumber;
        final String statusValue = (defaults & 0x40) != 0 ? null : status;
        final List customClaimsValue = (defaults & 0x80) != 0 ? null : list;
        this.name = name;
        this.email = emailValue;
        this.avatarUri = avatarUriValue;
        this.address = addressValue;
        this.phoneNumber = phoneNumberValue;
        this.source = source;
        this.status = statusValue;
        this.customClaims = customClaimsValue;
    }
}
