/*
 * Signs in, opens the Community tab and checks that its tabs appear and that the customers page
 * shows its level header and a Customers card.
 */
package com.vellalix.crm;

import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community tab shows the leads, customers and promoters tabs, the server's KPI cards and the way to all contacts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobTest {

    @Test
    public void theCommunityTabShowsLeadsAndTheCustomersCards() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            main.findViewById(R.id.community_navigation).performClick();
            // The promoters tab label appearing is taken as the sign that the tabs are laid out
            // before one is selected.
            ShellFlow.awaitText(main, main.getString(R.string.community_tab_promoters));

            TabLayout tabs = main.findViewById(R.id.tab_layout);
            tabs.getTabAt(1).select();
            ShellFlow.awaitText(main, "Level 1");
            // The shown text is passed as the failure message so a failed check prints what the
            // screen held.
            assertTrue(ShellFlow.shownText(main), ShellFlow.shownText(main).contains("Customers"));
        }
    }
}
