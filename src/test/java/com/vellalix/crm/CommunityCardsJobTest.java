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

import java.util.List;

import community.CommunityCustomersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Job 43: the customers tab's cards follow the level picked (anna.berg has two customers one sponsor below her and one,
 * also her contact, two below); "see all" lists every card of the level, and a card opens the people behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCardsJobTest {

    @Test
    public void theCardsFollowTheLevelAndACardOpensItsPeople() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = CrmFlow.signIn(flow);
            CrmFlow.createContact(flow, "Tove", "Sand", "tove.sand@example.com");
            main.findViewById(R.id.community_navigation).performClick();
            ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 3);
            ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
            CrmFlow.awaitText(main, "Level 1");
            CrmFlow.awaitText(main, "Customers\n2\n+1\nFrom your contacts\n0");

            // the level picker of the tab's header
            CrmFlow.clickText(main, "Level 1");
            PopupMenu levels = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem second = levels.getMenu().getItem(1);
            shadowOf(levels).getOnMenuItemClickListener().onMenuItemClick(second);
            CrmFlow.awaitText(main, "Level 2");
            CrmFlow.awaitText(main, "Customers\n1\n+1\nFrom your contacts\n1");

            ShellFlow.await(() -> seeAll(main) != null && seeAll(main).isShown());
            seeAll(main).performClick();
            ShellFlow.await(() -> main.findViewById(R.id.seeAllText) == null || !main.findViewById(R.id.seeAllText).isShown());
            CrmFlow.awaitText(main, "From your contacts");
            CrmFlow.clickText(main, "Customers");
            CommunityProfilesActivity people = flow.awaitScreen(CommunityProfilesActivity.class);
            CrmFlow.awaitText(people, "Tove Sand");
            assertFalse(CrmFlow.shownText(people).contains("Sofia Ek"));
        }
    }

    /** The "see all" of the customers tab's header. */
    private static View seeAll(MainActivity main) {
        Fragment customers = find(main.getSupportFragmentManager().getFragments());
        return customers == null || customers.getView() == null ? null : customers.getView().findViewById(R.id.seeAllText);
    }

    private static Fragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            Fragment found = fragment instanceof CommunityCustomersFragment ? fragment : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
