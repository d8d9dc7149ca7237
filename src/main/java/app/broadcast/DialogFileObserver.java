/*
 * Listens for file events on the given path. When an event with code 2 arrives, it posts a
 * DialogRunnable with action 1 to the owning fragment's handler, which shows that fragment's
 * progress dialog on the handler's thread.
 */
package app.broadcast;

import android.os.FileObserver;
import android.os.Handler;

public final class DialogFileObserver extends FileObserver {
    public static final int DEFAULT_CODE = 0;
    public final VideoPreviewFragment owner;

    public DialogFileObserver(VideoPreviewFragment videoPreviewFragment, String str) {
        super(str);
        this.owner = videoPreviewFragment;
    }

    @Override
    public final void onEvent(int i, String str) {
        if (i == 2) {
            VideoPreviewFragment videoPreviewFragment = this.owner;
            Handler handler = videoPreviewFragment.handler;
            // With no handler, the event is dropped and nothing is queued.
            if (handler != null) {
                handler.post(new DialogRunnable(videoPreviewFragment, 1));
            }
        }
    }
}
