/*
 * Inflates the fragment_compose layout and keeps its root FrameLayout and the ComposeView inside
 * it, failing at inflation when the layout lacks that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.vellalix.R;

/** View binding of fragment_compose: a screen drawn by Compose in contentView. */
public final class FragmentComposeBinding {
    public final FrameLayout rootView;

    public final ComposeView contentView;

    public FragmentComposeBinding(FrameLayout rootView, ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentComposeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false returns the inflated root rather than the parent, so the caller attaches
        // it and the cast below applies to the layout itself.
        View root = inflater.inflate(R.layout.fragment_compose, parent, false);
        ComposeView contentView = root.findViewById(R.id.content_view);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.content_view)));
        }
        // A layout whose root is not a FrameLayout throws ClassCastException here.
        return new FragmentComposeBinding((FrameLayout) root, contentView);
    }
}
