package com.vellalix.news;

import app.broadcast.BranchFilterFragment;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.StoriesAdminActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Actions tab's admin section opens the stories admin screen, which lists the server's draft stories. */
@RunWith(RobolectricTestRunner.class)
public class StoriesAdminJobTest {

    @Test
    public void theAdminSectionOpensTheStoriesAdminWithTheDrafts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.openTab(R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutAdStories);
            StoriesAdminActivity admin = flow.awaitScreen(StoriesAdminActivity.class);

            // three drafts: two rows of story pairs
            ShellFlow.await(() -> NewsFlow.count(admin.getWindow().getDecorView(), R.id.right_story_image_view) >= 1);

            // a draft's details show again when the user comes back from its recipients
            ShellFlow.tap(admin, R.id.left_story_frame_layout);
            ShellFlow.tap(admin, R.id.publish_story_button);
            ShellFlow.awaitFragment(admin, BranchFilterFragment.class);

            admin.navigateBack();
            ShellFlow.tap(admin, R.id.publish_story_button);
            ShellFlow.awaitFragment(admin, BranchFilterFragment.class);
        }
    }
}
