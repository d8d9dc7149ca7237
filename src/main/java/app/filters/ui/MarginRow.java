/*
 * Renders an empty spacer row from the margin layout, with nothing to bind; it reports view type
 * 10.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class MarginRow implements FilterRowRenderer {
    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A recycled view is returned untouched, since the row has no content of its own.
        if (view == null) {
            view = inflater.inflate(R.layout.margin_view, parent, false);
        }
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 10;
    }
}
