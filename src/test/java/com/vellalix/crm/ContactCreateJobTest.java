package com.vellalix.crm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactDetailsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 39: a contact filled in and saved is on the server, and its details open. */
@RunWith(RobolectricTestRunner.class)
public class ContactCreateJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aSavedContactIsOnTheServerAndItsDetailsOpen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            CrmFlow.signIn(flow);
            ContactCreateActivity create = CrmFlow.open(flow, ContactCreateActivity.class, new Bundle());
            ((EditText) create.findViewById(R.id.first_name_edit_text)).setText("Maja");
            ((EditText) create.findViewById(R.id.last_name_edit_text)).setText("Lind");
            ((EditText) create.findViewById(R.id.email_edit_text)).setText("maja.lind@example.com");
            shadowOf(create).clickMenuItem(R.id.menu_action_save);

            ContactDetailsActivity details = flow.awaitScreen(ContactDetailsActivity.class);
            CrmFlow.awaitText(details, "Maja Lind");
            List<Map<String, Object>> records = (List<Map<String, Object>>) ((Map<String, Object>) CrmFlow.call(flow, "POST", "/contact", "{}")
                    .get("result")).get("records");
            assertEquals(1, records.size());
            assertEquals("Maja", records.get(0).get("givenName"));
            assertEquals("maja.lind@example.com", records.get(0).get("email"));
            assertEquals(records.get(0).get("contactId"), details.getIntent().getStringExtra("KeyContactId"));
        }
    }
}
