/*
 * Holds a pair of ints, the number of records to skip and the page size, as a serializable value
 * with equality and hashing over both fields. One constructor takes the values directly and
 * accepts any int, and the other checks a presence mask first.
 */
package app.apicalls;

import app.util.SharedHelpers;

@kotlinx.serialization.Serializable
public final class ContactsPaging {
    public static final ContactsPagingCompanion Companion = new ContactsPagingCompanion();

    public final int skipRecords;
    public final int pageSize;

    public ContactsPaging(int skipRecords, int pageSize) {
        this.skipRecords = skipRecords;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ContactsPaging)) {
            return false;
        }

        ContactsPaging paging = (ContactsPaging) other;
        if(this.skipRecords != paging.skipRecords) {
            return false;
        }

        if(this.pageSize != paging.pageSize) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: skipRecords 20 and pageSize 10 give 20 * 31 + 10 = 630, and large values wrap
        // in int arithmetic.
        return this.skipRecords * 0x1F + this.pageSize;
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendIntString(new StringBuilder("ContactsPaging(skipRecords=").append(this.skipRecords).append(", pageSize="), this.pageSize, ")");
    }

    // Used by the serializer; the mask marks which fields were read
    public ContactsPaging(int seen, int skipRecords, int pageSize) {
        // Both low bits must be set, so seen 1 or 2 fails and 7 passes because higher bits are
        // ignored. On failure, if le.l_2.V returns, throw null raises a NullPointerException.
        if(3 != (seen & 3)) {
            le.l_2.V(seen, 3, ContactsPagingSerializer.descriptor);
            throw null;
        }
        this.skipRecords = skipRecords;
        this.pageSize = pageSize;
    }
}
