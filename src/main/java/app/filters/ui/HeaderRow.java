/*
 * Renders a plain section header that shows a fixed title, reusing a passed-in view when one is
 * given.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderRow implements FilterRowRenderer {
    public final String title;

    public HeaderRow(String title) {
        this.title = title;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A recycled view is reused as it is, so it must come from the header layout for
        // header_text to be found; otherwise the title is simply not set.
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_header, parent, false);
        }
        TextView headerText = view != null ? (TextView) view.findViewById(R.id.header_text) : null;
        if (headerText != null) {
            headerText.setText(this.title);
        }
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 3;
    }
}
