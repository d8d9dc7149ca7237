/*
 * Signs in through ShellFlow, closed by the try block, and checks that the main screen shows two
 * broadcasts from the backend server's news feed.
 */
package com.vellalix.news;

import static org.junit.Assert.assertTrue;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news tab shows the broadcasts of the server's news feed. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedJobTest {

    @Test
    public void theNewsTabShowsTheServersBroadcasts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            // The second broadcast is asserted without waiting, so it must be laid out once the
            // first one is.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(main.getWindow().getDecorView(), "The spring campaign starts today."));
            assertTrue(ShellFlow.showsLaidOut(main.getWindow().getDecorView(), "Team call on Thursday at 18:00."));
        }
    }
}
