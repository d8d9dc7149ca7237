package com.vellalix.crm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 38: the contacts screen lists the user's contacts from the server, and its search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {

    @Test
    public void theContactsScreenListsTheServersContactsAndSearchesThem() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            CrmFlow.signIn(flow);
            CrmFlow.createContact(flow, "Maja", "Lind", "maja.lind@example.com");
            CrmFlow.createContact(flow, "Erik", "Nord", "erik.nord@example.com");

            ContactsActivity contacts = CrmFlow.open(flow, ContactsActivity.class, new Bundle());
            CrmFlow.awaitText(contacts, "Maja Lind");
            CrmFlow.awaitText(contacts, "Erik Nord");

            EldersSearchView search = contacts.findViewById(R.id.elders_search_view);
            EditText field = (EditText) search.getChildAt(1);
            field.setText("Maja");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ShellFlow.await(() -> !CrmFlow.shownText(contacts).contains("Erik Nord"));
            assertTrue(CrmFlow.shownText(contacts).contains("Maja Lind"));
            assertFalse(CrmFlow.shownText(contacts).contains("Erik Nord"));
        }
    }
}
