/*
 * Shows a notification for each broadcast whose "body" extra is present. It takes the title, sound
 * and channel from the extras and opens AppLoadingActivity on tap, forwarding the "feedtype" extra
 * when set.
 */
package com.vellalix.pushy;

import app.media.DialogUtilsKt;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vellalix.ui.AppLoadingActivity;

public final class PushReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String body = intent.getStringExtra("body");
        if (body != null) {
            String title = intent.getStringExtra("title");
            String bodyText = intent.getStringExtra("body");
            if (bodyText == null) {
                bodyText = "";
            }

            String body1 = bodyText;
            String sound = intent.getStringExtra("sound");
            String channel = intent.getStringExtra("channel_id");
            String momentId = intent.getStringExtra("feedtype");
            Intent intent1 = new Intent(context, AppLoadingActivity.class);
            // Only feedtype is forwarded; the push's other extras are not passed to the activity.
            if (momentId != null) {
                intent1.putExtra("feedtype", momentId);
            }

            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int res = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT;
            // A request code taken from the low 32 bits of the millisecond clock keeps pushes
            // handled at different moments from sharing one pending intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent1, res);
            // The sound value comes before the channel id, which fills both of the last two
            // arguments.
            DialogUtilsKt.showNotification(context, title, body1, null, pendingIntent, sound, channel, channel);
        }
    }
}
