/*
 * Drives a signed-in user from the contact-create screen, opened for e-mail delivery, into the
 * engage screen. It then checks that the server's template reaches the preview, the message and
 * subject fields, and finally an ACTION_SENDTO intent addressed to the new contact.
 */
package com.vellalix.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.EngageMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After creating a contact to e-mail, the engage screen shows the server's template, inserts it and sends it to the contact. */
@RunWith(RobolectricTestRunner.class)
public class EngageMessageJobTest {

    @Test
    public void theEmailTemplateIsFilledInAndSentToTheContact() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();
            Bundle extras = new Bundle();
            // This extra opens the create screen for e-mail delivery, and the test expects saving
            // it to lead on to the engage screen.
            extras.putString("KeyDeliveryType", "Email");
            ContactCreateActivity create = flow.startScreen(ContactCreateActivity.class, extras);
            ((EditText) create.findViewById(R.id.first_name_edit_text)).setText("Maja");
            ((EditText) create.findViewById(R.id.email_edit_text)).setText("maja.lind@example.com");
            // Saving creates the contact with first name "Maja", and the engage screen's template
            // greets the contact by that name.
            shadowOf(create).clickMenuItem(R.id.menu_action_save);

            EngageMessageActivity engage = flow.awaitScreen(EngageMessageActivity.class);
            // The null check is needed because the preview view may not exist yet when polling
            // starts; the "Hi Maja" prefix shows the template was filled in with the contact's
            // name.
            ShellFlow.await(() -> engage.findViewById(R.id.preview_body_text_view) != null
                    && ((TextView) engage.findViewById(R.id.preview_body_text_view)).getText().toString().startsWith("Hi Maja"));
            engage.findViewById(R.id.insert_template_button).performClick();
            EditText message = engage.findViewById(R.id.message_edit_text);
            // The insert happens asynchronously, so the message field is polled instead of read
            // once.
            ShellFlow.await(() -> message.getText().toString().startsWith("Hi Maja"));
            assertEquals("A note from Vellalix", ((EditText) engage.findViewById(R.id.subject_edit_text)).getText().toString());

            shadowOf(engage).clickMenuItem(R.id.action_create);
            // Robolectric records started activities without launching them, so the mail intent is
            // taken from the application's queue.
            Intent sent = shadowOf(flow.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, sent.getAction());
            // The first EXTRA_EMAIL recipient must be the e-mail typed on the create screen.
            assertEquals("maja.lind@example.com", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi Maja"));
        }
    }
}
