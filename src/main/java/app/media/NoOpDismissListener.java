/*
 * Dismiss listener that does nothing on dismiss; the int given to its constructor is neither
 * stored nor used.
 */
package app.media;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public NoOpDismissListener(int i) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
