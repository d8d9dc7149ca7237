/*
 * Relays media compression callbacks to the compose screen. Each callback sets or clears the
 * shared MediaProcessingState.inProgress flag. Progress and success post work to the UI thread
 * that replaces the video in the view model, and failure posts a call that shows the failure
 * message.
 */
package app.ui.handlers;

import com.vellalix.ui.ComposeBroadcastActivity;

import java.io.File;

import app.compose.media.CompressionListener;
import app.model.VideoBody;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;
import state.MediaProcessingState;

/**
 * Holds a compose activity together with a file.
 */
public final class ComposeAttachment implements CompressionListener {
    public final ComposeBroadcastActivity activity;
    public final File file;

    public ComposeAttachment(ComposeBroadcastActivity composeBroadcastActivity, File file) {
        this.activity = composeBroadcastActivity;
        this.file = file;
    }

    @Override
    public final void onStart(int index) {
        // The flag stays true until success, failure or cancellation clears it.
        MediaProcessingState.inProgress = true;
    }

    /** The video shows in the message with the percent prepared. */
    @Override
    public final void onProgress(int index, float percent) {
        activity.runOnUiThread(new AttachImageRunnable(activity, file, percent));
    }

    /** The prepared file takes the video's place in the message, with no percent. */
    @Override
    public final void onSuccess(int index, long size, String path) {
        MediaProcessingState.inProgress = false;
        // When the compressor reports no path, the original file is used, so the message still
        // gets a video.
        String videoPath = path != null ? path : file.getAbsolutePath();
        activity.runOnUiThread(() -> ComposeMessageViewModel.applyStyleToSelectedLocale(activity.getViewModel(), new VideoBody(videoPath, videoPath)));
    }

    @Override
    public final void onFailure(int index, String failureMessage) {
        MediaProcessingState.inProgress = false;
        activity.runOnUiThread(() -> com.bumptech.glide.c_2.G0(activity, failureMessage));
    }

    @Override
    public final void onCancelled(int index) {
        // Cancellation only clears the flag; the view model keeps whatever body the last progress
        // call left.
        MediaProcessingState.inProgress = false;
    }
}
