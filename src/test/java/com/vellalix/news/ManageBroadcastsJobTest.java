package com.vellalix.news;

import android.content.Intent;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ProfileBroadcastsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: my broadcasts screen lists my scheduled and my sent broadcasts from the server. */
@RunWith(RobolectricTestRunner.class)
public class ManageBroadcastsJobTest {

    @Test
    public void theScreenListsMyScheduledAndSentBroadcasts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.session(flow);
            ProfileBroadcastsActivity mine = NewsFlow.open(flow, ProfileBroadcastsActivity.class, new Intent());

            ShellFlow.await(() -> NewsFlow.shows(mine.getWindow().getDecorView(), "Webinar on the new product line next week.")
                    && NewsFlow.shows(mine.getWindow().getDecorView(), "Thanks for a great first quarter, team!"));
        }
    }
}
