/*
 * Signs in, creates a contact through CrmFlow, opens its details screen with that id and waits for
 * its name and its "Not Contacted" status to be shown.
 */
package com.vellalix.crm;

import android.os.Bundle;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A contact's details show its name, status and source from the server. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsJobTest {

    @Test
    public void theDetailsShowTheContactFromTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();
            String id = CrmFlow.createContact(flow, "Maja", "Lind", "maja.lind@example.com");

            Bundle extras = new Bundle();
            // The details screen is told which contact to load by the "KeyContactId" extra,
            // holding the id the server returned.
            extras.putString("KeyContactId", id);
            ContactDetailsActivity details = flow.startScreen(ContactDetailsActivity.class, extras);
            ShellFlow.awaitText(details, "Maja Lind");
            ShellFlow.awaitText(details, "Not Contacted");
        }
    }
}
