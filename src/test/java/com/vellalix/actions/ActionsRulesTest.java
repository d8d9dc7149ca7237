/*
 * Two tests run the app in Robolectric through ShellFlow against a stub backend and swap one of
 * its routes before the tab opens. The first answers the features call with a map of flags and
 * checks that tile visibility follows it. The second fails the highlight profiles call and checks
 * that the error text reaches a dialog. shownMessage reads that dialog from Robolectric's record
 * of the latest dialog.
 */
package com.vellalix.actions;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.HighlightResultActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The rules the activity and actions jobs rest on: the service's feature gates hide tiles, its errors reach the user. */
@RunWith(RobolectricTestRunner.class)
public class ActionsRulesTest {

    @Test
    public void aTileWhoseFeatureTheServiceTurnsOffIsHidden() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // every feature on but samples
            Map<String, Object> features = new LinkedHashMap<>();
            // The names are split on single spaces and each becomes a key set to true; a
            // LinkedHashMap keeps them in the order written.
            for (String name : ("broadcasts newsFeed systemFeed firebase profiles groups campaigns ampStories highlights tordeLix "
                    + "actions audiences community radars wheelOfFortune broadcastSharing").split(" ")) {
                features.put(name, true);
            }
            // The route is set before the tab opens, so the app's first features request already
            // gets this map.
            flow.server.route("GET", "/api/features", request -> BackendServer.Response.ok(features));
            MainActivity main = ActionsFlow.openTab(flow, R.id.actions_navigation);
            // Waiting on the click listener, not only on the view, gives the tab time to finish
            // setting up its tiles before visibility is read.
            ShellFlow.await(() -> main.findViewById(R.id.layoutBroadcasts) != null && main.findViewById(R.id.layoutBroadcasts).hasOnClickListeners());

            assertEquals(View.VISIBLE, main.findViewById(R.id.layoutBroadcasts).getVisibility());
            // "samples" is not a key of the map, so its tile is expected to be GONE.
            assertEquals(View.GONE, main.findViewById(R.id.layoutSamples).getVisibility());
        }
    }

    @Test
    public void aServerErrorOnAHighlightIsShownToTheUser() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // Every call to the highlight profiles endpoint now gets status 500 with this text as
            // the error.
            flow.server.route("POST", "/api/getActivityHighlightProfiles",
                    request -> BackendServer.Response.error(500, "Highlights are being recalculated"));
            MainActivity main = ActionsFlow.openTab(flow, R.id.activity_navigation);
            ShellFlow.tapText(main, "New customers");

            // The results page still opens; the error is expected on it.
            flow.awaitScreen(HighlightResultActivity.class);
            // the dialog the page shows quotes the service's error
            ShellFlow.await(() -> shownMessage() != null && shownMessage().contains("Highlights are being recalculated"));
        }
    }

    /** The message of the dialog the app shows last, if any. */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is null while no dialog exists or the latest one is dismissed, so the await keeps
        // polling until a dialog is showing.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
