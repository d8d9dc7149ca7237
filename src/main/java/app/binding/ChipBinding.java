/*
 * Holds one root view plus a variant number, and getRoot returns that root cast to the type its
 * variant expects.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import androidx.viewbinding.ViewBinding;

public final class ChipBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final View rootView;

    public ChipBinding(View rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        View rootView = this.rootView;
        // Variant 0 casts to Chip and every other value to LinearLayout. A root of the wrong type
        // throws ClassCastException here, not in the constructor.
        switch (variant) {
            case 0:
                return (Chip) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
