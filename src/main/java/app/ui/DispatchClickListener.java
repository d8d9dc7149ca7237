package app.ui;

import android.view.View;

import app.binding.ContactProfileBinding;
import app.contacts.ContactProfileAdapter;
import contact.ContactActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click listener of the contact details rows, chosen by kind: 12 is an activity that failed to
 * save (item is that ContactActivity), 13 the follow-up row of the contact card (item is the
 * card's ContactProfileBinding).
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactProfileAdapter adapter;
    public final Object item;

    public DispatchClickListener(int kind, ContactProfileAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12: {
                // The failed activity goes to the screen's action handler (retry or delete).
                Function1 listener = adapter.onActionClickListener;
                if (listener != null) {
                    listener.invoke((ContactActivity) item);
                }
                return;
            }
            default: {
                // The contact and its current follow-up time (the row's tag, null when none is
                // set) go to the follow-up handler, which sets, changes or deletes it.
                Function2 listener = adapter.onCallClickListener;
                if (listener != null) {
                    listener.invoke(adapter.contact, (Long) ((ContactProfileBinding) item).scheduleText.getTag());
                }
            }
        }
    }
}
