/*
 * Builds a support dialog from the dialog_contact_support layout and wires both buttons in the
 * constructor. The no button gets ClickDispatcher with this dialog and code 24. The yes button
 * gets ActionClickListener with code 15, the context and the given string.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;

import com.vellalix.R;

import app.listeners.ClickDispatcher;
import app.ui.clicks.ActionClickListener;

public final class ContactSupportDialog extends Dialog {
    public static final int defaultValue = 0;

    public ContactSupportDialog(Context context, String str) {
        super(context);
        setContentView(R.layout.dialog_contact_support);
        findViewById(R.id.button_no).setOnClickListener(new ClickDispatcher(this, 24));
        findViewById(R.id.button_yes).setOnClickListener(new ActionClickListener(15, context, str));
    }
}
