/*
 * Base list item holding a non-null user branch with view type 3. Subclasses override getType, but
 * the type field itself is always 3.
 */
package branches;

import kotlin.jvm.internal.Intrinsics;

public class UserBranchItem implements ListItem {

    public final int type;
    public final branchfilter.UserBranch userBranch;

    public UserBranchItem(final branchfilter.UserBranch userBranch) {
        Intrinsics.checkNotNullParameter(userBranch, "userBranch");
        type = 3;
        this.userBranch = userBranch;
    }

    @Override
    public int getType() {
        return type;
    }

}
