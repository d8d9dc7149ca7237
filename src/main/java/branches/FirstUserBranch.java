/*
 * Wraps a user branch as a list item of view type 1. The 1 is kept in its own field, while the
 * inherited type field stays 3.
 */
package branches;

import kotlin.jvm.internal.Intrinsics;

public final class FirstUserBranch extends UserBranchItem {

    public final int itemType;

    public FirstUserBranch(final branchfilter.UserBranch userBranch) {
        super(userBranch);
        Intrinsics.checkNotNullParameter(userBranch, "userBranch");
        itemType = 1;
    }

    @Override
    public final int getType() {
        return itemType;
    }

}
