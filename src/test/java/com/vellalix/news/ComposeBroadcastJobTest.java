package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.ComposeBroadcastActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Job 21: editing my broadcast from its details screen sends the new text to the server. */
@RunWith(RobolectricTestRunner.class)
public class ComposeBroadcastJobTest {

    @Test
    public void anEditedBroadcastReachesTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.session(flow);
            String id = Broadcasts.idOf(flow.server, "Thanks for a great first quarter");
            BroadcastDetailsActivity details = NewsFlow.open(flow, BroadcastDetailsActivity.class,
                    new Intent().putExtra("BroadcastMessageId", id));
            ShellFlow.await(() -> details.getViewModel().newsFeedData.getValue() != null);

            // the details menu's Edit entry opens the compose screen with the message
            RoboMenuItem edit = new RoboMenuItem();
            edit.setTitle(details.getString(R.string.EditBroadcastScreen_title));
            details.onOptionsItemSelected(edit);
            Intent started = shadowOf(flow.app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals("EDIT", started.getStringExtra("messageAction"));
            ComposeBroadcastActivity compose = NewsFlow.open(flow, ComposeBroadcastActivity.class, started);

            EditText text = compose.findViewById(R.id.edit_message_text);
            assertEquals("Thanks for a great first quarter, team!", text.getText().toString());
            text.setText("Thanks for a great first half, team!");
            shadowOf(compose).clickMenuItem(R.id.menu_action_next);

            ShellFlow.await(() -> {
                for (Map<String, Object> kept : Broadcasts.kept(flow.server)) {
                    if (kept.get("id").equals(id) && String.valueOf(kept.get("content")).contains("first half")) {
                        return true;
                    }
                }
                return false;
            });
            assertTrue(compose.isFinishing());
        }
    }
}
