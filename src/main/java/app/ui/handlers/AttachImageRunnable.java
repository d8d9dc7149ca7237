/*
 * Runs on the UI thread to update the video in the compose view model. It builds a VideoBody whose
 * two paths are both the file's absolute path, stores the progress value as a whole number in
 * pendingIndex, and passes the body to applyStyleToSelectedLocale.
 */
package app.ui.handlers;

import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;

import app.model.VideoBody;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Runnable that adds the given file as an attachment to the ComposeMessageViewModel.
 */
public final class AttachImageRunnable implements Runnable {
    public final ComposeBroadcastActivity activity;
    public final File file;
    /**
     * Progress value from the compression listener, kept as a float until run converts it.
     */
    public final float quality;

    public AttachImageRunnable(ComposeBroadcastActivity composeBroadcastActivity, File file, float f) {
        this.activity = composeBroadcastActivity;
        this.file = file;
        this.quality = f;
    }

    @Override
    public final void run() {
        ComposeBroadcastActivity composeBroadcastActivity = this.activity;
        Intrinsics.checkNotNullParameter(composeBroadcastActivity, "this$0");
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$f");

        int i = ComposeBroadcastActivity.zeroValue;
        ComposeMessageViewModel composeViewModel = composeBroadcastActivity.getViewModel();
        Object videoBody = VideoBody.Companion;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String absolutePath2 = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        VideoBody videoBody2 = new VideoBody(absolutePath, absolutePath2);

        float f = this.quality;
        // The cast truncates toward zero, so a progress of 42.9 is stored as 42; values beyond the
        // int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        videoBody2.pendingIndex = (int) f;
        ComposeMessageViewModel.applyStyleToSelectedLocale(composeViewModel, videoBody2);
    }
}
