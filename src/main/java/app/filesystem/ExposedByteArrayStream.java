package app.filesystem;

import java.io.ByteArrayOutputStream;

import lj.c0_2;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream() {
        super(8193);
    }

    /**
     * Returns the live internal buffer; only the first size() bytes hold written data.
     */
    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        c0_2.s(bArr, "buf");
        return bArr;
    }
}
