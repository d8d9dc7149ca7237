/*
 * Writes the body of an avcC box from an AvcDecoderConfigurationRecord. The body has four
 * single-byte fields, two bytes of packed bit fields, and the SPS and PPS lists, each written as a
 * count followed by length-prefixed byte arrays. For certain profiles a further block follows with
 * chroma format, bit depths and an SPS extension list. getSize adds up exactly the same bytes, so
 * any change to write must be mirrored there.
 */
package mp4;

import bitstream.BitWriter;

import boxes.AbstractBox;

import java.nio.ByteBuffer;
import java.util.Iterator;

import nav.NavControllers;

public final class AvcConfigBox extends AbstractBox {
    /**
     * Mutable record shared by write and getSize. Fill it before calling either, and leave it
     * unchanged between the two calls so the sizes agree.
     */
    public AvcDecoderConfigurationRecord avcConfig = new AvcDecoderConfigurationRecord();

    public AvcConfigBox() {
        super("avcC");
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        AvcDecoderConfigurationRecord avcDecoderConfigurationRecord = avcConfig;
        byteBuffer.put((byte) (avcDecoderConfigurationRecord.configurationVersion & 255));
        byteBuffer.put((byte) (avcDecoderConfigurationRecord.profileIndication & 255));
        byteBuffer.put((byte) (avcDecoderConfigurationRecord.profileCompatibility & 255));
        byteBuffer.put((byte) (avcDecoderConfigurationRecord.levelIndication & 255));
        // Six reserved bits plus two length bits make one byte, and three reserved bits plus the
        // five-bit SPS count make the next, so at most 31 SPS entries fit.
        BitWriter bitWriter = new BitWriter(byteBuffer);
        bitWriter.write(avcDecoderConfigurationRecord.reserved1, 6);
        bitWriter.write(avcDecoderConfigurationRecord.lengthSizeMinusOne, 2);
        bitWriter.write(avcDecoderConfigurationRecord.reserved2, 3);
        bitWriter.write(avcDecoderConfigurationRecord.spsList.size(), 5);
        Iterator it = avcDecoderConfigurationRecord.spsList.iterator();
        while (it.hasNext()) {
            byte[] bArr = (byte[]) it.next();
            // Each array is preceded by a length from writeLength, which getSize counts as two
            // bytes.
            NavControllers.writeLength(byteBuffer, bArr.length);
            byteBuffer.put(bArr);
        }
        // The PPS count is a single byte masked with 255, so only up to 255 entries can be counted
        // correctly.
        byteBuffer.put((byte) (avcDecoderConfigurationRecord.ppsList.size() & 255));
        Iterator it2 = avcDecoderConfigurationRecord.ppsList.iterator();
        while (it2.hasNext()) {
            byte[] bArr2 = (byte[]) it2.next();
            NavControllers.writeLength(byteBuffer, bArr2.length);
            byteBuffer.put(bArr2);
        }
        // The extension block is written only when highProfile is set and profileIndication is
        // 100, 110, 122 or 144. getSize applies the same test and must stay identical.
        if (avcDecoderConfigurationRecord.highProfile) {
            int i = avcDecoderConfigurationRecord.profileIndication;
            if (i == 100 || i == 110 || i == 122 || i == 144) {
                // Three more bit-field bytes: 6+2, 5+3 and 5+3 bits.
                BitWriter bitWriter2 = new BitWriter(byteBuffer);
                bitWriter2.write(avcDecoderConfigurationRecord.reserved3, 6);
                bitWriter2.write(avcDecoderConfigurationRecord.chromaFormat, 2);
                bitWriter2.write(avcDecoderConfigurationRecord.reserved4, 5);
                bitWriter2.write(avcDecoderConfigurationRecord.bitDepthLumaMinus8, 3);
                bitWriter2.write(avcDecoderConfigurationRecord.reserved5, 5);
                bitWriter2.write(avcDecoderConfigurationRecord.bitDepthChromaMinus8, 3);
                byteBuffer.put((byte) (avcDecoderConfigurationRecord.spsExtList.size() & 255));
                Iterator it3 = avcDecoderConfigurationRecord.spsExtList.iterator();
                while (it3.hasNext()) {
                    byte[] buffer = (byte[]) it3.next();
                    NavControllers.writeLength(byteBuffer, buffer.length);
                    byteBuffer.put(buffer);
                }
            }
        }
    }

    @Override
    public final long getSize() {
        AvcDecoderConfigurationRecord avcDecoderConfigurationRecord = avcConfig;
        Iterator it = avcDecoderConfigurationRecord.spsList.iterator();
        long i = 0;
        while (it.hasNext()) {
            byte[] bArr = (byte[]) it.next();
            i += bArr.length + 2;
        }
        // The 6 covers the four single-byte fields and the two bit-field bytes.
        long j = i + 6;
        Iterator it2 = avcDecoderConfigurationRecord.ppsList.iterator();
        long i2 = 0;
        while (it2.hasNext()) {
            byte[] bArr2 = (byte[]) it2.next();
            i2 += bArr2.length + 2;
        }
        // The extra 1 is the PPS count byte. Example: one 10-byte SPS and one 4-byte PPS give 6 +
        // 12 + 1 + 6 = 25.
        long j2 = j + i2 + 1;
        if (avcDecoderConfigurationRecord.highProfile) {
            int i3 = avcDecoderConfigurationRecord.profileIndication;
            if (i3 == 100 || i3 == 110 || i3 == 122 || i3 == 144) {
                Iterator it3 = avcDecoderConfigurationRecord.spsExtList.iterator();
                long i4 = 0;
                while (it3.hasNext()) {
                    byte[] bArr3 = (byte[]) it3.next();
                    i4 += bArr3.length + 2;
                }
                // The 4 is the three bit-field bytes plus the extension count byte.
                j2 += i4 + 4;
            }
        }
        return j2;
    }

    @Override
    public final String toString() {
        return "AvcConfigurationBox{avcDecoderConfigurationRecord=" + avcConfig + "}";
    }
}
