/*
 * Starts audio playback of a broadcast message into its audio controls holder when a view is
 * clicked, through MediaPlayerManager.instance with the host activity. The mode given at
 * construction only changes how a null view context is handled. In both modes the activity comes
 * from mj.k_2.l0 applied to the clicked view's context.
 */
package app.feed.items;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import broadcast.BroadcastMessage;

import app.ui.holders2.AudioControlsHolder;

import app.media.MediaPlayerManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes start playback of the message into the holder only when the context's activity is an
 * AppCompatActivity. Otherwise the click does nothing.
 */
public final class AudioClickListener implements View.OnClickListener {
    /**
     * 0 tolerates a null view context; any other value requires one.
     */
    public final int mode;
    public final BroadcastMessage broadcastMessage;
    public final AudioControlsHolder audioBodyViewHolder;

    public AudioClickListener(BroadcastMessage broadcastMessage, AudioControlsHolder audioControlsHolder, int i) {
        this.mode = i;
        this.broadcastMessage = broadcastMessage;
        this.audioBodyViewHolder = audioControlsHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BroadcastMessage broadcastMessage = this.broadcastMessage;
        AudioControlsHolder audioControlsHolder = this.audioBodyViewHolder;
        switch (i) {
            case 0:
                // Both captured values must be non-null at click time, or these checks throw.
                Intrinsics.checkNotNullParameter(broadcastMessage, "$broadcastMessage");
                Intrinsics.checkNotNullParameter(audioControlsHolder, "$audioBodyViewHolder");
                Context context = view.getContext();
                Activity activity = null;
                // A null context leaves activity null, so the click ends without playback.
                if (context != null) {
                    activity = mj.k_2.l0(context);
                }
                AppCompatActivity hostActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                if (hostActivity != null) {
                    MediaPlayerManager.instance.startPlayback(broadcastMessage, audioControlsHolder, hostActivity);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(broadcastMessage, "$broadcastMessage");
                Intrinsics.checkNotNullParameter(audioControlsHolder, "$audioBodyViewHolder");
                Context context2 = view.getContext();
                // In this mode a view without a context throws here instead of returning quietly.
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Activity activity2 = mj.k_2.l0(context2);
                AppCompatActivity hostActivity2 = activity2 instanceof AppCompatActivity ? (AppCompatActivity) activity2 : null;
                if (hostActivity2 != null) {
                    MediaPlayerManager.instance.startPlayback(broadcastMessage, audioControlsHolder, hostActivity2);
                    return;
                }
                return;
        }
    }
}
