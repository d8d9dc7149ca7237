/*
 * Clears the main activity's alertDialog reference when a dialog is dismissed, so the activity
 * holds no reference to a closed dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.vellalix.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Type code picked at construction; every value leads to the same reset in onDismiss.
     */
    public final int type;
    public final MainActivity activity;

    public MainDismissListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.alertDialog = null;
                break;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.alertDialog = null;
                break;
        }
    }
}
