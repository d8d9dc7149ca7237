/*
 * Writes one box to a FileChannel: the buffer from E() first, then a 78-byte body filled field by
 * field, then a call to v() on the same channel. getSize reports a total built from the same
 * 78-byte figure plus a header of 8 or 16 bytes.
 */
package container;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import p7.a_2;

/**
 * A box with a fixed 78-byte body that is written before its child boxes.
 */
public final class MovieHeaderBox extends Box {

    public double horizontalDpi = 72.0;
    public double verticalDpi = 72.0;
    public int frameCount = 1;
    public String compressorName = "";
    public int depth = 24;
    public int width;
    public int height;
    public final long[] matrix = new long[3];

    public MovieHeaderBox(String type) {
        super(type);
    }

    @Override
    public void c(FileChannel writableByteChannel) throws IOException {
        writableByteChannel.write(E());
        ByteBuffer bb;

            // The body is always 78 bytes, the same figure getSize adds to l().
            bb = ByteBuffer.allocate(78);

            // Jumping ahead leaves the first six bytes zero.
            bb.position(6);
            a_2.Z(bb, version);
            a_2.Z(bb, 0);
            a_2.Z(bb, 0);
            bb.putInt((int) matrix[0]);
            bb.putInt((int) matrix[1]);
            bb.putInt((int) matrix[2]);
            a_2.Z(bb, width);
            a_2.Z(bb, height);
            a_2.Q(bb, horizontalDpi);
            a_2.Q(bb, verticalDpi);
            bb.putInt((int) 0);
            a_2.Z(bb, frameCount);
            bb.put((byte) (a_2.L(compressorName) & 0xFF));
            bb.put(a_2.k(compressorName));
            // pad the name field with zeros up to 31 bytes after the length byte
            int l = a_2.L(compressorName);
            // For a 5-byte name the loop adds 26 zeros, and a name of 31 bytes or more adds none.
            while (l < 31) {
                l++;
                bb.put((byte) 0);
            }
            a_2.Z(bb, depth);
            a_2.Z(bb, 65535);

        // rewind puts the position back to 0, so all 78 bytes are written and not just what lies
        // after the last put.
        writableByteChannel.write((ByteBuffer) bb.rewind());
        v(writableByteChannel);
    }

    @Override
    public long getSize() {
        long s = 78 + l();
        // The header takes 8 bytes, or 16 once 8 + s reaches 4294967296; for example, s = 100
        // gives 108.
        return s + (8 + s >= 4294967296L ? 16 : 8);
    }

}
