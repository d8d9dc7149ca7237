package com.vellalix.actions;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.activity.ActivityFeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity tab shows the service's system messages under the highlight tiles of the period. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedJobTest {

    @Test
    public void theActivityTabShowsTheSystemMessagesAndHighlights() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.activity_navigation);

            // the highlights of the first time period, one tile each, over the newest message
            ShellFlow.awaitText(main, "Your monthly report is ready.");
            ShellFlow.awaitText(main, "This week");
            ShellFlow.awaitText(main, "New customers");
            assertTrue(ShellFlow.shownText(main).contains("New promoters"));
            // the older message further down the list
            RecyclerView list = main.findViewById(R.id.activity_list);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShellFlow.awaitText(main, "Welcome to Vellalix.");
            assertTrue(ShellFlow.shownScreen(main) instanceof ActivityFeedFragment);
        }
    }
}
