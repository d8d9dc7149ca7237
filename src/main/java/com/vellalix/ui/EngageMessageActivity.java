/*
 * Composes a message for one contact and sends it by the delivery type given in the intent.
 * onCreate reads KeyDeliveryType to show the subject row only for e-mail. It also looks up the
 * contact from KeyContactId through the account and posts a TaskDispatcher holding it to the main
 * looper. Choosing the create menu item passes the subject, the message and the contact's phone
 * number or e-mail to the Analytics helpers for Social, SMS or Email. The SMS and Email paths also
 * hand over the result launchers that the constructor registers.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import androidx.appcompat.app.ActionBar;
import app.dispatch3.TaskDispatcher;
import app.ui.handlers.EngageResultHandler;
import app.ui.handlers.InjectedActivity;

import com.vellalix.R;

import contact.Contact;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import tracking.Analytics;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class EngageMessageActivity extends InjectedActivity {
    public static final int ZERO = 0;
    public LoggedInUserStore loggedInUserCoordinator;

    @Override
    public final LoggedInUserStore getSessionStore() {
        LoggedInUserStore store = this.loggedInUserCoordinator;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }
    public VaptSyncService vapt;

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService service = this.vapt;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }
    /**
     * Null until the lookup in onCreate succeeds. While it is null, the SMS and Email paths pass a
     * null phone number or address.
     */
    public Contact selectedContact;
    /**
     * Stays null if the intent has no KeyDeliveryType extra. The subject row is then hidden and
     * the create item sends nothing.
     */
    public String deliveryType;
    public EditText subjectEditText;
    public EditText messageEditText;
    public LinearLayout subjectLinearLayout;
    public final androidx.activity.result.ActivityResultLauncher emailLauncher;
    public final androidx.activity.result.ActivityResultLauncher smsLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!redirectIfNotLoggedIn()) return;

        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst);
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst);
        this.setContentView(R.layout.activity_engage_message);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)));
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            boolean checked = true;
            actionBar.setDisplayHomeAsUpEnabled(checked);
        }

        // findViewById results are stored without checks; later code tests each field for null
        // before using it.
        this.subjectEditText = (EditText)this.findViewById(R.id.subject_edit_text);
        this.messageEditText = (EditText)this.findViewById(R.id.message_edit_text);
        this.subjectLinearLayout = (LinearLayout)this.findViewById(R.id.subject_linear_layout);
        String deliveryTypeExtra = this.getIntent().getStringExtra("KeyDeliveryType");
        if (deliveryTypeExtra != null) {
            this.deliveryType = deliveryTypeExtra;
        }

        // the subject field is only shown for e-mail delivery
        LinearLayout subjectLayout;
        // The comparison ignores case, so "email" or "EMAIL" also shows the subject row. 0 and 8
        // are View.VISIBLE and View.GONE.
        if (StringsKt.equals(this.deliveryType, "Email", true)) {
            subjectLayout = this.subjectLinearLayout;
            if (subjectLayout != null) {
                subjectLayout.setVisibility(0);
            }
        } else {
            subjectLayout = this.subjectLinearLayout;
            if (subjectLayout != null) {
                subjectLayout.setVisibility(8);
            }
        }

        final String contactId = this.getIntent().getStringExtra("KeyContactId");
        if (contactId != null) {
            try {
                // Posting to the main looper runs the TaskDispatcher after onCreate has returned.
                // Any Throwable from the lookup is caught and its message passed to c_2.G0, so
                // onCreate still completes.
                Contact contact = this.selectedContact = this.getAccount().getContact(contactId);
                (new Handler(Looper.getMainLooper())).post(new TaskDispatcher(15, this, contact));
            } catch (Throwable e) {
                com.bumptech.glide.c_2.G0(this, e.getMessage());
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.engage_message_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Finishing does not return here. The item then fails the create check and is passed on to
        // the superclass.
        if (itemId == android.R.id.home) {
            this.finish();
        }

        if (itemId == R.id.action_create) {
            String type = this.deliveryType;
            if (type != null) {
                // hash codes of "Social", "SMS" and "Email"
                switch(type.hashCode()) {
                    // A hash match is confirmed with equals, which is case-sensitive, so only the
                    // exact texts "Social", "SMS" or "Email" send anything.
                    case -1813183603:
                        if (type.equals("Social")) {
                            EditText subjectField = this.subjectEditText;
                            // A null field gives String.valueOf(null), which is the text "null";
                            // the same holds for the message field.
                            String subject = String.valueOf(subjectField != null ? subjectField.getText() : null);
                            EditText messageField = this.messageEditText;
                            String message = String.valueOf(messageField != null ? messageField.getText() : null);
                            Analytics.shareSocial(this, subject, message);
                        }
                        break;
                    case 82233:
                        if (type.equals("SMS")) {
                            Contact contact = this.selectedContact;
                            String phoneNumber;
                            if (contact != null) {
                                phoneNumber = contact.phoneNumber;
                            } else {
                                phoneNumber = null;
                            }

                            EditText messageField = this.messageEditText;
                            String message = String.valueOf(messageField != null ? messageField.getText() : null);
                            // This send uses the launcher registered for SMS, while the Email
                            // branch uses emailLauncher.
                            Analytics.sendSms(this, this.smsLauncher, phoneNumber, message);
                        }
                        break;
                    case 67066748:
                        if (type.equals("Email")) {
                            Contact contact = this.selectedContact;
                            String email;
                            if (contact != null) {
                                email = contact.email;
                            } else {
                                email = null;
                            }

                            EditText subjectField = this.subjectEditText;
                            String subject = String.valueOf(subjectField != null ? subjectField.getText() : null);
                            EditText messageField = this.messageEditText;
                            String body = String.valueOf(messageField != null ? messageField.getText() : null);
                            Analytics.sendEmail(this, this.emailLauncher, email, subject, body);
                        }
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only on first creation.
        Analytics.logScreen(this, "Engage Message");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Clearing after super drops the saved view state, so typed subject and message text is
        // not restored when the activity is recreated.
        outState.clear();
    }

    public EngageMessageActivity() {
        super(4);
        StartActivityForResult emailContract = new StartActivityForResult();
        // The launchers are registered in the constructor because androidx requires
        // registerForActivityResult to be called before the activity reaches STARTED. The result
        // handler is built with 0 for e-mail and 1 for SMS.
        androidx.activity.result.ActivityResultLauncher launcher = this.registerForActivityResult(emailContract, new EngageResultHandler(this, 0));
        this.emailLauncher = launcher;
        StartActivityForResult smsContract = new StartActivityForResult();
        launcher = this.registerForActivityResult(smsContract, new EngageResultHandler(this, 1));
        this.smsLauncher = launcher;
    }
}
