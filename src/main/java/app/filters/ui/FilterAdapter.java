package app.filters.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The adapter of the recipient-filter lists: every row renders itself through FilterRowRenderer, and rows that
 * report the same view type (1 to 10) share recycled views. The list is kept, not copied, so callers that change it
 * call notifyDataSetChanged.
 */
public final class FilterAdapter extends BaseAdapter {
    public final List rows;
    public final LayoutInflater inflater;

    public FilterAdapter(List rows, Context context) {
        this.rows = rows;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 11;
    }

    @Override
    public final int getItemViewType(int position) {
        return ((FilterRowRenderer) rows.get(position)).getViewType();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return ((FilterRowRenderer) rows.get(position)).getView(convertView, parent, inflater);
    }
}
