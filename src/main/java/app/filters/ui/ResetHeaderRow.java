/*
 * Renders a section header with a Reset action. The title is fixed and the action's click handler
 * is supplied by the caller. The action is shown only while the second value of the state
 * provider's pair, a collection, is non-empty.
 */
package app.filters.ui;

import app.async.ClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalix.R;

import java.util.Collection;

import app.broadcast.FilterStateProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResetHeaderRow implements FilterRowRenderer {
    public final String title;
    public final View.OnClickListener onResetClick;
    public final kotlin.jvm.functions.Function0 filterState;

    /**
     * filterState is invoked on every bind without a check, so it must be non-null.
     */
    public ResetHeaderRow(String title, ClickHandler onResetClick, FilterStateProvider filterState) {
        this.title = title;
        this.onResetClick = onResetClick;
        this.filterState = filterState;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.Pair state = (kotlin.Pair) this.filterState.invoke();
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_header_select_all, parent, false);
        }
        TextView headerText = view != null ? (TextView) view.findViewById(R.id.header_text) : null;
        if (headerText != null) {
            headerText.setText(this.title);
        }
        // This uses the same select-all header layout as SelectAllRow, but here the action text is
        // always the Reset string.
        TextView selectAllText = view != null ? (TextView) view.findViewById(R.id.select_all_text) : null;
        if (selectAllText != null) {
            selectAllText.setOnClickListener(this.onResetClick);
        }
        if (selectAllText != null) {
            Context context = selectAllText.getContext();
            selectAllText.setText(context != null ? context.getString(R.string.Reset) : null);
        }
        if (selectAllText != null) {
            // isEmpty() ^ true is the negation of isEmpty: a non-empty collection gives 0
            // (VISIBLE) and an empty one gives 8 (GONE).
            selectAllText.setVisibility(((Collection) state.getSecond()).isEmpty() ^ true ? 0 : 8);
        }
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 8;
    }
}
