package app.executor;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// One part of a multipart body, backed either by bytes or by a file.
public final class MultipartPart {
    /**
     * MultipartBuilder sets exactly one of data and file. mimeType can be null when the part comes
     * from addBytes.
     */
    public final String mimeType;
    public final byte[] data;
    public final File file;

    public MultipartPart(String mimeType, String name, String fileName, byte[] data, File file) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.mimeType = mimeType;
        this.data = data;
        this.file = file;
    }
}
