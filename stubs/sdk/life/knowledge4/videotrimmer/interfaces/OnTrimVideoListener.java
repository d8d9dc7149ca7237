package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

/** Stand-in for the K4LVideoTrimmer SDK's listener (not served by any registry): the trimmed file, or cancel. */
public interface OnTrimVideoListener {
    void getResult(Uri uri);

    void cancelAction();
}
