/*
 * Tells DiffUtil how the branch-filter item list changed between two emissions: identity comes
 * from the item's class and, for branch rows, from userId, while content equality is judged by
 * view type alone.
 */
package branchfilter.ui;

import branches.ExtraBranch;
import branches.FifthBranch;
import branches.ListItem;
import branches.StaticBranch;
import branches.UserBranchItem;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BranchFilterDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public BranchFilterDiffCallback(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "oldList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        ListItem listItem = (ListItem)this.oldItems.get(i);
        ListItem listItem2 = (ListItem)this.newItems.get(i2);
        // DiffUtil asks this only after areItemsTheSame returned true. Since only the type is
        // compared, a matching row is redrawn only when its type changes, for example a branch
        // going from type 3 to type 0; other field changes keep the old binding.
        return listItem.getType() == listItem2.getType();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        ListItem listItem = (ListItem)this.oldItems.get(i);
        ListItem listItem2 = (ListItem)this.newItems.get(i2);
        // StaticBranch and FifthBranch items match any item of the same class, so each behaves as
        // a single fixed row.
        if (listItem instanceof StaticBranch && listItem2 instanceof StaticBranch) {
            return true;
        }
        if (listItem instanceof ExtraBranch && listItem2 instanceof StaticBranch) {
            return false;
        }
        if (listItem instanceof FifthBranch && listItem2 instanceof FifthBranch) {
            return true;
        }
        // Branch rows match by userId through Intrinsics.areEqual, which also treats two null ids
        // as equal.
        if (listItem instanceof UserBranchItem && listItem2 instanceof UserBranchItem) {
            String str = ((UserBranchItem)listItem).userBranch.userId;
            return Intrinsics.areEqual(str, ((UserBranchItem)listItem2).userBranch.userId);
        }
        return false;
    }
}
