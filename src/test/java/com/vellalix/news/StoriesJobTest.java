/*
 * Drives the stories screens against the backend server after another device publishes story-2 as
 * shareable. The first test checks that the grid holds that one story and that opening it by id
 * loads its AMP page from the server. The second makes a labelled share link, visits it over HTTP,
 * reads its visit count, goes back, downloads the story, and closes the download by broadcasting
 * its completion.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;
import com.vellalix.ui.StoriesActivity;

import app.datamodels.StoryLink;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The stories screen shows the live stories, and a story opens as its AMP page; a share link's statistics
 * count its visits, the story shows again on the way back, and its pages download.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesJobTest {

    @Test
    public void aPublishedStoryShowsInTheGridAndOpensItsPage() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.callAsOtherDevice("POST", "/crm/stories/publish", Json.obj("storyId", "story-2", "isShareable", true));
            flow.signedInWithSession();

            StoriesActivity grid = flow.open(StoriesActivity.class, new Intent());
            // Exactly one shown left story image means the grid holds the single published story.
            ShellFlow.await(() -> NewsFlow.count(grid.getWindow().getDecorView(), R.id.left_story_image_view) == 1);

            StoriesActivity story = flow.open(StoriesActivity.class, new Intent().putExtra("story_id", "story-2"));
            // The web view can exist before it has loaded anything, so the view and its loaded URL
            // are both awaited before the URL is compared.
            ShellFlow.await(() -> story.findViewById(R.id.amp_web_view) != null
                    && shadowOf((WebView) story.findViewById(R.id.amp_web_view)).getLastLoadedUrl() != null);
            assertEquals(flow.server.baseUrl() + "/stories/story-2.html",
                    shadowOf((WebView) story.findViewById(R.id.amp_web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void aStoryLinkCountsItsVisitsAndTheStoryDownloadsAfterwards() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.callAsOtherDevice("POST", "/crm/stories/publish", Json.obj("storyId", "story-2", "isShareable", true));
            flow.signedInWithSession();
            StoriesActivity story = flow.open(StoriesActivity.class, new Intent().putExtra("story_id", "story-2"));
            View screen = story.getWindow().getDecorView();

            // a share link made under a label, then opened by someone it was sent to
            ShellFlow.tapWholeTextLaidOut(screen, "Share story");
            // The share action asks for a label in a dialog; its first text field takes the label
            // and the positive button confirms it.
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ShellFlow.first(ask.getWindow().getDecorView(), view -> view instanceof EditText)).setText("Spring mail");
            ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> ShellFlow.showsLaidOut(screen, "Spring mail"));
            // The link's URL is read from the StoryLink set as the tag of the link row.
            StoryLink link = (StoryLink) story.findViewById(R.id.story_link_layout).getTag();
            // getResponseCode sends the GET request, and this single visit is what the statistics
            // below must show as 1.
            assertEquals(200, ((HttpURLConnection) new URL(link.url).openConnection()).getResponseCode());
            ShellFlow.tapWholeTextLaidOut(screen, "Spring mail");
            // The screen is laid out before its texts are read, and both the "Visits" label and
            // the count must be among them.
            ShellFlow.await(() -> ShellFlow.shownTexts(ShellFlow.layOut(screen)).containsAll(List.of("Visits", "1")));

            // back on the story: its page (served), its link and its download
            story.getOnBackPressedDispatcher().onBackPressed();
            ShellFlow.await(() -> ShellFlow.showsLaidOut(screen, "Spring mail"));
            // Fetches the URL the web view last loaded to confirm that the server serves the page
            // as UTF-8 HTML.
            String page = shadowOf((WebView) story.findViewById(R.id.amp_web_view)).getLastLoadedUrl();
            assertEquals("text/html; charset=utf-8", new URL(page).openConnection().getContentType());
            shadowOf(story).clickMenuItem(R.id.download_menu_item);
            DownloadManager downloads = (DownloadManager) flow.app.getSystemService(Context.DOWNLOAD_SERVICE);
            ShellFlow.await(() -> shadowOf(downloads).getRequestCount() == 1);
            // An empty query returns every enqueued download; the single one awaited above is the
            // first row.
            Cursor enqueued = downloads.query(new DownloadManager.Query());
            enqueued.moveToFirst();
            String asset = enqueued.getString(enqueued.getColumnIndex(DownloadManager.COLUMN_URI));
            assertEquals("image/png", new URL(asset).openConnection().getContentType());
            // the system reports the download done: the download's dialog closes
            Dialog progress = ShadowDialog.getLatestDialog();
            // The broadcast carries the id read from the enqueued row, as the system's completion
            // broadcast for that download would.
            flow.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID))));
            ShellFlow.await(() -> !progress.isShowing());
        }
    }
}
