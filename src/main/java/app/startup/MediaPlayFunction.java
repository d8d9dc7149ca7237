/*
 * Two-argument callback bound to the compose fragment that plays a clicked media item, with the
 * branch chosen by kind. Kind 0 takes a video body and its VideoViewHolder and starts inline
 * playback in the row's player view through a new VideoPlayerHelper. Kind 1 takes an audio body
 * and its SimpleItemViewHolder and plays it through a single ExoPlayer kept in
 * MediaPlayerManager's static fields. It replaces any player already held, records the row and the
 * activity, and releases everything if setup throws. MediaAdapter creates kind 0 for video rows
 * and kind 1 for audio rows.
 */
package app.startup;

import android.net.Uri;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import app.binding.UserProfileRowBinding;
import androidx.media3.common.MediaItem;
import app.media.MediaPlayerManager;
import app.model.AudioBody;
import app.model.MessageBody;
import app.model.VideoBody;
import app.player.VideoPlayerHelper;
import app.util2.FunctionReference;
import app.util3.AppUtils;
import app.viewholder.SimpleItemViewHolder;
import app.viewholder.VideoViewHolder;
import kotlin.jvm.functions.Function2;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Two-argument function reference. Kind 0 plays a video inline and kind 1 plays audio, both on a
 * ComposeMessageFragment receiver.
 */
public final class MediaPlayFunction extends FunctionReference implements Function2<Object, Object, Object> {
    /**
     * Any kind other than 0 or 1 is accepted here but throws IllegalStateException on the first
     * invoke.
     */
    public final int kind;

    public MediaPlayFunction(Object receiver, int kind) {
        // The class, name and signature choices must match the dispatch in invoke. Kind 1 is
        // onAudioClicked.
        super(2, receiver,
                MediaEventListener.class,
                kind == 1 ? "onAudioClicked" : "onVideoClicked",
                kind == 1 ? "onAudioClicked(Lcom/onebigsplash/vapt/datamodels/messagebody/MessageBody;Lcom/vellalix/ui/posting/composemessage/viewholders/BroadcastAudioViewHolder;)V" : "onVideoClicked(Lcom/onebigsplash/vapt/datamodels/messagebody/MessageBody;Lcom/vellalix/ui/posting/composemessage/viewholders/BroadcastVideoViewHolder;)V");
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // p1 must be a VideoBody (it is cast at the startInline call) and p2 a
                // VideoViewHolder; other types throw ClassCastException.
                MessageBody p0 = (MessageBody) p1;
                VideoViewHolder videoHolder = (VideoViewHolder) p2;
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(videoHolder, "p1");
                androidx.fragment.app.Fragment fragment = (ComposeMessageFragment) (MediaEventListener) receiver;
                fragment.getClass();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click on a detached fragment fails here.
                VideoPlayerHelper videoPlayerHelper = new VideoPlayerHelper(fragment.requireActivity(), null);
                UserProfileRowBinding binding = videoHolder.getBinding();
                // The binding's field names do not match their roles. trendText is cast to
                // PlayerView and checked under the name styledPlayerView, imageView is checked as
                // the play icon, and picture is checked as the photo view.
                PlayerView playerView = (PlayerView) binding.trendText;
                Intrinsics.checkNotNullExpressionValue(playerView, "styledPlayerView");
                ImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "imgPlayVideo");
                ShapeableImageView shapeableImageView = (ShapeableImageView) binding.picture;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "photoMediaImageView");
                videoPlayerHelper.startInline(playerView, imageView, shapeableImageView, ((VideoBody) p0).uri);
                return unit;
            case 1:
                MessageBody message = (MessageBody) p1;
                SimpleItemViewHolder audioHolder = (SimpleItemViewHolder) p2;
                Intrinsics.checkNotNullParameter(message, "p0");
                Intrinsics.checkNotNullParameter(audioHolder, "p1");
                androidx.fragment.app.Fragment fragment2 = (ComposeMessageFragment) (MediaEventListener) receiver;
                fragment2.getClass();
                // The message must be an AudioBody, otherwise this cast throws.
                AudioBody audio = (AudioBody) message;
                MediaPlayerManager mediaPlayerManager = MediaPlayerManager.instance;
                // Before the player exists, the row is recorded only when no holder is current.
                // After a successful setup it is recorded unconditionally.
                if (MediaPlayerManager.currentHolder == null) {
                    MediaPlayerManager.currentBinding = audioHolder;
                }
                // The host activity must be an AppCompatActivity, because both the player and the
                // manager calls use it.
                AppCompatActivity hostActivity = (AppCompatActivity) fragment2.requireActivity();
                try {
                    String uri = audio.uri;
                    ExoPlayer exoPlayer;
                    // Release of the old player and creation and assignment of the new one happen
                    // under the manager's lock, so currentPlayer never holds two players in turn
                    // without the first being released.
                    synchronized (mediaPlayerManager) {
                        if (MediaPlayerManager.currentPlayer != null) {
                            MediaPlayerManager.releaseFor(hostActivity);
                        }
                        exoPlayer = new ExoPlayer.Builder(hostActivity).build();
                        MediaPlayerManager.currentPlayer = exoPlayer;
                    }
                    MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                    // A null uri string produces a media item with a null uri rather than throwing
                    // at this point.
                    mediaItemBuilder.setUri(uri != null ? Uri.parse(uri) : null);
                    exoPlayer.setMediaItem(mediaItemBuilder.build());
                    // setPlayWhenReady is set before prepare, so playback starts as soon as
                    // preparation completes.
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.prepare();
                    MediaPlayerManager.currentBinding = audioHolder;
                    MediaPlayerManager.showPlayer(hostActivity);
                    // A weak reference lets the manager remember the activity without keeping it
                    // from being garbage-collected.
                    MediaPlayerManager.activityRef = new WeakReference(hostActivity);
                    return unit;
                } catch (Throwable error) {
                    // Any failure during setup releases the player for this activity. The error is
                    // not rethrown, and the click returns normally.
                    MediaPlayerManager.releaseFor(hostActivity);
                }
                return unit;
            default:
                throw new IllegalStateException("MediaPlayFunction kind " + kind);
        }
    }
}
