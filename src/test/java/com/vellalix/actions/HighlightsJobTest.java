/*
 * Both tests open the activity tab, tap the "New customers" tile and wait for
 * HighlightResultActivity to list "Anna Berg" from the stub's data. The second test first empties
 * the system feed, which shows that the tiles and their results do not depend on any message being
 * present.
 */
package com.vellalix.actions;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.HighlightResultActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Tapping a highlight tile of the activity tab opens its results, the people behind the count. */
@RunWith(RobolectricTestRunner.class)
public class HighlightsJobTest {

    @Test
    public void tappingAHighlightShowsThePeopleBehindIt() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.activity_navigation);
            ShellFlow.tapText(main, "New customers");

            HighlightResultActivity results = flow.awaitScreen(HighlightResultActivity.class);
            // The results page repeats the tile's title and period before listing its people.
            ShellFlow.awaitText(results, "New customers");
            ShellFlow.awaitText(results, "This week");
            ShellFlow.awaitText(results, "Anna Berg");
        }
    }

    @Test
    public void theTilesShowAndOpenWithNoSystemMessages() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // The feed answers with an empty "messages" list instead of the stub's default
            // messages.
            flow.server.route("GET", "/api/feedSystemFeedGet", request -> BackendServer.Response.ok(Map.of("messages", List.of())));
            MainActivity main = ActionsFlow.openTab(flow, R.id.activity_navigation);
            ShellFlow.tapText(main, "New customers");

            HighlightResultActivity results = flow.awaitScreen(HighlightResultActivity.class);
            ShellFlow.awaitText(results, "Anna Berg");
        }
    }
}
