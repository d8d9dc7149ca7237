/*
 * Contract for a filter list row: build or reuse its view, and report a type code.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FilterRowRenderer {
    View getView(View view, ViewGroup parent, LayoutInflater inflater);

    int getViewType();
}
