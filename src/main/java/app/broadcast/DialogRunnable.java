/*
 * Carries out one of two progress-dialog actions for the owning fragment on whatever thread runs
 * it. Action 0 hides the dialog. Any other value, such as the 1 posted by DialogFileObserver,
 * shows it.
 */
package app.broadcast;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogRunnable implements Runnable {
    public final int action;
    public final VideoPreviewFragment owner;

    public DialogRunnable(VideoPreviewFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.action;
        VideoPreviewFragment videoPreviewFragment = this.owner;
        switch (i) {
            case 0:
                int flagNone = VideoPreviewFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                Dialog dialog = videoPreviewFragment.progressDialog;
                // Hiding is skipped quietly when the fragment has no dialog yet.
                if (dialog != null) {
                    dialog.hide();
                    return;
                }
                return;
            default:
                int defaultCode = DialogFileObserver.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                Dialog dialog2 = videoPreviewFragment.progressDialog;
                // Unlike the hide case, a missing dialog fails this not-null check and throws, so
                // showing requires progressDialog to be set first.
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
                return;
        }
    }
}
