/*
 * Sets up playback controls for one ExoPlayer in the constructor and tears them down in release.
 * The constructor stores the strings, opens and activates a media session, and creates the
 * BitmapTarget adapter. It then registers the channel on API 26 and later, builds the media3
 * manager, links it to the session, and attaches the player last. BitmapTarget and BitmapFetchJob
 * read context, title, text, subtitle and ARTWORK_OPTIONS from here.
 */
package app.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Build;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerNotificationManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The now-playing notification of one audio message: a media session pointing at the app's launch
 * activity, and media3's PlayerNotificationManager showing the player with the sender's name, the
 * message text and the sender's avatar (loaded by BitmapTarget).
 */
public final class PlaybackNotificationManager {
    /**
     * Crops artwork to a circle and keeps only the fetched source data in the disk cache, so the
     * crop is applied again after a disk-cache hit.
     */
    public static final RequestOptions ARTWORK_OPTIONS;
    /**
     * May be null; BitmapTarget starts an artwork load only when it is set.
     */
    public final String subtitle;
    public final MediaSession mediaSession;
    public final PlayerNotificationManager playerNotificationManager;
    public final BitmapTarget artwork;
    public final Context context;
    public final String title;
    public final String text;

    static {
        RequestOptions options = new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.DATA);
        Intrinsics.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
        ARTWORK_OPTIONS = (RequestOptions) options;
    }

    public PlaybackNotificationManager(Context context, ExoPlayer player, String contentTitle, String contentText, String subtitle) {
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        // Must be assigned before new BitmapTarget(this) below, because that constructor reads
        // context to build the tap intent.
        this.context = context;
        this.title = contentTitle;
        this.text = contentText;
        this.subtitle = subtitle;
        // Uses PendingIntent.FLAG_IMMUTABLE, as the content intent in BitmapTarget does.
        PendingIntent opened = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        this.mediaSession = new MediaSession(context, "AudioSession");
        this.mediaSession.setSessionActivity(opened);
        this.mediaSession.setActive(true);
        // Must exist before the notification manager below, which takes it as its description
        // adapter.
        BitmapTarget self = new BitmapTarget(this);
        this.artwork = self;
        // From API 26 on, a notification must name an existing channel, so the channel is created
        // before the manager that posts to it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            notificationManager.getClass();
            notificationManager.createNotificationChannel(new NotificationChannel("com.vellalix.NOW_PLAYING", context.getString(R.string.Play), 2));
        }
        // The channel string here must match the channel created above, and self supplies the
        // title, text, icon and tap intent.
        PlayerNotificationManager managerG = new PlayerNotificationManager.Builder(context, 45881, "com.vellalix.NOW_PLAYING", self)
                .setSmallIconResourceId(R.drawable.exo_notification_small_icon)
                .setPlayActionIconResourceId(R.drawable.exo_notification_play)
                .setPauseActionIconResourceId(R.drawable.exo_notification_pause)
                .setStopActionIconResourceId(R.drawable.exo_notification_stop)
                .setRewindActionIconResourceId(R.drawable.exo_notification_rewind)
                .setFastForwardActionIconResourceId(R.drawable.exo_notification_fastforward)
                .setPreviousActionIconResourceId(R.drawable.exo_notification_previous)
                .setNextActionIconResourceId(R.drawable.exo_notification_next)
                .build();
        this.playerNotificationManager = managerG;
        managerG.setMediaSessionToken(this.mediaSession.getSessionToken());
        managerG.setSmallIcon(R.drawable.logo_white);
        // Attached only after the session token and small icon are in place.
        managerG.setPlayer(player);
    }

    /** Takes the notification down, releases the session and stops a pending artwork load. */
    public final void release() {
        // Detaching the player first takes the notification down before the session it points at
        // is released.
        this.playerNotificationManager.setPlayer((Player) null);
        this.mediaSession.release();
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.artwork.coroutineScope, null);
    }
}
