/*
 * Returns the shared generated serializer for UserBranch.
 */
package branchfilter;

import kotlinx.serialization.KSerializer;

public final class UserBranchCompanion {
    public KSerializer serializer() {
        return UserBranchSerializer.INSTANCE;
    }
}
