package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellalix.R;

import lj.c0_2;

/**
 * Adds blank spacing with no data or click handling. The reused view is returned unchanged.
 */
public final class MarginRow implements FilterRowRenderer {
    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        c0_2.t(inflater, "inflater");
        if (view == null) {
            view = inflater.inflate(R.layout.margin_view, parent, false);
        }
        c0_2.q(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 10;
    }
}
