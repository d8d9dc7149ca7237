package com.vellalix.news;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.FeedMessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: one profile's feed shows that profile's broadcasts from the server, not others'. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFeedJobTest {

    @Test
    public void aProfilesFeedShowsItsBroadcasts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.session(flow);
            FeedMessagesActivity feed = NewsFlow.open(flow, FeedMessagesActivity.class, new Intent()
                    .putExtra("key_profile_id", "100202").putExtra("key_profile_name", "Lars Holm"));

            ShellFlow.await(() -> NewsFlow.shows(feed.getWindow().getDecorView(), "The spring campaign starts today.")
                    && NewsFlow.shows(feed.getWindow().getDecorView(), "Team call on Thursday at 18:00."));
            assertFalse(NewsFlow.shows(feed.getWindow().getDecorView(), "Thanks for a great first quarter"));
        }
    }
}
