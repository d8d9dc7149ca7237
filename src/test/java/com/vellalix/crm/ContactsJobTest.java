/*
 * Creates contacts on the server and opens the contacts screen to check its list, its Customers
 * tab and its search. The first test checks both tabs and then narrows the list by typing into the
 * search view's field and sending a search action; the second creates 501 contacts and checks that
 * a search still finds the last one created.
 */
package com.vellalix.crm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.CustomersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts screen lists the user's contacts from the server, and its search narrows them; its Customers
 * tab lists the customers of the user's community.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {

    @Test
    public void theContactsScreenListsTheServersContactsAndSearchesThem() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();
            CrmFlow.createContact(flow, "Maja", "Lind", "maja.lind@example.com");
            CrmFlow.createContact(flow, "Erik", "Nord", "erik.nord@example.com");

            // An empty bundle opens the screen with no extras.
            ContactsActivity contacts = flow.startScreen(ContactsActivity.class, new Bundle());
            ShellFlow.awaitText(contacts, "Maja Lind");
            ShellFlow.awaitText(contacts, "Erik Nord");

            TabLayout tabs = contacts.findViewById(R.id.contacts_tab_layout);
            // The tab is switched by clicking its view, as a user's tap would.
            tabs.getTabAt(1).view.performClick();
            // Only the CustomersFragment whose pendingUserId is "customer" is taken; get() throws
            // if none is found.
            View customers = contacts.getSupportFragmentManager().getFragments().stream()
                    .filter(shown -> shown instanceof CustomersFragment && "customer".equals(((CustomersFragment) shown).pendingUserId))
                    .findFirst().get().requireView();
            ShellFlow.awaitText(customers, "Sofia Ek");
            ShellFlow.awaitText(customers, "Britt Lund");
            ShellFlow.awaitText(customers, "Tove Sand");
            // The shown text is the failure message, and the names not expected among the
            // community's customers must be absent.
            assertFalse(ShellFlow.shownText(customers), ShellFlow.shownText(customers).contains("Erik Dahl"));
            assertFalse(ShellFlow.shownText(customers), ShellFlow.shownText(customers).contains("Anna Berg"));
            tabs.getTabAt(0).view.performClick();

            EldersSearchView search = contacts.findViewById(R.id.elders_search_view);
            // The search view's text field is its second child, at index 1.
            EditText field = (EditText) search.getChildAt(1);
            field.setText("Maja");
            // Sending the search action from the field is what runs the search, as the keyboard's
            // search key would.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The poll waits for Erik Nord to leave the list; the assertions after it then check
            // that Maja Lind stayed.
            ShellFlow.await(() -> !ShellFlow.shownText(contacts).contains("Erik Nord"));
            assertTrue(ShellFlow.shownText(contacts).contains("Maja Lind"));
            assertFalse(ShellFlow.shownText(contacts).contains("Erik Nord"));
        }
    }

    @Test
    public void theContactsBeyondTheSyncsFirstPageOf500AreListedToo() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();
            // 500 contacts are created first, so Maja Lind, created after them, is the 501st.
            for (int n = 1; n <= 500; n++) {
                CrmFlow.createContact(flow, "Lead", "Number " + n, "lead" + n + "@example.com");
            }
            CrmFlow.createContact(flow, "Maja", "Lind", "maja.lind@example.com");

            ContactsActivity contacts = flow.startScreen(ContactsActivity.class, new Bundle());
            // The first lead being shown confirms the list has loaded before the search is run.
            ShellFlow.awaitText(contacts, "Lead Number 1");
            EldersSearchView search = contacts.findViewById(R.id.elders_search_view);
            EditText field = (EditText) search.getChildAt(1);
            field.setText("Maja");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ShellFlow.awaitText(contacts, "Maja Lind");
        }
    }
}
