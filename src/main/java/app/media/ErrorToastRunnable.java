/*
 * Runnable that shows a long toast on its activity, reporting a failed send followed by the
 * error's message on a new line.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.vellalix.R;

public final class ErrorToastRunnable implements Runnable {

    public final int mode;

    public final Activity activity;

    public final Throwable error;

    public ErrorToastRunnable(Activity activity, Throwable th, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.error = th;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Throwable error = this.error;
        Context context = this.activity;
        // Mode 0 and every other value build the same text: the localized failure string, a colon,
        // the platform line separator, then getMessage(). A null message is appended as the word
        // null.
        switch (mode) {
            case 0:
                Toast.makeText(context,
                        context.getString(R.string.ContactDetailsScreen_Alert_failedToSendActivity) + ":"
                        + System.getProperty("line.separator") + error.getMessage(), Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(context,
                        context.getString(R.string.ContactDetailsScreen_Alert_failedToSendActivity) + ":"
                        + System.getProperty("line.separator") + error.getMessage(), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
