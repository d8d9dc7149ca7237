/*
 * Drives the compose screen end to end. One test writes a text, attaches a PNG through a faked
 * picker result, picks recipients by tapping laid-out texts and publishes. It then checks the main
 * feed, the stored filters and the gallery link to the uploaded photo. The other opens compose
 * from the details menu's Edit entry and waits for the edited text to reach the stub server.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * A new broadcast with a photo, sent to one country, shows in the news feed with its photo; editing my
 * broadcast from its details screen sends the new text to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeBroadcastJobTest {

    @Test
    public void aNewBroadcastWithAPhotoShowsInTheFeed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            View feed = main.getWindow().getDecorView();
            // The feed must have loaded first, so the later wait can tell a newly shown broadcast
            // from the initial load.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(feed, "The spring campaign starts today."));

            // my broadcasts' + button opens the compose screen with no message
            ComposeBroadcastActivity compose = flow.open(ComposeBroadcastActivity.class, new Intent());
            View screen = compose.getWindow().getDecorView();
            ((EditText) compose.findViewById(R.id.edit_message_text)).setText("Our new shop in Malmö opens on Monday!");
            // The photo is written into the app's cache so that FileProvider can hand out a
            // content URI for it.
            File photo = new File(flow.app.getCacheDir(), "shop.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A small 64x48 bitmap of one colour is enough to have something to upload.
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.rgb(40, 120, 200));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // the photo picker hands back a content address of the picked picture
            compose.findViewById(R.id.pick_media).performClick();
            // Takes the intent the screen started for a result, so the reply can be addressed to
            // it.
            Intent picker = shadowOf(compose).getNextStartedActivityForResult().intent;
            // Answers as a picker would: RESULT_OK and a content URI. The authority must match the
            // app's declared file provider, or getUriForFile throws.
            shadowOf(compose).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().setData(FileProvider.getUriForFile(flow.app, "com.vellalix.fileprovider", photo)));
            // One item in the media list shows the picked photo was accepted.
            ShellFlow.await(() -> ((RecyclerView) compose.findViewById(R.id.recycler_media)).getAdapter().getItemCount() == 1);

            // recipients: the app's promoters in Sweden; then published at once
            shadowOf(compose).clickMenuItem(R.id.menu_action_next);
            // The recipient steps are driven by tapping views whose whole text matches, in the
            // order the screens show them.
            ShellFlow.tapWholeTextLaidOut(screen, "App");
            ShellFlow.tapWholeTextLaidOut(screen, "Promoters");
            ShellFlow.tapWholeTextLaidOut(screen, "Select"); // all locations
            ShellFlow.tapWholeTextLaidOut(screen, "Sweden");
            shadowOf(compose).clickMenuItem(R.id.action_save);
            // After saving, the recipient summary must name Sweden before moving on.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(screen, "Sweden"));
            shadowOf(compose).clickMenuItem(R.id.action_next);
            // The schedule step is reached once its "immediately" option exists; publishing before
            // that would act on the previous step.
            ShellFlow.await(() -> compose.findViewById(R.id.layout_immediately) != null);
            shadowOf(compose).clickMenuItem(R.id.action_publish);

            // the feed shows it without a refresh, sent to Sweden, its photo opening from the server
            ShellFlow.await(() -> ShellFlow.showsLaidOut(feed, "Our new shop in Malmö opens on Monday!"));
            String id = Broadcasts.idOf(flow.server, "Our new shop in Malmö");
            // The server record holds the filters the screen sent; idOf has already found the id,
            // so the search finds the record.
            Map<String, Object> kept = Broadcasts.kept(flow.server).stream().filter(b -> b.get("id").equals(id)).findFirst().get();
            // The filters are passed as the failure message, so a mismatch shows what was actually
            // stored.
            assertTrue(String.valueOf(kept.get("filters")), String.valueOf(kept.get("filters")).contains("SE"));
            // The first cell of the feed's photo table is the new broadcast's photo.
            TableLayout photos = main.findViewById(R.id.photo_table);
            ((TableRow) photos.getChildAt(0)).getChildAt(0).performClick();
            Intent gallery = shadowOf(flow.app).getNextStartedActivity();
            // The gallery receives URLs under the server's "/files/" path, which shows the photo
            // was uploaded rather than kept local.
            assertTrue(gallery.getStringArrayListExtra("array_list").get(0).startsWith(flow.server.baseUrl() + "/files/"));
        }
    }

    @Test
    public void anEditedBroadcastReachesTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            String id = Broadcasts.idOf(flow.server, "Thanks for a great first quarter");
            BroadcastDetailsActivity details = flow.open(BroadcastDetailsActivity.class,
                    new Intent().putExtra("BroadcastMessageId", id));
            // The Edit entry is used only after the broadcast has loaded.
            ShellFlow.await(() -> details.getViewModel().newsFeedData.getValue() != null);

            // the details menu's Edit entry opens the compose screen with the message
            RoboMenuItem edit = new RoboMenuItem();
            edit.setTitle(details.getString(R.string.EditBroadcastScreen_title));
            details.onOptionsItemSelected(edit);
            // The Edit choice only records a started intent; the test checks it and then opens
            // compose with that same intent itself.
            Intent started = shadowOf(flow.app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals("EDIT", started.getStringExtra("messageAction"));
            ComposeBroadcastActivity compose = flow.open(ComposeBroadcastActivity.class, started);

            EditText text = compose.findViewById(R.id.edit_message_text);
            // Compose opened in EDIT mode starts with the broadcast's current text.
            assertEquals("Thanks for a great first quarter, team!", text.getText().toString());
            text.setText("Thanks for a great first half, team!");
            // In edit mode the next action sends the change, so the test waits on the server
            // rather than on further screens.
            shadowOf(compose).clickMenuItem(R.id.menu_action_next);

            ShellFlow.await(() -> {
                for (Map<String, Object> kept : Broadcasts.kept(flow.server)) {
                    if (kept.get("id").equals(id) && String.valueOf(kept.get("content")).contains("first half")) {
                        return true;
                    }
                }
                return false;
            });
            // The screen closes once the update has gone through.
            assertTrue(compose.isFinishing());
        }
    }
}
