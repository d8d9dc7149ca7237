package app.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import app.vellalix.codec.z0_2;

import um.k0_2;
import um.p1_2;
import um.v1;

import app.helpers.c1_2;

/**
 * Title and text are read from the manager's final fields, so they stay fixed for the manager's
 * lifetime.
 */
public final class BitmapTarget implements y5.d0_2 {
    public Bitmap largeIcon;
    public final PlaybackNotificationManager manager;
    public final zm.d_2 coroutineScope;
    public final PendingIntent contentIntent;

    public BitmapTarget(PlaybackNotificationManager playbackNotificationManager) {
        this.manager = playbackNotificationManager;
        v1 coroutineContext = z0_2.m0();
        bn.d_2 layoutDirection = k0_2.a;
        p1_2 main = zm.p_2.a;
        main.getClass();
        this.coroutineScope = lj.c0_2.a(z0_2.w1(main, coroutineContext));
        PackageManager contextDensity = playbackNotificationManager.context.getPackageManager();
        PendingIntent foregroundActivity = null;
        // With no package manager or no launch intent, contentIntent stays null.
        if (contextDensity != null) {
            Context adapter = playbackNotificationManager.context;
            Intent scope = contextDensity.getLaunchIntentForPackage(adapter.getPackageName());
            if (scope != null) {
                // 33554432 is PendingIntent.FLAG_IMMUTABLE (0x02000000), so the intent cannot be
                // altered by whoever receives it.
                foregroundActivity = PendingIntent.getActivity(adapter, 0, scope, 33554432);
            }
        }
        this.contentIntent = foregroundActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final CharSequence b(c1_2 player) {
        lj.c0_2.t(player, "player");
        return this.manager.title;
    }

    @Override
    public final CharSequence c(c1_2 player) {
        lj.c0_2.t(player, "player");
        return this.manager.text;
    }

    @Override
    public final Bitmap d(c1_2 player, n0.n_2 callback) {
        lj.c0_2.t(player, "player");
        PlaybackNotificationManager big = this.manager;
        // An icon is loaded only when subtitle is set. Otherwise the cached largeIcon, possibly
        // null, is returned.
        if (big.subtitle != null) {
            // Each call made while largeIcon is still null launches another loader, because
            // nothing here records a load in progress.
            if (this.largeIcon == null) {
                // No icon yet: start loading it in the background and show none for now.
                z0_2.m1(this.coroutineScope, null, 0, new BitmapLoader(this, big, callback,
                        null), 3);
                return null;
            }
        }
        return this.largeIcon;
    }

    @Override
    public final PendingIntent e(c1_2 player) {
        lj.c0_2.t(player, "player");
        return this.contentIntent;
    }
}
