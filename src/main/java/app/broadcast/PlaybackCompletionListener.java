/*
 * Resets a RecordAudioFragment when playback ends. recordingState is set to 2. If the fragment is
 * still attached, the menu is rebuilt, the playback position is rewound to zero, and the time
 * label shows the full recorded length again.
 */
package app.broadcast;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.TextView;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
   public final RecordAudioFragment fragment;

   public PlaybackCompletionListener(RecordAudioFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      RecordAudioFragment fragment = this.fragment;
      fragment.recordingState = 2;
      // Only the state change happens for a detached fragment. The UI updates below need an
      // activity.
      if (fragment.getActivity() != null) {
         Activity activity = fragment.getActivity();
         if (activity != null) {
            activity.invalidateOptionsMenu();
         }
         fragment.playbackPosition = 0L;
         fragment.updateUi();
         TextView timeText = fragment.timeText;
         // elapsedMillis is shown, not the playback position, so the label returns to the total
         // recording length.
         timeText.setText(RecordAudioFragment.formatDuration(fragment.elapsedMillis));
      }
   }
}
