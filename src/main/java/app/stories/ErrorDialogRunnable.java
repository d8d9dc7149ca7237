/*
 * Shows an error dialog with the throwable's message and a Close button. As a Runnable it can be
 * posted to run later. Both kinds build the same dialog.
 */
package app.stories;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;

import app.media.DialogUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogRunnable implements Runnable {
    public final int kind;
    public final Throwable error;
    /**
     * Used as the dialog's context; it may be null at construction, but run() then fails before
     * showing anything.
     */
    public final FragmentActivity owner;

    public ErrorDialogRunnable(FragmentActivity fragmentActivity, Throwable th, int i) {
        this.kind = i;
        this.owner = fragmentActivity;
        this.error = th;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Throwable th = this.error;
        Context context = this.owner;
        switch (i) {
            case 0:
                // Throws NullPointerException here if the activity is null, before any string
                // lookup.
                Intrinsics.checkNotNull(context);
                String string = context.getString(R.string.Error);
                String message = th.getMessage();
                // A throwable without a message gives an empty dialog body rather than the text
                // "null".
                if (message == null) {
                    message = "";
                }
                String string2 = context.getString(R.string.Close);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DialogUtilsKt.showDialogWithListener(context, string, message, string2, null);
                return;
            default:
                Intrinsics.checkNotNull(context);
                String string3 = context.getString(R.string.Error);
                String message2 = th.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                String string4 = context.getString(R.string.Close);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                DialogUtilsKt.showDialogWithListener(context, string3, message2, string4, null);
                return;
        }
    }
}
