package com.vellalix.actions;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.radar.RadarsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customers tab lists the community's radars on its first visit; a radar opens the people behind it. */
@RunWith(RobolectricTestRunner.class)
public class RadarsJobTest {

    @Test
    public void theCustomersTabListsTheRadarsAndOneShowsItsPeople() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.community_navigation);
            ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 3);
            ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();

            // the radars of /crm/radars, as the header row draws them
            ShellFlow.tapText(main, "Customers who joined lately");
            RadarsActivity radar = flow.awaitScreen(RadarsActivity.class);
            ShellFlow.awaitText(radar, "Lars Holm");
            ShellFlow.awaitText(radar, "Anna Berg");
        }
    }
}
