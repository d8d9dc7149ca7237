package app.broadcast;

import app.recorder.RecordAudioCallback;

/**
 * Keeps a reference to the recording fragment and adds nothing beyond the callback type.
 */
public final class FragmentHostRefA implements RecordAudioCallback {
   public final RecordAudioFragment fragment;

   public FragmentHostRefA(RecordAudioFragment fragment) {
      this.fragment = fragment;
   }

   /** The recorder started: the screen shows the recording state and the countdown starts. */
   @Override
   public final void onDone() {
      fragment.updateUi();
      fragment.scheduleTimer();
   }

   /** The recorder could not start (no microphone, no permission): back to the idle state. */
   @Override
   public final void onError(Exception error) {
      fragment.recordingState = RecordAudioFragment.STATE_IDLE;
      android.app.Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.invalidateOptionsMenu();
         com.bumptech.glide.c_2.G0(activity, error.getLocalizedMessage());
      }
      fragment.updateUi();
   }
}
