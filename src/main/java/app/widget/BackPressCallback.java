package app.widget;

import androidx.activity.OnBackPressedCallback;

/**
 * Starts enabled, so back presses are consumed as soon as it is registered.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    // Swallows back presses without doing anything
    @Override
    public final void handleOnBackPressed() {
    }
}
