package com.vellalix.crm;

import android.view.View;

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

/** Job 43: "see all" on the customers tab lists every KPI card of the level; a card opens the people behind it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCardsJobTest {

    @Test
    public void seeAllListsTheCardsAndACardOpensItsPeople() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = CrmFlow.signIn(flow);
            main.findViewById(R.id.community_navigation).performClick();
            ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 3);
            ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
            // the customers tab offers "see all" once the level's cards are in
            ShellFlow.await(() -> seeAll(main) != null && seeAll(main).isShown());
            seeAll(main).performClick();

            ShellFlow.await(() -> main.findViewById(R.id.seeAllText) == null || !main.findViewById(R.id.seeAllText).isShown());
            CrmFlow.awaitText(main, "Promoters");
            CrmFlow.clickText(main, "Promoters");
            CommunityProfilesActivity people = flow.awaitScreen(CommunityProfilesActivity.class);
            CrmFlow.awaitText(people, "Lars Holm");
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
