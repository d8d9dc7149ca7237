package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;
import com.vellalix.ui.StoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the stories screen shows the live stories, and a story opens as its AMP page. */
@RunWith(RobolectricTestRunner.class)
public class StoriesJobTest {

    @Test
    public void aPublishedStoryShowsInTheGridAndOpensItsPage() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.call(flow, "POST", "/crm/stories/publish", Json.obj("storyId", "story-2", "isShareable", true));
            NewsFlow.session(flow);

            StoriesActivity grid = NewsFlow.open(flow, StoriesActivity.class, new Intent());
            ShellFlow.await(() -> NewsFlow.count(grid.getWindow().getDecorView(), R.id.left_story_image_view) == 1);

            StoriesActivity story = NewsFlow.open(flow, StoriesActivity.class, new Intent().putExtra("story_id", "story-2"));
            ShellFlow.await(() -> story.findViewById(R.id.amp_web_view) != null
                    && shadowOf((WebView) story.findViewById(R.id.amp_web_view)).getLastLoadedUrl() != null);
            assertEquals(flow.server.baseUrl() + "/stories/story-2.html",
                    shadowOf((WebView) story.findViewById(R.id.amp_web_view)).getLastLoadedUrl());
        }
    }
}
