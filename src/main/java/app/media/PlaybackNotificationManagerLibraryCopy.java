package app.media;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat$Token;

import com.vellalix.R;

import f4.j0_2;

import pb.i1_2;
import pb.m0_2;
import pb.o0_2;

import tasks.t1_2;

import app.helpers.c1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled form of PlaybackNotificationManager, with media3-session's MediaSession.Builder and
 * media3-ui's PlayerNotificationManager setters inlined under shrunk names (a copy of those library
 * classes; the built PlaybackNotificationManager calls their public API). Kept out of the build.
 */
public final class PlaybackNotificationManagerLibraryCopy {
    public static final h8.g_2 ARTWORK_OPTIONS;
    public final String subtitle;
    public final android.support.v4.media.session.b0_2 mediaSession;
    public final x5.u_2 session;
    public final y5.f0_2 playerNotificationManager;
    public final Context context;
    public final String title;
    public final String text;

    static {
        // Built once at class load and shared by every artwork fetch.
        h8.a_2 options = ((h8.g_2) new h8.g_2().g()).e(u7.o_2.c);
        Intrinsics.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
        ARTWORK_OPTIONS = (h8.g_2) options;
    }

    public PlaybackNotificationManagerLibraryCopy(Context context, j0_2 player, String contentTitle, String contentText, String subtitle) {
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        this.context = context;
        this.title = contentTitle;
        this.text = contentText;
        this.subtitle = subtitle;
        // Uses the same FLAG_IMMUTABLE value (33554432) as the content intent in BitmapTarget.
        PendingIntent opened = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 33554432);
        this.mediaSession = new android.support.v4.media.session.b0_2(context, "AudioSession", null, null, null);
        android.support.v4.media.session.r sessionImpl = this.mediaSession.a;
        // The session points at the app's launch activity when something asks it to open its UI.
        sessionImpl.a.setSessionActivity(opened);
        this.mediaSession.d();
        gl.d_2 sessionCallback = new gl.d_2(6);
        r3.a_2.C(player.T0());
        Bundle extras = Bundle.EMPTY;
        m0_2 emptyList = o0_2.b;
        i1_2 customLayout = i1_2.I;
        x5.u_2 s = new x5.u_2(context, "", player, customLayout, sessionCallback, extras, new x5.a_2(new d4.l_2(context)), true, true);
        this.session = s;
        // Must exist before the notification manager below, which takes it as a constructor
        // argument.
        BitmapTarget self = new BitmapTarget(this);
        // createNotificationChannel exists only from API level 26, so the call is gated on that
        // value.
        if (b4.c0_2.a >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            notificationManager.getClass();
            a3.h_2.p();
            // This channel id must match the id passed to the notification manager below, or the
            // notifications are posted to a channel that was never created.
            notificationManager.createNotificationChannel(a3.h_2.f("com.vellalix.NOW_PLAYING", context.getString(R.string.Play), 2));
        }
        x5.u_2 playerPreference = this.session;
        y5.f0_2 managerG = new y5.f0_2(
                context,
                "com.vellalix.NOW_PLAYING",
                45881,
                self,
                R.drawable.exo_notification_small_icon,
                R.drawable.exo_notification_play,
                R.drawable.exo_notification_pause,
                R.drawable.exo_notification_stop,
                R.drawable.exo_notification_rewind,
                R.drawable.exo_notification_fastforward,
                R.drawable.exo_notification_previous,
                R.drawable.exo_notification_next
        );
        this.playerNotificationManager = managerG;
        android.support.v4.media.session.r tokenSource = sessionImpl;
        MediaSessionCompat$Token token = tokenSource.b;
        // Assigns only on change, and queues message 0 only when q is set and no message is
        // pending. Several changes therefore collapse into one message.
        if (!b4.c0_2.a(managerG.s, token)) {
            managerG.s = token;
            if (managerG.q && !managerG.e.hasMessages(0)) {
                managerG.e.sendEmptyMessage(0);
            }
        }
        if (managerG.B != R.drawable.logo_white) {
            managerG.B = R.drawable.logo_white;
            if (managerG.q && !managerG.e.hasMessages(0)) {
                managerG.e.sendEmptyMessage(0);
            }
        }
        r3.a_2.C(player.T0());
        x5.f0_2 preference = playerPreference.a;
        Looper looper = ((c1_2) preference.s.b).u0();
        Looper playerLooper = player.t;
        // Compares player.t with the current session player's looper, then with the looper of the
        // calling thread.
        r3.a_2.C(playerLooper == looper);
        r3.a_2.I(playerLooper == Looper.myLooper());
        t1_2 oldPlayer = preference.s;
        // Hand the player over to the session only if it changed.
        if (player != (c1_2) oldPlayer.b) {
            t1_2 newPlayer = new t1_2(player, preference.p, oldPlayer.d, oldPlayer.e, oldPlayer.f);
            preference.r(oldPlayer, newPlayer);
        }
        managerG.b(player);
    }
}
