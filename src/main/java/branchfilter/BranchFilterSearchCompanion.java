/*
 * Returns the shared generated serializer for BranchFilterSearch.
 */
package branchfilter;

import kotlinx.serialization.KSerializer;

public final class BranchFilterSearchCompanion {
    public KSerializer serializer() {
        return BranchFilterSearchSerializer.INSTANCE;
    }
}
