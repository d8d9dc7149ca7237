/*
 * Prepares a video broadcast for upload and rebuilds it afterwards. When the video uri passes
 * isCustomScheme, toPayload treats it as a file path. It grabs one frame with
 * MediaMetadataRetriever, shrinks it to at most 512 px on its longer side, and JPEG-encodes it as
 * a thumbnail. The video file itself goes in as a file part and is not read here. toBody builds a
 * new VideoBody from exactly two uploaded paths, video then thumbnail.
 */
package app.broadcast2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.executor.MultipartBuilder;
import app.media.DialogUtilsKt;
import app.model.MessageBody;
import app.model.VideoBody;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.vellalix.codec.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMessageConverter extends BroadcastMessageConverter {
    public final VideoBody videoBody;

    public VideoMessageConverter(VideoBody videoBody) {
        super(videoBody);
        Intrinsics.checkNotNullParameter(videoBody, "broadcastVideoMessageBody");
        this.videoBody = videoBody;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MultipartBuilder toPayload() {
        VideoBody video = this.videoBody;
        if (DialogUtilsKt.isCustomScheme(video.uri)) {
            File file = new File(video.uri);
            String path = video.uri;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frameAtTime;
            try {
                // With a negative time, getFrameAtTime lets the retriever pick any frame it
                // considers representative. Any failure here, including an unreadable source,
                // leaves no frame, and the upload still goes ahead.
                retriever.setDataSource(path);
                frameAtTime = retriever.getFrameAtTime(-1L);
            } catch (Throwable e) {
                frameAtTime = null;
            }
            // Release sits in its own try so that a failure while releasing can't discard a frame
            // that was already fetched.
            try {
                retriever.release();
            } catch (Throwable e) {
            }
            // Only frames larger than 512 px are scaled down into a thumbnail.
            Bitmap thumbnail = null;
            if (frameAtTime != null) {
                int width = frameAtTime.getWidth();
                int height = frameAtTime.getHeight();
                int largestSide = width < height ? height : width;
                if (largestSide > 512) {
                    // For a 1920x1080 frame the longer side 1920 gives a scale of 512/1920. The
                    // products, 512 and about 288, go through z0_2.E1 before scaling, so the
                    // aspect ratio is kept.
                    float scale = 512.0f / largestSide;
                    thumbnail = Bitmap.createScaledBitmap(frameAtTime, z0_2.E1(width * scale), z0_2.E1(scale * height), true);
                } else {
                    thumbnail = frameAtTime;
                }
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // A frame 512 px or smaller on its longer side is used as is; with no frame, zero bytes
            // are written.
            if (thumbnail != null) {
                // JPEG quality 70 is used for the thumbnail whether or not it was scaled.
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
            }
            // The bytes are taken before recycle, because a recycled bitmap can no longer be
            // compressed. When there is no frame, this array is empty.
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (thumbnail != null) {
                thumbnail.recycle();
            }
            MultipartBuilder multipartBuilder = new MultipartBuilder();
            // The video goes under the field "video" and the thumbnail under "thumbnail". The
            // thumbnail part is added even when it holds zero bytes.
            multipartBuilder.addFile(file, "video");
            Intrinsics.checkNotNull(byteArray);
            multipartBuilder.addBytes("image/jpeg", "thumbnail", "thumbnail.jpg", byteArray);
            return multipartBuilder;
        }
        return null;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MessageBody toBody() {
        String[] paths = this.filePaths;
        // Any count other than two, or a null array, keeps the original VideoBody.
        boolean hasUpload = paths != null && paths.length == 2;
        if (hasUpload) {
            VideoBody.Companion.getClass();
            Intrinsics.checkNotNull(paths);
            String videoPath = paths[0];
            String[] currentPaths = this.filePaths;
            Intrinsics.checkNotNull(currentPaths);
            String thumbnailPath = currentPaths[1];
            return new VideoBody(videoPath, thumbnailPath);
        }
        return this.videoBody;
    }
}
