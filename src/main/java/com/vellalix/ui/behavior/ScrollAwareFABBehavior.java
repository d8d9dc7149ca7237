/*
 * A FloatingActionButton behavior that only accepts ListView targets in f and, while the shared
 * autoHideEnabled flag is true, calls the button's d(true) from t when the button is visible and
 * its f(true) from w. Clearing the flag turns both calls off without detaching the behavior.
 */
package com.vellalix.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.concurrent.atomic.AtomicBoolean;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    // Status aktif mekanisme auto-hide saat scroll
    public final AtomicBoolean autoHideEnabled = new AtomicBoolean(true);

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean f(View abstractView, View target) {
        // A null target or any view that is not a ListView gives false, because instanceof is
        // false for null.
        return target instanceof ListView;
    }

    @Override
    public final boolean t(View abstractView) {
        FloatingActionButton button = (FloatingActionButton) abstractView;
        if (autoHideEnabled.get() && button.getVisibility() == View.VISIBLE) {
            // Hanya sembunyikan jika saat ini terlihat
            button.d(true);
        }
        // Returns true whether or not d(true) was called, so the result does not depend on the
        // flag or on visibility.
        return true;
    }

    @Override
    public final void w(View abstractView) {
        FloatingActionButton button = (FloatingActionButton) abstractView;
        if (autoHideEnabled.get()) {
            // Hanya tampilkan jika auto-hide diaktifkan
            button.f(true);
        }
    }
}
