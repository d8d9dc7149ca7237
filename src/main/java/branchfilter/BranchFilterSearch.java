package branchfilter;

import app.datamodels.Paging;
import gn.d_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.Serializable;
import support.PackUtils;

/**
 * One page of UserBranch records together with its paging data. The class is immutable once built.
 */
@Serializable
public final class BranchFilterSearch {
    public static final BranchFilterSearchCompanion Companion = new BranchFilterSearchCompanion();
    public static final KSerializer[] typeSerializers;

    public final Paging paging;
    public final List records;

    /**
     * i is the presence mask from the decoder: bit 1 for paging, bit 2 for records. Example: i = 1
     * gives 1 & 3 = 1, which is not 3, so it throws.
     */
    public BranchFilterSearch(int i, Paging paging, List list) {
        // paging and records are both required
        if (3 != (i & 3)) {
            PackUtils.throwMissingFieldException(i, 3, BranchFilterSearchSerializer.descriptor);
            // Ends this branch so no field is assigned if the call above returns.
            throw null;
        }
        this.paging = paging;
        this.records = list;
    }

    static {
        // Index 0 is null because the serializer reads paging through PagingSerializer. Index 1 is
        // the records serializer, built over UserBranchSerializer.
        d_2 arrayListSerializer = new d_2(UserBranchSerializer.INSTANCE, 0);
        typeSerializers = new KSerializer[]{null, arrayListSerializer};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BranchFilterSearch)) return false;
        BranchFilterSearch that = (BranchFilterSearch) other;
        if (!Intrinsics.areEqual(this.paging, that.paging)) return false;
        if (!Intrinsics.areEqual(this.records, that.records)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash alike.
        int result = paging.hashCode();
        result = 31 * result + records.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BranchFilterSearch(paging=" + paging + ", records=" + records + ")";
    }
}
