/*
 * Runs a contact action as a zero-argument callback. invoke calls performCall and returns Unit.
 * performCall hands the stored contact to the activity when that activity implements
 * PlayerStatusListener, then logs a "Contact/Call" analytics event. The mode, activity and contact
 * are fixed at construction, and every mode value takes the same path.
 */
package app.contacts.actions;

import analytics.Analytics;

import android.app.Activity;

import app.media.PlayerStatusListener;
import kotlin.jvm.internal.Lambda;

import contact.Contact;

import functions.ActionCallback;

import kotlin.Unit;

public final class ContactCallAction extends Lambda<Object> implements ActionCallback {
    public final int mode;
    public final Activity activity;
    /**
     * The contact handed to the listener; only performCall reads it.
     */
    public final Contact callback;

    public ContactCallAction(Activity activity, Contact contact, int mode) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.callback = contact;
    }

    public final void performCall() {
        int mode = this.mode;
        Contact contact = this.callback;
        PlayerStatusListener listener = null;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                if (activity instanceof PlayerStatusListener) {
                    listener = (PlayerStatusListener) activity;
                }
                if (listener != null) {
                    listener.onStatusChanged(contact);
                }
                // Logged whether or not the activity is a listener, so the event is counted even
                // when no status change is delivered.
                Analytics.logEvent(activity, "Contact/Call");
                return;
            default:
                if (activity instanceof PlayerStatusListener) {
                    listener = (PlayerStatusListener) activity;
                }
                if (listener != null) {
                    listener.onStatusChanged(contact);
                }
                Analytics.logEvent(activity, "Contact/Call");
                return;
        }
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                performCall();
                return unit;
            default:
                performCall();
                return unit;
        }
    }
}
