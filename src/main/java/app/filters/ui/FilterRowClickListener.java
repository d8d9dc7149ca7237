/*
 * Click listener shared by a FilterItemRow's two tap targets; its kind picks which listener
 * callback receives the row's filter.
 */
package app.filters.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRowClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterItemRow row;

    public FilterRowClickListener(FilterItemRow filterItemRow, int i) {
        this.kind = i;
        this.row = filterItemRow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls onFilterToggled, and every other value, including 1, calls
        // onFilterExpanded. The null check throws if the row is missing.
        switch (this.kind) {
            case 0:
                FilterItemRow itemRow = this.row;
                Intrinsics.checkNotNullParameter(itemRow, "this$0");
                itemRow.listener.onFilterToggled(itemRow.filter);
                return;
            default:
                FilterItemRow expandRow = this.row;
                Intrinsics.checkNotNullParameter(expandRow, "this$0");
                expandRow.listener.onFilterExpanded(expandRow.filter);
                return;
        }
    }
}
