/*
 * Immutable value tying a non-null contact id to two long times, updatedAt and localTimestamp.
 * equals compares all three fields, and hashCode mixes the same three.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;

public final class ContactActivitiesResult {
    public final String contactId;
    public final long updatedAt;
    public final long localTimestamp;

    /**
     * Both longs come before contactId and share one type, so swapping updatedAt and
     * localTimestamp at a call site compiles without error.
     */
    public ContactActivitiesResult(long updatedAt, long localTimestamp, String contactId) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        this.contactId = contactId;
        this.updatedAt = updatedAt;
        this.localTimestamp = localTimestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactActivitiesResult)) {
            return false;
        }
        ContactActivitiesResult other = (ContactActivitiesResult) obj;
        if (!Intrinsics.areEqual(this.contactId, other.contactId)) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        return this.localTimestamp == other.localTimestamp;
    }

    public final int hashCode() {
        // The result is (fold(updatedAt) + contactId.hashCode() * 31) * 31 + fold(localTimestamp),
        // where fold XORs a long's high and low 32 bits. Since equals checks the same fields,
        // equal results hash alike.
        return (((((int) (this.updatedAt ^ (this.updatedAt >>> 32))) + (this.contactId.hashCode() * 31)) * 31) + ((int) (this.localTimestamp ^ (this.localTimestamp >>> 32))));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContactActivitiesResult(contactId=" + this.contactId + ", updatedAt=" + this.updatedAt + ", localTimestamp=" + this.localTimestamp + ")";
    }
}
