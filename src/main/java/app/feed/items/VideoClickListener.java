/*
 * Starts inline video playback when a view is clicked: each click makes a new VideoPlayerHelper
 * and gives it the holder's video view, play icon, fullscreen icon and thumbnail plus the body's
 * uri. The two modes differ only in how they get the activity from the clicked view's context.
 */
package app.feed.items;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.holders2.VideoControlsHolder;

import app.model.VideoBody;

import app.player.VideoPlayerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoControlsHolder videoBodyViewHolder;
    public final VideoBody broadcastVideoMessageBody;

    public VideoClickListener(VideoControlsHolder videoControlsHolder, VideoBody videoBody, int i) {
        this.mode = i;
        this.videoBodyViewHolder = videoControlsHolder;
        this.broadcastVideoMessageBody = videoBody;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VideoBody videoBody = this.broadcastVideoMessageBody;
        VideoControlsHolder videoControlsHolder = this.videoBodyViewHolder;
        switch (i) {
            case 0:
                // Both captured values must be non-null at click time, or these checks throw.
                Intrinsics.checkNotNullParameter(videoControlsHolder, "$videoBodyViewHolder");
                Intrinsics.checkNotNullParameter(videoBody, "$broadcastVideoMessageBody");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Uses what mj.k_2.l0 returns for the context, which must be non-null or the check
                // above throws.
                new VideoPlayerHelper(mj.k_2.l0(context), null).start(videoControlsHolder.getVideoView(), videoControlsHolder.getPlayVideoImage(), videoControlsHolder.getFullscreenImage(), videoControlsHolder.getThumbnailImage(), videoBody.uri);
                return;
            default:
                Intrinsics.checkNotNullParameter(videoControlsHolder, "$videoBodyViewHolder");
                Intrinsics.checkNotNullParameter(videoBody, "$broadcastVideoMessageBody");
                Context context2 = view.getContext();
                Activity activity = null;
                // Only a context that is itself an Activity counts here; a wrapped context means
                // the click starts nothing.
                if (context2 instanceof Activity) {
                    activity = (Activity) context2;
                }
                if (activity != null) {
                    new VideoPlayerHelper(activity, null).start(videoControlsHolder.getVideoView(), videoControlsHolder.getPlayVideoImage(), videoControlsHolder.getFullscreenImage(), videoControlsHolder.getThumbnailImage(), videoBody.uri);
                    return;
                }
                return;
        }
    }
}
