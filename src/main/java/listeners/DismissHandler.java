package listeners;

import android.content.DialogInterface;

import app.contacts.status.ContactStatusDialog;

/**
 * Dismiss listener of the contact status dialog (kind 4): once the dialog is gone its callback is
 * dropped, so only a Save pressed while it was showing delivers a status.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final ContactStatusDialog dialog;
    public final int kind;

    public DismissHandler(ContactStatusDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.listener = null;
    }
}
