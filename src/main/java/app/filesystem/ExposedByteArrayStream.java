/*
 * ByteArrayOutputStream with an 8193-byte initial buffer whose getBuffer returns the live internal
 * array, of which only the first size() bytes are data.
 */
package app.filesystem;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream() {
        super(8193);
    }

    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        Intrinsics.checkNotNullExpressionValue(bArr, "buf");
        return bArr;
    }
}
