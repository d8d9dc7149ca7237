/*
 * Holds one page of contact records plus paging counts, and compares, hashes and prints them as a
 * value. The constructor takes a mask of the fields a decoder saw and builds nothing unless all
 * four bits are set. This is how ContactsListResponseSerializer enforces required fields. That
 * serializer reads the static childSerializers array to handle records through ContactSerializer.
 */
package models;

import contact.ContactSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContactsListResponse {
    public static final ContactsListResponseCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final int skippedRecords;
    public final int pageSize;
    public final int total;
    public final List records;

    @Override
    public final int hashCode() {
        // The three ints are folded with multiplier 31 before the records hash is added. For
        // example, skippedRecords 0, pageSize 20 and total 45 give ((0*31+20)*31+45)*31 = 20615,
        // plus records.hashCode(); int overflow wraps.
        int result = ((this.skippedRecords * 31 + this.pageSize) * 31 + this.total) * 31;
        return this.records.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ContactsListResponse(skippedRecords=");
        stringBuilder.append(this.skippedRecords).append(", pageSize=");
        stringBuilder.append(this.pageSize).append(", total=");
        stringBuilder.append(this.total).append(", records=");
        stringBuilder.append(this.records).append(")");
        return stringBuilder.toString();
    }

    public ContactsListResponse(int seenFields, int skippedRecords, int pageSize, int total, List records) {
        // all four fields are required
        if (15 != (seenFields & 15)) {
            le.l_2.V(seenFields, 15, ContactsListResponseSerializer.descriptor);
            // If V returns, throw null raises a NullPointerException, so no instance is built with
            // a field missing.
            throw null;
        }
        this.skippedRecords = skippedRecords;
        this.pageSize = pageSize;
        this.total = total;
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsListResponse)) {
            return false;
        }
        ContactsListResponse response = (ContactsListResponse) other;
        if (this.skippedRecords != response.skippedRecords) {
            return false;
        }
        if (this.pageSize != response.pageSize) {
            return false;
        }
        if (this.total != response.total) {
            return false;
        }
        return Intrinsics.areEqual(this.records, response.records);
    }

    static {
        Companion = new ContactsListResponseCompanion();
        // Index 3 matches the records element. The null slots are the int elements, which the
        // serializer fills with IntSerializer.
        childSerializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(ContactSerializer.INSTANCE)};
    }
}
