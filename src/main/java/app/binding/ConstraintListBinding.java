/*
 * Holds a ConstraintLayout root and its RecyclerView for one inflated layout, and b() hands back
 * that root whatever layoutVariant the caller passed in.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n6.a_2;

public final class ConstraintListBinding implements a_2 {
    public final ConstraintLayout layout;

    public final RecyclerView list;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    public ConstraintListBinding(ConstraintLayout layout, RecyclerView list,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.layout = layout;
        this.list = list;
    }

    @Override
    public View b() {
        // Every variant falls to the default branch, so the returned view is always the same
        // ConstraintLayout that getLayout() exposes.
        switch (this.layoutVariant) {
            default: 
                return getLayout();
        }
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

}
