/*
 * Opens another user's profile by id, waits until its broadcasts row can be tapped, and follows
 * that row to the user's feed screen. The feed is then checked for the name passed in its intent,
 * for two broadcasts the server serves for that user, and for the absence of a broadcast that is
 * not theirs.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.FeedMessagesActivity;
import com.vellalix.ui.UserProfileActivity;
import com.vellalix.ui.user.UserProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another user's profile opens that profile's feed, which shows their broadcasts from the server, not others'. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFeedJobTest {

    @Test
    public void aProfilesBroadcastsRowOpensItsFeed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            // Lars Holm's profile, opened as the community lists open it
            UserProfileActivity profile = flow.open(UserProfileActivity.class, new Intent().putExtra("KeyUserProfileId", "100202"));
            // All three must hold before the click: the fragment is attached, its profile state
            // has a value, and the broadcasts row is on screen.
            ShellFlow.await(() -> {
                UserProfileFragment shown = ShellFlow.findFragment(profile.getSupportFragmentManager(), UserProfileFragment.class);
                return shown != null && shown.getViewModel().profileState.getValue() != null
                        && shown.requireView().findViewById(R.id.broadcasts_layout).isShown();
            });
            profile.findViewById(R.id.broadcasts_layout).performClick();
            FeedMessagesActivity feed = flow.awaitScreen(FeedMessagesActivity.class);
            // The profile's display name reaches the feed screen as an extra of its starting
            // intent.
            assertEquals("Lars Holm", feed.getIntent().getStringExtra("key_profile_name"));

            ShellFlow.await(() -> ShellFlow.showsLaidOut(feed.getWindow().getDecorView(), "The spring campaign starts today.")
                    && ShellFlow.showsLaidOut(feed.getWindow().getDecorView(), "Team call on Thursday at 18:00."));
            // This text belongs to a broadcast outside this user's feed, so its absence shows the
            // feed is filtered to the profile.
            assertFalse(ShellFlow.showsLaidOut(feed.getWindow().getDecorView(), "Thanks for a great first quarter"));
        }
    }
}
