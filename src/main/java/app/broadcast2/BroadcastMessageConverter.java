/*
 * Shared base for the broadcast converters, which turn a MessageBody into a multipart upload with
 * toPayload and rebuild a body with toBody. The body given to the constructor is null-checked and
 * kept in body. filePaths is public and never set in this class; the subclasses read it in toBody
 * to decide whether to build a new body from those paths. decodeScaledBitmap is a static helper
 * that the photo converter calls to read an image file, downsample it to fit the requested bounds
 * and rotate it upright from its Exif orientation.
 */
package app.broadcast2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.executor.MultipartBuilder;
import app.model.MessageBody;

import kotlin.jvm.internal.Intrinsics;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public abstract class BroadcastMessageConverter {
    public String[] filePaths;
    public final MessageBody body;

    public BroadcastMessageConverter(MessageBody messageBody) {
        Intrinsics.checkNotNullParameter(messageBody, "broadcastMessageBody");
        this.body = messageBody;
    }

    public static Bitmap decodeScaledBitmap(int maxWidth, int maxHeight, String bitmapFile) {
        Intrinsics.checkNotNullParameter(bitmapFile, "bitmapFile");
        int orientation = exifOrientation(bitmapFile);
        // Rotation that matches the stored orientation code.
        float f = 90.0f;
        // Exif 3 gives 180 degrees, 6 keeps the default 90, 8 gives 270, and any other code,
        // including 1 when no tag can be read, gives 0.
        if (orientation == 3) {
            f = 180.0f;
        } else if (orientation != 6) {
            f = orientation != 8 ? 0.0f : 270.0f;
        }
        Matrix matrix = new Matrix();
        if (!(f == 0.0f)) {
            matrix.preRotate(f);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode fills only outWidth and outHeight and allocates no pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bitmapFile, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        // The sample size only doubles, so it stays a power of two. For a 4000x3000 file with
        // bounds 1024: the halves are 2000 and 1500, both at least 1024, so 2; 1000 and 750 fail,
        // so the decode is about 2000x1500. The result can still be up to nearly twice the bound.
        if (outHeight > maxHeight || outWidth > maxWidth) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            while (halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(bitmapFile, options);
        // The rotation is applied to the whole decoded bitmap with filtering, so a 90 or 270
        // degree turn swaps the width and height.
        Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        return createBitmap;
    }

    /** The file's Exif orientation code; 1 (upright) when it has none or can't be read. */
    private static int exifOrientation(String bitmapFile) {
        try {
            return new ExifInterface(bitmapFile).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /**
     * In the shown subclasses this returns null when there is nothing to upload.
     */
    public abstract MultipartBuilder toPayload();

    public abstract MessageBody toBody();
}
