/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. A message with a
 * notification payload and a body is shown with its title, body and tag. Every key/value pair of
 * its data payload is copied into the extras of an intent that opens AppLoadingActivity when the
 * notification is tapped.
 */
package com.vellalix.firebase;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.vellalix.ui.AppLoadingActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.media.DialogUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VellalixFBMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Data-only messages, and notification payloads without a body, produce no notification
        // here.
        if (message.getNotification() != null) {
            RemoteMessage.Notification notification = message.getNotification();
            String body = notification != null ? notification.getBody() : null;
            if (body != null) {
                RemoteMessage.Notification notification1 = message.getNotification();
                String tag = notification1 != null ? notification1.getTag() : null;
                Intent intent = new Intent(this, AppLoadingActivity.class);
                Map<String, String> map = message.getData();
                // Each data entry becomes a string extra under the same key, so the activity
                // receives the payload as sent.
                Iterator itr = ((Set<Map.Entry<String, String>>)map.entrySet()).iterator();
                while (itr.hasNext()) {
                    Map.Entry<String,String> entry = (Map.Entry)itr.next();
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int res = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
                // The request code is the current time in milliseconds cast to int, which keeps
                // only the low 32 bits. Messages handled in different milliseconds therefore get
                // distinct pending intents instead of sharing one.
                PendingIntent intent1 = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, res);
                RemoteMessage.Notification notification2 = message.getNotification();
                String title = notification2 != null ? notification2.getTitle() : null;
                RemoteMessage.Notification notification3 = message.getNotification();
                Intrinsics.checkNotNull(notification3);
                String body1 = notification3.getBody();
                Intrinsics.checkNotNull(body1);
                // No notification id is passed (null), and the message tag fills each of the last
                // three arguments.
                DialogUtilsKt.showNotification(
                        this,
                        title,
                        body1,
                        null,
                        intent1,
                        tag,
                        tag,
                        tag);
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
    }
}
