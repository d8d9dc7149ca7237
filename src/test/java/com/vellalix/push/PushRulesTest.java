/*
 * Three tests give the app's message and reminder receivers input that lacks something a
 * notification needs, then check through PushFlow.notifications that the notification manager
 * holds nothing. The Firebase service and the follow-up receiver are called directly, while the
 * Pushy path goes through a broadcast to this package.
 */
package com.vellalix.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.vellalix.FollowUpReceiver;
import com.vellalix.firebase.VellalixFBMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the push and reminder receivers leave alone: a message with nothing to show shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    @Test
    public void aFirebaseMessageWithoutNotificationOrBodyShowsNothing() {
        Bundle dataOnly = new Bundle();
        dataOnly.putString("feedtype", "system");
        // The copy starts with dataOnly's feed type, so the two messages differ only in the added
        // notification keys, which give a title but no body.
        Bundle noBody = new Bundle(dataOnly);
        noBody.putString("gcm.n.e", "1");
        noBody.putString("gcm.n.title", "New activity");
        VellalixFBMessagingService service = Robolectric.setupService(VellalixFBMessagingService.class);
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // Both messages go to the same service instance, so the single check below covers each of
        // them.
        service.onMessageReceived(new RemoteMessage(noBody));

        assertTrue(PushFlow.notifications(RuntimeEnvironment.getApplication()).isEmpty());
    }

    @Test
    public void aPushyBroadcastWithoutBodyShowsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // There is a title and a feed type but no body extra.
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("title", "New story").putExtra("feedtype", "story"));
        // The broadcast is delivered on the main looper, so without this idle the receiver would
        // not have run and the empty list would prove nothing.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PushFlow.notifications(app).isEmpty());
    }

    @Test
    public void aReminderWhoseFollowUpDoesNotReadShowsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver runs synchronously here, with a follow-up JSON that holds only a contact
        // id.
        new FollowUpReceiver().onReceive(app, new Intent().putExtra("KeyFollowUpJson", "{\"contactId\":\"100202\"}"));

        assertTrue(PushFlow.notifications(app).isEmpty());
    }
}
