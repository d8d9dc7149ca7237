/*
 * Sends the broadcast that the Pushy SDK delivers, with title, body, sound, channel, feed type and
 * message id extras. It then runs the main looper so the app's receiver handles it and reads back
 * the one posted notification through PushFlow. The test checks the notification's channel, title
 * and text, then unwraps its content PendingIntent to see which screen it would open and which
 * extras go along.
 */
package com.vellalix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.AppLoadingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Pushy push (the SDK's broadcast) shows a notification on its channel, opening the app's feed. */
@RunWith(RobolectricTestRunner.class)
public class PushyPushJobTest {

    @Test
    public void aPushyBroadcastShowsANotificationThatOpensTheApp() throws Exception {
        // ShellFlow is used only for its setup: the replacement servers, Pushy's endpoint and the
        // discovery setting. No screen is launched, and closing the flow stops the servers.
        try (ShellFlow flow = new ShellFlow()) {
            Intent push = new Intent("pushy.me").setPackage(flow.app.getPackageName())
                    .putExtra("title", "New story")
                    .putExtra("body", "Anna published a story")
                    .putExtra("sound", "broadcast_alert")
                    .putExtra("channel_id", "broadcast_alert")
                    .putExtra("feedtype", "story")
                    .putExtra("messageid", "story-1");
            flow.app.sendBroadcast(push);
            // Receiver delivery is queued on the main looper, so before this idle no notification
            // has been posted.
            shadowOf(Looper.getMainLooper()).idle();

            List<Notification> shown = PushFlow.notifications(flow.app);
            assertEquals(1, shown.size());
            Notification notification = shown.get(0);
            assertEquals("broadcast_alert", notification.getChannelId());
            assertEquals("New story", notification.extras.getString(Notification.EXTRA_TITLE));
            // The text is kept as a CharSequence, which may be styled, so it is turned into a
            // String before comparing.
            assertEquals("Anna published a story", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The shadow returns the intent the PendingIntent wraps without sending it.
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(AppLoadingActivity.class.getName(), opens.getComponent().getClassName());
            // The value "story" comes from the push's feedtype extra.
            assertEquals("story", opens.getStringExtra("feedtype"));
            // only the feed type goes on to the app
            assertFalse(opens.hasExtra("messageid"));
        }
    }
}
