package clicks;

import android.view.View;

import app.contacts.ContactsAdapter;

/**
 * The taps of the community leads list, handed to the adapter's callbacks: kind 9 a status cell
 * (the tapped view, tagged with its status), kind 10 a follow-up row's options (the row's contact,
 * which may be null), kind 11 the follow-up row itself (its follow-up).
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactsAdapter adapter;
    public final Object item;

    public RowClickListener(int kind, ContactsAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                if (this.adapter.onStatusClick != null) {
                    this.adapter.onStatusClick.invoke(view);
                }
                return;
            case 10:
                if (this.adapter.onFollowUpClick != null) {
                    this.adapter.onFollowUpClick.invoke(this.item);
                }
                return;
            default:
                if (this.adapter.onContactClick != null) {
                    this.adapter.onContactClick.invoke(this.item);
                }
        }
    }
}
