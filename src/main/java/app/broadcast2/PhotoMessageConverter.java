/*
 * Prepares a photo broadcast for upload and rebuilds it afterwards. When the photo uri passes
 * isCustomScheme, toPayload treats the uri and thumbnailUri as file paths. It decodes and
 * downsizes each through decodeScaledBitmap, re-encodes both as JPEG, and sends them as two parts.
 * toBody builds a new PhotoBody only when filePaths holds exactly two entries.
 */
package app.broadcast2;

import app.executor.MultipartBuilder;
import app.media.DialogUtilsKt;
import app.model.MessageBody;
import app.model.PhotoBody;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoMessageConverter extends BroadcastMessageConverter {
    public final PhotoBody photoBody;

    public PhotoMessageConverter(PhotoBody photoBody) {
        super(photoBody);
        Intrinsics.checkNotNullParameter(photoBody, "broadcastPhotoMessageBody");
        this.photoBody = photoBody;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MultipartBuilder toPayload() {
        PhotoBody photo = this.photoBody;
        // The uri is passed straight to the bitmap decoder as a file path, so this branch relies
        // on it naming a local file. Any other uri gives null.
        if (DialogUtilsKt.isCustomScheme(photo.uri)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The full image is bounded by 2400 px and kept at JPEG quality 95, whatever the
            // source format.
            Bitmap decodeScaledBitmap = BroadcastMessageConverter.decodeScaledBitmap(2400, 2400, photo.uri);
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            decodeScaledBitmap.compress(compressFormat, 95, byteArrayOutputStream);
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            // The thumbnail is decoded from its own file, not from the full photo, and is bounded
            // by 1024 px at the lower quality 70.
            BroadcastMessageConverter.decodeScaledBitmap(1024, 1024, photo.thumbnailUri).compress(compressFormat, 70, byteArrayOutputStream2);
            MultipartBuilder multipartBuilder = new MultipartBuilder();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            // The part names "photo" and "thumbnail" and the file names are fixed. The photo part
            // is added first, then the thumbnail.
            multipartBuilder.addBytes("image/jpeg", "photo", "photo.jpg", byteArray);
            byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray2, "toByteArray(...)");
            multipartBuilder.addBytes("image/jpeg", "thumbnail", "thumbnail.jpg", byteArray2);
            return multipartBuilder;
        }
        return null;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MessageBody toBody() {
        String[] paths = this.filePaths;
        boolean hasUpload = true;
        // Exactly two paths are needed, photo first and thumbnail second. A null array or one with
        // 1 or 3 entries returns the original body unchanged.
        if (paths == null || paths.length != 2) {
            hasUpload = false;
        }
        if (hasUpload) {
            PhotoBody.Companion.getClass();
            Intrinsics.checkNotNull(paths);
            String photoPath = paths[0];
            String[] currentPaths = this.filePaths;
            Intrinsics.checkNotNull(currentPaths);
            String thumbnailPath = currentPaths[1];
            return new PhotoBody(photoPath, thumbnailPath);
        }
        return this.photoBody;
    }
}
