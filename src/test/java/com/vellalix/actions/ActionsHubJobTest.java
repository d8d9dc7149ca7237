package com.vellalix.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Response;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.SamplesActivity;
import com.vellalix.ui.fragments.ActionsFragment;

import java.lang.reflect.Field;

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

    @Test
    public void aPullToRefreshThatFailsStopsTheRefreshIndicator() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.actions_navigation);
            SwipeRefreshLayout screen = (SwipeRefreshLayout) ShellFlow.awaitFragment(main, ActionsFragment.class).getView();

            // the service is down when the user pulls the tab down
            flow.server.route("GET", "/api/profileClaims", request -> Response.error(503, "Service unavailable"));
            long down = SystemClock.uptimeMillis();
            for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
                screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], 300, step[1], 0));
            }
            assertTrue(screen.isRefreshing());
            // the spinner's animation, which Robolectric does not run, would then call the tab's refresh listener
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen)).onRefresh();

            // the failed reload ends the refresh
            ShellFlow.await(() -> !screen.isRefreshing());
        }
    }
}
