package app.listeners;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;
import app.player.VideoPlayerHelper;

/**
 * The video player's media3 Player.Listener (classId 1, owner a VideoPlayerHelper): a position jump
 * marks the video as playing, and the end of playback leaves full screen or releases the player.
 */
public final class PlayerListenerAdapter implements Player.Listener {
    public int classId;
    public final Object owner;

    /**
     * classId must match the owner's real type, because the casts below are unchecked. A mismatch
     * throws ClassCastException on the first handled event.
     */
    public PlayerListenerAdapter(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int reason) {
        Intrinsics.checkNotNullParameter(positionInfo, "oldPosition");
        Intrinsics.checkNotNullParameter(positionInfo2, "newPosition");
        ((VideoPlayerHelper) this.owner).isPlaying.compareAndSet(false, true);
    }

    @Override
    public final void onPlaybackStateChanged(int i3) {
        // Only state 4 leads to teardown; every other state is ignored.
        if (i3 == 4) {
            VideoPlayerHelper videoPlayerHelper = (VideoPlayerHelper) this.owner;
            // In fullscreen, isPlaying is cleared and fullscreen is exited without calling
            // release. Outside fullscreen the helper is released directly.
            if (videoPlayerHelper.isFullscreen.get()) {
                videoPlayerHelper.isPlaying.set(false);
                videoPlayerHelper.exitFullscreen();
                return;
            }
            videoPlayerHelper.release();
        }
    }
}
