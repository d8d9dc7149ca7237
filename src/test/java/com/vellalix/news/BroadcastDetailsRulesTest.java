/*
 * Tests the details screen's actions one by one. openDetails signs in, opens the screen for a
 * broadcast id and waits for its feed data. choose triggers a menu entry by its title. shareable
 * reads the stub server's stored flag. Each test then awaits the result on the server, in the view
 * model, in a started intent or as a shown message.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.BroadcastDetailsActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The details screen's actions: delete my broadcast after confirming, allow sharing, share a link (or be told it failed). */
@RunWith(RobolectricTestRunner.class)
public class BroadcastDetailsRulesTest {

    private static BroadcastDetailsActivity openDetails(ShellFlow flow, String id) throws Exception {
        // Signs in itself, so each test must call it only once per flow.
        flow.signedInWithSession();
        BroadcastDetailsActivity details = flow.open(BroadcastDetailsActivity.class,
                new Intent().putExtra("BroadcastMessageId", id));
        // Menu actions and the share button are used only after this data has arrived.
        ShellFlow.await(() -> details.getViewModel().newsFeedData.getValue() != null);
        return details;
    }

    /**
     * Builds a bare menu item with only the string resource's text as title; the activity must
     * match its entries by title for this to work.
     */
    private static void choose(BroadcastDetailsActivity details, int title) {
        RoboMenuItem item = new RoboMenuItem();
        item.setTitle(details.getString(title));
        details.onOptionsItemSelected(item);
    }

    @Test
    public void deletingAfterConfirmingRemovesTheBroadcastFromTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // The id is looked up before signing in, so the stub server's broadcasts already exist
            // when the flow is created.
            String id = Broadcasts.idOf(flow.server, "Thanks for a great first quarter");
            BroadcastDetailsActivity details = openDetails(flow, id);

            choose(details, R.string.Delete_Message);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            ShellFlow.await(() -> Broadcasts.idOf(flow.server, "Thanks for a great first quarter") == null);
        }
    }

    @Test
    public void allowingSharingMakesTheBroadcastShareableOnTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            String id = Broadcasts.idOf(flow.server, "Webinar on the new product line");
            // Precondition: the broadcast must start out not shareable, or the wait below would
            // prove nothing.
            assertFalse(shareable(flow, id));
            BroadcastDetailsActivity details = openDetails(flow, id);

            choose(details, R.string.Alert_sharingTitle);

            ShellFlow.await(() -> shareable(flow, id));
            // Besides the server, the screen's own copy must pick up the new flag.
            ShellFlow.await(() -> Boolean.TRUE.equals(details.getViewModel().messageData.getValue().isShareable));
            // The updated message must still be the same broadcast.
            assertEquals(id, details.getViewModel().messageData.getValue().id);
        }
    }

    @Test
    public void sharingAShareableBroadcastHandsOnItsLink() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            String id = Broadcasts.idOf(flow.server, "spring campaign");
            BroadcastDetailsActivity details = openDetails(flow, id);

            details.findViewById(R.id.shareButton).performClick();

            // Sharing is asynchronous, so the test waits until an intent has been started before
            // taking it.
            ShellFlow.await(() -> shadowOf(flow.app).peekNextStartedActivity() != null);
            Intent send = shadowOf(flow.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The shared text is the server's base URL, then "/shared/", then the broadcast id.
            assertEquals(flow.server.baseUrl() + "/shared/" + id, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void sharingABroadcastTheServerWontShareSaysItFailed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            String id = Broadcasts.idOf(flow.server, "Team call on Thursday");
            BroadcastDetailsActivity details = openDetails(flow, id);

            details.findViewById(R.id.shareButton).performClick();

            // For this broadcast no share intent is expected; the operation-failed text must show
            // in the laid-out window instead.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(details.getWindow().getDecorView(), details.getString(R.string.Alert_operationFailed)));
        }
    }

    /**
     * Scans the server's stored broadcasts for the id. It answers false when the flag is missing,
     * not TRUE, or no broadcast matches.
     */
    private static boolean shareable(ShellFlow flow, String id) {
        for (Map<String, Object> kept : Broadcasts.kept(flow.server)) {
            if (kept.get("id").equals(id)) {
                return Boolean.TRUE.equals(kept.get("isShareable"));
            }
        }
        return false;
    }
}
