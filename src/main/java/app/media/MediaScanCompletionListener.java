package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Listener invoked after {@link MediaScannerConnection} finishes scanning; the follow-up
 * work is posted to the main thread.
 */
public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public MediaScanCompletionListener(Context applicationContext) {
        this.context = applicationContext;
    }

    @Override
    public final void onScanCompleted(String localFilePath, Uri sourceUri) {
        // The path and URI are both ignored. The follow-up uses only the stored context and runs
        // on the main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new androidx.activity.i_2(this, 25));
    }
}
