package com.vellalix.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.SocialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The social tile lists the company's social pages from the service's links, and a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobTest {

    @Test
    public void theSocialScreenListsTheLinksAndOpensAPage() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutSocial);
            ShellFlow.await(() -> ShellFlow.shownScreen(main) instanceof SocialFragment);

            // each row names its page by host and path
            String host = flow.server.baseUrl().substring("http://".length(), flow.server.baseUrl().lastIndexOf(':'));
            ShellFlow.awaitText(main, host + "/links/facebookUrl");
            assertTrue(ShellFlow.shownText(main).contains(host + "/links/instagramUrl"));
            assertTrue(ShellFlow.shownText(main).contains(host + "/links/youtubeUrl"));

            // the Facebook row opens the page in the Facebook app
            ShellFlow.tap(main, R.id.layoutFacebook);
            Intent opened = ActionsFlow.awaitOpened();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("fb://page/facebookUrl", opened.getDataString());
        }
    }

    /** On a device with neither the video app nor a browser, the YouTube row opens nothing and the screen stays. */
    @Test
    public void theYoutubeRowWithNothingToOpenItKeepsTheScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = ActionsFlow.openTab(flow, R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutSocial);
            ShellFlow.await(() -> ShellFlow.shownScreen(main) instanceof SocialFragment);

            // only installed apps open: neither YouTube nor a browser is
            shadowOf(flow.app).checkActivities(true);
            ShellFlow.tap(main, R.id.layoutYouTube);
            assertNull(shadowOf(flow.app).getNextStartedActivity());
            assertTrue(ShellFlow.shownScreen(main) instanceof SocialFragment);
        }
    }
}
