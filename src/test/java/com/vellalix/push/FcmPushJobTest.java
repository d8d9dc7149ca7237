/*
 * Delivers Firebase messages straight to the app's messaging service and inspects the
 * notifications it posts: channel, title, text and the intent each one opens. A tap is simulated
 * by sending the notification's PendingIntent, then following the activity starts until the
 * expected screen appears. One test sends a system push to the activity tab. Another sends a
 * broadcast push to that broadcast's details. A third checks that two pushes keep separate intent
 * data.
 */
package com.vellalix.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.vellalix.R;
import com.vellalix.firebase.VellalixFBMessagingService;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Firebase push shows a notification on the channel its tag names; tapping it opens the app where it points. */
@RunWith(RobolectricTestRunner.class)
public class FcmPushJobTest {

    @Test
    public void aSystemPushShowsANotificationThatOpensTheActivityTab() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.session();

            receive("New activity", "Lars joined your community", "system_alert", "feedtype", "system");

            List<Notification> shown = PushFlow.notifications(flow.app);
            assertEquals(1, shown.size());
            Notification notification = shown.get(0);
            // The channel comes from the tag passed to receive, system_alert here.
            assertEquals("system_alert", notification.getChannelId());
            assertEquals("New activity", notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Lars joined your community", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // getSavedIntent returns the Intent held by the PendingIntent, so its target and
            // extras can be checked without sending it.
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(AppLoadingActivity.class.getName(), opens.getComponent().getClassName());
            // The data pair feedtype=system given to receive ends up as an extra on the intent the
            // notification opens.
            assertEquals("system", opens.getStringExtra("feedtype"));

            // the user taps it: the app loads and shows the activity tab
            notification.contentIntent.send();
            flow.followStarted();
            MainActivity main = flow.awaitScreen(MainActivity.class);
            BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
            // The tab is awaited because MainActivity is reached through the loading screen, and
            // its bottom navigation may settle on the activity tab after it appears.
            ShellFlow.await(() -> tabs.getSelectedItemId() == R.id.activity_navigation);
        }
    }

    @Test
    public void tappingANewsPushOpensThatBroadcastsDetails() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();
            // The broadcast's id is looked up on the server, so the push points at a broadcast
            // that exists there.
            String id = Broadcasts.idOf(flow.server, "spring campaign");

            receive("New broadcast", "The spring campaign starts today.", "broadcast_alert", "feedtype", "broadcast",
                    "messageid", id);

            // the user taps it: the app loads, and the main screen opens the broadcast's details
            PushFlow.notifications(flow.app).get(0).contentIntent.send();
            flow.followStarted();
            BroadcastDetailsActivity details = flow.awaitScreen(BroadcastDetailsActivity.class);
            // The id travels from the push's messageid pair to the details screen's
            // BroadcastMessageId extra.
            assertEquals(id, details.getIntent().getStringExtra("BroadcastMessageId"));
        }
    }

    @Test
    public void eachOfTwoPushesNotificationsOpensWithItsOwnData() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.session();

            receive("New activity", "Lars joined your community", "system_alert", "feedtype", "system");
            receive("New broadcast", "The spring campaign starts today.", "broadcast_alert", "feedtype", "broadcast");

            List<Notification> shown = PushFlow.notifications(flow.app);
            // Two pushes give two notifications, so neither replaced the other.
            assertEquals(2, shown.size());
            for (Notification notification : shown) {
                String title = notification.extras.getString(Notification.EXTRA_TITLE);
                // The expected feedtype is chosen by title: "New activity" expects system, and any
                // other title expects broadcast. The title is the failure message. If both intents
                // carried the same extras, one of the two would fail here.
                assertEquals(title, "New activity".equals(title) ? "system" : "broadcast",
                        shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("feedtype"));
            }
        }
    }

    /** Delivers a Firebase message with a notification (title, body, tag) and data pairs to the app's service. */
    private static void receive(String title, String body, String tag, String... data) {
        // The gcm.n. keys carry a RemoteMessage's notification part. gcm.n.e set to "1" marks the
        // message as having one.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        message.putString("gcm.n.tag", tag);
        // data is read as key, value pairs: ("feedtype", "system") puts feedtype=system. An odd
        // count throws on data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            message.putString(data[i], data[i + 1]);
        }
        // setupService creates the service through its lifecycle, then onMessageReceived is called
        // on it directly.
        Robolectric.setupService(VellalixFBMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }
}
