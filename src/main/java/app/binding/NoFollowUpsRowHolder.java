/*
 * Binds a layout whose whole content is one TextView, so that view is both the only field and the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import androidx.viewbinding.ViewBinding;

public final class NoFollowUpsRowHolder implements ViewBinding {

    public final TextView textView;
    public final int viewType;

    public NoFollowUpsRowHolder(TextView textView, int viewType) {
        this.viewType = viewType;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        switch (this.viewType) {
            default: {
                TextView root = this.textView;
                return root;
            }
        }
    }

    /**
     * Inflates the layout unattached to parent, rejects a null result, and wraps the root with
     * code 1. A layout whose root is not a TextView fails the cast with ClassCastException.
     */
    public static NoFollowUpsRowHolder inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.row_no_follow_ups, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new NoFollowUpsRowHolder((TextView)rootView, 1);
        }
    }
}
