/*
 * Wraps a user branch as a list item that reports view type 0 instead of UserBranchItem's 3.
 */
package branches;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultUserBranch extends UserBranchItem {

    private final static int TYPE = 0;

    public DefaultUserBranch(final branchfilter.UserBranch userBranch) {
        super(userBranch);
        Intrinsics.checkNotNullParameter(userBranch, "userBranch");
    }

    @Override
    public final int getType() {
        return TYPE;
    }

}
