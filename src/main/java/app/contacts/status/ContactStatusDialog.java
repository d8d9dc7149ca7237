/*
 * Builds and shows a single-choice alert that lists contact statuses by their translation, with
 * the entry whose value equals the current status checked at the start. All the work happens in
 * the constructor. Afterwards the instance is shared state for its two click listeners: list taps
 * update selectedIndex, and Save hands the status at that index to the listener field.
 */
package app.contacts.status;

import android.app.Activity;

import com.vellalix.R;

import contact.Status;

import java.util.List;

import listeners.DismissHandler;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.AlertBuilder;
import androidx.appcompat.app.AlertDialog;

public final class ContactStatusDialog {

    public final Status currentStatus;

    public final List contactStatuses;
    public ContactStatusCallback listener;

    /**
     * Stays 0 when no entry matches currentStatus, or currentStatus is null, so the first entry is
     * checked at the start and is what Save delivers if untouched.
     */
    public int selectedIndex;

    public ContactStatusDialog(Activity activity, Status status, List list, ContactStatusCallback contactStatusCallback) {
        Intrinsics.checkNotNullParameter(list, "contactStatuses");
        currentStatus = status;
        contactStatuses = list;
        listener = contactStatusCallback;
        AlertBuilder alertBuilder = new AlertBuilder(activity, R.style.DialogTheme);
        alertBuilder.setTitle(activity.getString(R.string.ContactDetailsScreen_contactStatus));
        int size = list.size();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            String value = ((Status) list.get(i)).value;
            Status status2 = currentStatus;
            // Compares by value, not identity; if several entries share that value, the last one
            // wins.
            if (Intrinsics.areEqual(value, status2 != null ? status2.value : null)) {
                selectedIndex = i;
            }
            labels[i] = ((Status) list.get(i)).translation;
        }
        CharSequence[] charSequenceArr = (CharSequence[]) labels;
        int checkedIndex = selectedIndex;
        // Mode 0 only records taps; mode 1 on Save delivers and closes, so both read and write
        // this instance's selectedIndex.
        ContactStatusClickListener contactStatusClickListener = new ContactStatusClickListener(this, 0);
        alertBuilder.setSingleChoiceItems(charSequenceArr, checkedIndex, contactStatusClickListener);
        alertBuilder.setPositiveButton(activity.getString(R.string.Save), new ContactStatusClickListener(this, 1));
        alertBuilder.setNegativeButton(activity.getString(R.string.Cancel), null);
        AlertDialog alertDialogCreate = alertBuilder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "create(...)");
        alertDialogCreate.setOnDismissListener(new DismissHandler(this, 4));
        alertDialogCreate.show();
        // Button colors are applied after show(), once the dialog's buttons have been created.
        AppUtils.setDialogButtonColors(activity, alertDialogCreate);
    }
}
