package app.broadcast;

import app.recorder.RecordAudioCallback;

/**
 * A second recorder callback holding the same fragment. Like the first, it declares no methods of
 * its own.
 */
public final class FragmentHostRefB implements RecordAudioCallback {
   public final RecordAudioFragment fragment;

   public FragmentHostRefB(RecordAudioFragment fragment) {
      this.fragment = fragment;
   }

   /** The recording is in its file: the screen offers play, reset and next. */
   @Override
   public final void onDone() {
      fragment.updateUi();
   }

   /** The recorder failed to finish the file (a recording too short to keep): start again. */
   @Override
   public final void onError(Exception error) {
      fragment.recordingState = RecordAudioFragment.STATE_IDLE;
      fragment.elapsedMillis = 0L;
      android.app.Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.invalidateOptionsMenu();
      }
      fragment.updateUi();
   }
}
