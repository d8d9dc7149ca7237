/*
 * Supplies media3's notification with its title, text, large icon and tap intent, all drawn from
 * the owning PlaybackNotificationManager. The tap intent is built once in the constructor from the
 * app's launch intent. The icon is cached in largeIcon. While largeIcon is absent and the manager
 * has a subtitle, each icon request launches a BitmapLoader on coroutineScope, passes media3's
 * callback along to it, and returns null.
 */
package app.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import app.vellalix.codec.z0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget implements PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Returned as the large icon once it is non-null; nothing in this class assigns it.
     */
    public Bitmap largeIcon;
    public final PlaybackNotificationManager manager;
    /**
     * PlaybackNotificationManager.release cancels this scope.
     */
    public final CoroutineScope coroutineScope;
    public final PendingIntent contentIntent;

    public BitmapTarget(PlaybackNotificationManager playbackNotificationManager) {
        this.manager = playbackNotificationManager;
        // The artwork loads run on the main dispatcher under a supervisor job of their own.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(z0_2.w1(Dispatchers.getMain(), z0_2.m0()));
        PackageManager contextDensity = playbackNotificationManager.context.getPackageManager();
        PendingIntent foregroundActivity = null;
        // Without a package manager or a launch intent, contentIntent stays null and
        // createCurrentContentIntent returns null.
        if (contextDensity != null) {
            Context adapter = playbackNotificationManager.context;
            Intent scope = contextDensity.getLaunchIntentForPackage(adapter.getPackageName());
            if (scope != null) {
                // PendingIntent.FLAG_IMMUTABLE (0x04000000), so the intent cannot be
                // altered by whoever receives it.
                foregroundActivity = PendingIntent.getActivity(adapter, 0, scope, PendingIntent.FLAG_IMMUTABLE);
            }
        }
        this.contentIntent = foregroundActivity;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.manager.title;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.manager.text;
    }

    @Override
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        PlaybackNotificationManager big = this.manager;
        // With a null subtitle no load is started here, so the result is whatever largeIcon holds,
        // which may be null.
        if (big.subtitle != null) {
            if (this.largeIcon == null) {
                // No icon yet: start loading it in the background and show none for now.
                z0_2.m1(this.coroutineScope, null, 0, new BitmapLoader(this, big, callback), 3);
                return null;
            }
        }
        return this.largeIcon;
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.contentIntent;
    }
}
