package com.vellalix.crm;

import android.os.Bundle;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 40: a contact's details show its name, status and source from the server. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsJobTest {

    @Test
    public void theDetailsShowTheContactFromTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            CrmFlow.signIn(flow);
            String id = CrmFlow.createContact(flow, "Maja", "Lind", "maja.lind@example.com");

            Bundle extras = new Bundle();
            extras.putString("KeyContactId", id);
            ContactDetailsActivity details = CrmFlow.open(flow, ContactDetailsActivity.class, extras);
            CrmFlow.awaitText(details, "Maja Lind");
            CrmFlow.awaitText(details, "Not Contacted");
        }
    }
}
