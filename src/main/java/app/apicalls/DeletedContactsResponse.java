package app.apicalls;

import serialization.KSerializer;
import serialization.Serializable;

import serializers.ListSerializer;
import serializers.StringSerializer;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import java.util.List;

/**
 * One page of deleted contact records with paging counts. All four fields are required when
 * decoded.
 */
@Serializable
public final class DeletedContactsResponse {
    public static final DeletedContactsResponseCompanion Companion = new DeletedContactsResponseCompanion();
    /**
     * Indexed by element position. Only index 2 (records) holds a serializer; the rest stay null.
     */
    public static final KSerializer[] serializers;
    public final int pageSize;
    public final List<String> records;
    public final int skippedRecords;
    public final int total;

    // seen0 marks which fields were present; all four are required.
    public DeletedContactsResponse(int seen0, int skippedRecords2, int pageSize2, int total2, List<String> records2) {
        // Mask 15 covers bits 0 to 3: skippedRecords, pageSize, records, total. For example, 7
        // means total was missing, and the decode fails.
        if (15 != (seen0 & 15)) {
            PackUtils.throwMissingFields(seen0, 15, DeletedContactsResponseSerializer.descriptor);
            throw null;
        }
        this.skippedRecords = skippedRecords2;
        this.pageSize = pageSize2;
        this.records = records2;
        this.total = total2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletedContactsResponse)) {
            return false;
        }
        DeletedContactsResponse deletedContactsResponse = (DeletedContactsResponse) other;
        if (this.skippedRecords != deletedContactsResponse.skippedRecords) {
            return false;
        }
        if (this.pageSize != deletedContactsResponse.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, deletedContactsResponse.records)) {
            return false;
        }
        if (this.total != deletedContactsResponse.total) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in order with a factor of 31. For example, skippedRecords 1,
        // pageSize 2, records hash r and total 3 give 31716 + 31r.
        int result = ((this.skippedRecords * 31) + this.pageSize) * 31;
        return ((result + this.records.hashCode()) * 31) + this.total;
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("DeletedContactsResponse(skippedRecords=").append(this.skippedRecords).append(", pageSize=")
                .append(this.pageSize).append(", records=").append(this.records).append(", total="), this.total, ")");
    }

    // Only the records field needs its own serializer.
    static {
        KSerializer[] kSerializerArr = new KSerializer[4];
        // Index 2 matches the records element in DeletedContactsResponseSerializer.
        kSerializerArr[2] = new ListSerializer(StringSerializer.INSTANCE, 0);
        serializers = kSerializerArr;
    }
}
