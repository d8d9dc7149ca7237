package app.tasks;

import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.MediaPlayerManager;
import app.ui.holders2.AudioControlsHolder;
import app.viewholder.SimpleItemViewHolder;

/**
 * One tick of the audio player's display, posted to the main thread each time MediaPlayerManager
 * polls the player: kind 1 updates the feed row that plays (AudioControlsHolder), kind 2 the
 * attachment row of the compose screen (SimpleItemViewHolder). While the player plays, the row
 * shows the time left (MediaPlayerManager.formatDuration) in place of its play icon; once playback
 * has ended, the row goes back to idle.
 */
public final class PlayerUiTask implements Runnable {
    public final int kind;

    public PlayerUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ExoPlayer player = MediaPlayerManager.currentPlayer;
        if (player == null) {
            return;
        }
        boolean ended = player.getPlaybackState() == Player.STATE_ENDED;
        long left = Math.max(0L, player.getDuration() - player.getCurrentPosition());
        switch (kind) {
            case 1: {
                AudioControlsHolder holder = MediaPlayerManager.currentHolder;
                if (holder == null) {
                    return;
                }
                if (ended) {
                    holder.resetPlayState();
                } else if (player.isPlaying()) {
                    holder.getTimeText().setText(MediaPlayerManager.instance.formatDuration(left));
                    holder.getPlayImage().setVisibility(View.GONE);
                    holder.getAudioToggleButton().setSelected(true);
                }
                return;
            }
            default: {
                SimpleItemViewHolder row = MediaPlayerManager.currentBinding;
                if (row == null) {
                    return;
                }
                if (ended) {
                    row.binding.sixth.setVisibility(View.GONE);
                    row.binding.third.setVisibility(View.VISIBLE);
                } else if (player.isPlaying()) {
                    ((TextView) row.binding.sixth).setText(MediaPlayerManager.instance.formatDuration(left));
                    row.binding.sixth.setVisibility(View.VISIBLE);
                    row.binding.third.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
