package datamodels.samples;

import descriptors.Descriptor;
import encoding.StructDecoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.GeneratedDescriptor;
import builtins.GeneratedSerializer;
import serializers.IntSerializer;

/**
 * Serializes the nested CreditRange as two required ints: minimumCredits at index 0 and
 * maximumCredits at index 1.
 */
public final class CreditRangeSerializer implements GeneratedSerializer {
    public static final CreditRangeSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new CreditRangeSerializer();
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.onebigsplash.vapt.datamodels.samples.SampleProductOptions.CreditRange", CreditRangeSerializer.INSTANCE, 2);
        generatedDescriptor.addElement("minimumCredits", false);
        generatedDescriptor.addElement("maximumCredits", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { IntSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final CreditRange creditRange = (CreditRange)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(creditRange, "value");
        final GeneratedDescriptor descriptor = CreditRangeSerializer.descriptor;
        final ValueWriter begin = valueEncoder.begin(descriptor);
        // Both ints are always written, since neither element has a default to skip.
        begin.writeInt(0, creditRange.minimumCredits, descriptor);
        begin.writeInt(1, creditRange.maximumCredits, descriptor);
        begin.end(descriptor);
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final GeneratedDescriptor descriptor = CreditRangeSerializer.descriptor;
        final StructDecoder begin = valueDecoder.begin(descriptor);
        begin.prepare();
        boolean b = true;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        // Loops until nextIndex returns -1. The minimum goes to n3 and the maximum to n2, each
        // setting its bit in n.
        while (b) {
            final int nextIndex = begin.nextIndex(descriptor);
            if (nextIndex == -1) {
                b = false;
            }
            else if (nextIndex == 0) {
                n3 = begin.readInt(descriptor, 0);
                n |= 0x1;
            }
            else {
                // Any index other than -1, 0 or 1 aborts with UnknownFieldException.
                if (nextIndex != 1) {
                    throw new UnknownFieldException(nextIndex);
                }
                n2 = begin.readInt(descriptor, 1);
                n |= 0x2;
            }
        }
        begin.end(descriptor);
        // Passes the mask, then the minimum (n3), then the maximum (n2), in element order.
        // Swapping n2 and n3 would swap the bounds.
        return new CreditRange(n, n3, n2);
    }

    @Override
    public final Descriptor getDescriptor() {
        return CreditRangeSerializer.descriptor;
    }
}
