package app.apicalls;

import serialization.Serializable;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request for deleted contacts. paging is required; modifiedAfter may be null.
 */
@Serializable
public final class DeletedContactsRequest {
    public static final DeletedContactsRequestCompanion Companion = new DeletedContactsRequestCompanion();
    public final ContactsPaging paging;
    public final String modifiedAfter;

    // seen0 marks which fields were present; paging is required.
    public DeletedContactsRequest(int seen0, ContactsPaging paging2, String modifiedAfter2) {
        // Bit 0 of seen0 stands for paging. If it is unset, the decode fails with the
        // missing-field error.
        if (1 != (seen0 & 1)) {
            PackUtils.throwMissingFields(seen0, 1, DeletedContactsRequestSerializer.descriptor);
            // Ends this path so the final fields need no assignment after a failed check.
            throw null;
        }
        this.paging = paging2;
        // Bit 1 stands for modifiedAfter; when it is absent the field defaults to null.
        if ((seen0 & 2) == 0) {
            this.modifiedAfter = null;
        } else {
            this.modifiedAfter = modifiedAfter2;
        }
    }

    public DeletedContactsRequest(ContactsPaging paging2, String modifiedAfter2) {
        this.paging = paging2;
        this.modifiedAfter = modifiedAfter2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletedContactsRequest)) {
            return false;
        }
        DeletedContactsRequest deletedContactsRequest = (DeletedContactsRequest) other;
        if (!Intrinsics.areEqual(this.paging, deletedContactsRequest.paging)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedAfter, deletedContactsRequest.modifiedAfter)) {
            return false;
        }
        return true;
    }

    /**
     * A null modifiedAfter adds 0, which agrees with equals treating two nulls as equal.
     */
    public int hashCode() {
        int result = this.paging.hashCode() * 31;
        String str = this.modifiedAfter;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "DeletedContactsRequest(paging=" + this.paging + ", modifiedAfter=" + this.modifiedAfter + ")";
    }
}
