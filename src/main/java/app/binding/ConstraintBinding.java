/*
 * Holds a ConstraintLayout root tagged with a variant number and returns it through both the typed
 * getter and getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final ConstraintLayout rootView;

    public ConstraintBinding(ConstraintLayout rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    public final ConstraintLayout getRootConstraintLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        // The switch has only a default branch, so every variant returns the same stored root.
        switch (variant) {
            default:
                return rootView;
        }
    }
}
