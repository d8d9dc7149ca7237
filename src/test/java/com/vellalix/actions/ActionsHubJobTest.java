package com.vellalix.actions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.SamplesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The actions tab shows the tiles the user's capabilities and the service's links allow, and a tile opens its job. */
@RunWith(RobolectricTestRunner.class)
public class ActionsHubJobTest {

    @Test
    public void theActionsTabShowsTheAllowedTilesAndATileOpensItsScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.actions_navigation);
            ShellFlow.await(() -> main.findViewById(R.id.layoutBroadcasts) != null && main.findViewById(R.id.layoutBroadcasts).hasOnClickListeners());

            // anna.berg may post broadcasts, view campaigns and trials and manage the admin tools
            for (int tile : new int[]{R.id.layoutBroadcasts, R.id.layoutCampaigns, R.id.layoutSamples, R.id.layoutAdmin,
                    R.id.layoutAdCampaigns, R.id.layoutAdBanner, R.id.layoutAudiences, R.id.layoutSocial, R.id.layoutChallenges,
                    R.id.layoutLibrary}) {
                assertEquals(main.getResources().getResourceEntryName(tile), View.VISIBLE, main.findViewById(tile).getVisibility());
            }
            // the service names no TV app link
            assertEquals(View.GONE, main.findViewById(R.id.layoutVellalixTv).getVisibility());

            ShellFlow.tap(main, R.id.layoutSamples);
            Intent opened = ActionsFlow.awaitOpened();
            assertEquals(SamplesActivity.class.getName(), opened.getComponent().getClassName());
        }
    }
}
