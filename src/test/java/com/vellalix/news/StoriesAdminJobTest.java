package com.vellalix.news;

import android.content.Intent;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.StoriesAdminActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the stories admin screen lists the server's draft stories in its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StoriesAdminJobTest {

    @Test
    public void theAdminScreenListsTheDrafts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.session(flow);
            StoriesAdminActivity admin = NewsFlow.open(flow, StoriesAdminActivity.class, new Intent());

            // three drafts: two rows of story pairs
            ShellFlow.await(() -> NewsFlow.count(admin.getWindow().getDecorView(), R.id.right_story_image_view) >= 1);
        }
    }
}
