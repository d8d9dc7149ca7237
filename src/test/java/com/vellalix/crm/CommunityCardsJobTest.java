/*
 * Drives the Community tab's customers page through a level change, its "see all" and a card,
 * checking the card texts the server's data yields at each step and the people screen a card
 * opens. The seeAll helper looks the view up afresh on every call, returning null while the
 * customers fragment or its view is not there, so the polls that use it can run before the page
 * exists.
 */
package com.vellalix.crm;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CommunityProfilesActivity;
import com.vellalix.ui.MainActivity;

import community.CommunityCustomersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The customers tab's cards follow the level picked (anna.berg has two customers one sponsor below her and one,
 * also her contact, two below); "see all" lists every card of the level, and a card opens the people behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCardsJobTest {

    @Test
    public void theCardsFollowTheLevelAndACardOpensItsPeople() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            // Creating Tove Sand as a contact is what lets the level-2 card count one customer
            // under "From your contacts".
            CrmFlow.createContact(flow, "Tove", "Sand", "tove.sand@example.com");
            main.findViewById(R.id.community_navigation).performClick();
            // The wait covers both the tab layout existing and its three tabs being added, since
            // getTabAt(1) needs the second tab to be present.
            ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 3);
            ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
            ShellFlow.awaitText(main, "Level 1");
            // The newline-joined expectation matches the card's texts in this order: the title,
            // its count of 2, the +1, and 0 from the user's contacts.
            ShellFlow.awaitText(main, "Customers\n2\n+1\nFrom your contacts\n0");

            // the level picker of the tab's header
            ShellFlow.tapWholeTextNow(main, "Level 1");
            // The popup read here is the one the tap on "Level 1" just showed, and item index 1 is
            // its second level.
            PopupMenu levels = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem second = levels.getMenu().getItem(1);
            // Calling the popup's listener directly stands in for the user choosing that item.
            shadowOf(levels).getOnMenuItemClickListener().onMenuItemClick(second);
            ShellFlow.awaitText(main, "Level 2");
            ShellFlow.awaitText(main, "Customers\n1\n+1\nFrom your contacts\n1");

            ShellFlow.await(() -> seeAll(main) != null && seeAll(main).isShown());
            seeAll(main).performClick();
            // The wait passes once the "see all" view is either gone from the hierarchy or no
            // longer shown.
            ShellFlow.await(() -> main.findViewById(R.id.seeAllText) == null || !main.findViewById(R.id.seeAllText).isShown());
            ShellFlow.awaitText(main, "From your contacts");
            ShellFlow.tapWholeTextNow(main, "Customers");
            CommunityProfilesActivity people = flow.awaitScreen(CommunityProfilesActivity.class);
            ShellFlow.awaitText(people, "Tove Sand");
            // Sofia Ek is absent from the level-2 card's people, while the contact Tove Sand is
            // listed.
            assertFalse(ShellFlow.shownText(people).contains("Sofia Ek"));
        }
    }

    /** The "see all" of the customers tab's header. */
    private static View seeAll(MainActivity main) {
        Fragment customers = ShellFlow.findFragment(main.getSupportFragmentManager(), CommunityCustomersFragment.class);
        return customers == null || customers.getView() == null ? null : customers.getView().findViewById(R.id.seeAllText);
    }
}
