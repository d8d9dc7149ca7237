/*
 * Builds up MultipartPart entries in the order they are added. File parts get a MIME type guessed
 * from the file's path extension, while byte parts take the type the caller passes.
 */
package app.executor;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Collects the parts of a multipart body.
public final class MultipartBuilder {
    public final ArrayList parts = new ArrayList();

    public final void addFile(File file, String name) {
        Intrinsics.checkNotNullParameter(file, "file");
        ArrayList arrayList = this.parts;
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeType;
        // A missing or unknown extension gives no type and falls back to application/octet-stream;
        // for example, report.pdf gives pdf and its mapped type, while a name with no extension
        // falls back.
        if (fileExtensionFromUrl == null || (mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)) == null) {
            mimeType = "application/octet-stream";
        }
        String fileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
        // A file part keeps the File and no bytes, so the file is not read here.
        arrayList.add(new MultipartPart(mimeType, name, fileName, (byte[]) null, file));
    }

    public final void addBytes(String mimeType, String name, String fileName, byte[] data) {
        Intrinsics.checkNotNullParameter(name, "name");
        // mimeType and fileName are not checked and may be null; only name is required.
        this.parts.add(new MultipartPart(mimeType, name, fileName, data, (File) null));
    }
}
