package app.ui.dialogs;

import android.content.DialogInterface;

import com.vellalix.ui.ContactDetailsActivity;

/**
 * Closes the contact details screen when its dialog is dismissed. kind tells which dialog the
 * listener serves (2: the contact could not be loaded); each closes the screen, which has nothing
 * to show without its contact.
 */
public final class ContactDismissListener implements DialogInterface.OnDismissListener {
    public final ContactDetailsActivity activity;
    public final int kind;

    public ContactDismissListener(ContactDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
