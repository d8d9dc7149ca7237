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
}
