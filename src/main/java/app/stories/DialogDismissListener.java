/*
 * Cleans up when a dialog is dismissed. Kind 0 unregisters a broadcast receiver from the activity,
 * and any other kind hides the soft keyboard for an edit text.
 */
package app.stories;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import android.content.BroadcastReceiver;
import app.media.DialogUtilsKt;
import app.ui2.ConfigHolder;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * Its type depends on kind: a ConfigHolder for kind 0 and an EditText otherwise. A mismatch
     * throws ClassCastException on dismiss.
     */
    public final Object owner;
    public final Context this_createInputFieldDialog;

    public DialogDismissListener(int i, Activity activity, Object obj) {
        this.kind = i;
        this.this_createInputFieldDialog = activity;
        this.owner = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.owner;
        Context context = this.this_createInputFieldDialog;
        switch (i) {
            case 0: {
                Context activity = (Activity) context;
                ConfigHolder configHolder = (ConfigHolder) obj;
                // Android throws IllegalArgumentException when unregistering a receiver that isn't
                // registered, so this must follow the matching registration and must run only
                // once.
                activity.unregisterReceiver((BroadcastReceiver) configHolder.receiver);
                return;
            }
            default: {
                EditText editText = (EditText) obj;
                DialogUtilsKt.hideKeyboard(context, editText);
                return;
            }
        }
    }
}
