/*
 * Handles both kinds of click in the contact status dialog, chosen by mode. A list tap stores the
 * tapped index on the shared dialog object. A Save tap passes the status at that stored index to
 * the dialog's callback and then dismisses. Unless list taps come first, Save delivers the entry
 * the dialog checked when it was built.
 */
package app.contacts.status;

import android.content.DialogInterface;

import contact.Status;

import kotlin.jvm.internal.Intrinsics;

public final class ContactStatusClickListener implements DialogInterface.OnClickListener {
    // 0 records the checked item; any other mode delivers the selection and closes the dialog
    public final int mode;

    public final ContactStatusDialog dialog;

    public ContactStatusClickListener(ContactStatusDialog contactStatusDialog, int mode) {
        this.mode = mode;
        this.dialog = contactStatusDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // which is the position of the tapped item, in the same order as contactStatuses.
                dialog.selectedIndex = which;
                return;
            default:
                ContactStatusDialog contactStatusDialog = dialog;
                Intrinsics.checkNotNullParameter(contactStatusDialog, "this$0");
                ContactStatusCallback contactStatusCallback = contactStatusDialog.listener;
                if (contactStatusCallback != null) {
                    // Skipped when no callback is set, but the dialog still closes.
                    contactStatusCallback.onContactStatusSelected((Status) contactStatusDialog.contactStatuses.get(contactStatusDialog.selectedIndex));
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
