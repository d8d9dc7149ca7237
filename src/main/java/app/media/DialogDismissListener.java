package app.media;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dismiss listener of a screen's closing alert (kind 3: the submit-issue success alert): once the
 * alert is gone, the screen it reported on closes.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final int kind;

    public DialogDismissListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
