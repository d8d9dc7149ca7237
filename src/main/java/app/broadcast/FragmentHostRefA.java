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
}
