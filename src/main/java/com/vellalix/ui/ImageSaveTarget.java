/*
 * Glide target that writes a loaded bitmap as a PNG into a PhotoVault folder under the public
 * Pictures directory, then asks the media scanner to index the file. The file name comes from the
 * owning photo fragment's date format and its file-name string. Nothing is saved once the fragment
 * is no longer added, and the other load and placeholder callbacks do nothing.
 */
package com.vellalix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import com.vellalix.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;


public final class ImageSaveTarget extends CustomTarget {
    public final PhotoGalleryActivity.SinglePhotoFragment owner;

    public ImageSaveTarget(PhotoGalleryActivity.SinglePhotoFragment singlePhotoFragment) {
        this.owner = singlePhotoFragment;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Context context;
        String fileName;
        String timestamp;
        Bitmap bitmap = (Bitmap) resource;
        PhotoGalleryActivity.SinglePhotoFragment singlePhotoFragment = this.owner;
        // requireContext and getString need an attached fragment, so a detached owner makes the
        // whole save a no-op.
        if (singlePhotoFragment.isAdded()) {
            timestamp = singlePhotoFragment.dateFormat.format(new Date());
            context = singlePhotoFragment.requireContext();
            String pattern = singlePhotoFragment.getString(R.string.PhotoGalleryScreen_imageFileName);
            Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
            // The file-name pattern takes the timestamp as its single format argument. The .png
            // extension is appended when the file path is built below.
            fileName = String.format(pattern, Arrays.copyOf(new Object[]{timestamp}, 1));
            Intrinsics.checkNotNullExpressionValue(fileName, "format(...)");
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoVault");
            // If the folder is missing and cannot be created, nothing is written and no error is
            // reported.
            if (directory.exists() || directory.mkdirs()) {
                File imageFile = new File(directory + File.separator + fileName + ".png");
                try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                    // PNG is lossless, so Android ignores the quality value 99 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 99, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    // The scan runs only after the write succeeds, and it makes the new file
                    // visible to gallery apps.
                    MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);
                } catch (FileNotFoundException e) {
                    // Write errors are only printed to the log; the user gets no feedback.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    public final void onPlaceholderFailed(Drawable drawable) {
    }

    public final void onPlaceholderLoaded(Drawable drawable) {
    }

    public final void onPrepareLoad() {
    }
}
