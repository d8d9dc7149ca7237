/*
 * Shows a long toast on the contact details screen that reports a failed send, with the alert
 * string followed by the error's message. Both kinds build the same toast, so kind does not change
 * what is shown.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;
import com.vellalix.R;
import com.vellalix.ui.ContactDetailsActivity;

public final class ErrorToastRunnable implements Runnable {
    public final int kind;
    public final ContactDetailsActivity activity;
    public final Throwable error;

    public ErrorToastRunnable(
            ContactDetailsActivity activity,
            Throwable error,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context ctx = (Context) activity;

                int resId = R.string.ContactDetailsScreen_Alert_failedToSendActivity;
                String message = ctx.getString(resId);
                // The colon and the system line separator put the error's message on a line of its
                // own under the alert text.
                String separator = ":" + System.getProperty("line.separator");
                // getMessage can return null, and string concatenation then shows the word null
                // after the separator.
                String errorMessage = error.getMessage();

                final Toast toast = Toast.makeText(
                        ctx,
                        message + separator + errorMessage,
                        Toast.LENGTH_LONG
                );

                toast.show();
                return;
            }
            default: {
                Context ctx = (Context) activity;

                int resId = R.string.ContactDetailsScreen_Alert_failedToSendActivity;
                String message = ctx.getString(resId);
                String separator = ":" + System.getProperty("line.separator");
                String errorMessage = error.getMessage();

                final Toast toast = Toast.makeText(
                        ctx,
                        message + separator + errorMessage,
                        Toast.LENGTH_LONG
                );

                toast.show();
                return;
            }
        }

    }

}
