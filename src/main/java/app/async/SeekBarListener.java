/*
 * Moves the current ExoPlayer to where the user drags the seek bar.
 */
package app.async;

import android.widget.SeekBar;

import app.media.MediaPlayerManager;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public final void onProgressChanged(SeekBar seekBar, final int progress, final boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress changes made from code are ignored, so setting progress programmatically never
        // seeks.
        if (fromUser) {
            final ExoPlayer player = MediaPlayerManager.currentPlayer;
            if (player != null) {
                // Treats progress as a percent of the duration. A 250000 ms track gives 250000 /
                // 100 = 2500, and progress 40 gives 100000 ms. Dividing first truncates, so a 199
                // ms track maps progress 100 to 100 ms.
                player.seekTo(player.getDuration() / 100 * progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

}
