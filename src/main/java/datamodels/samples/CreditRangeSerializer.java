/*
 * Encodes a CreditRange as two required integers, minimumCredits at index 0 and maximumCredits at
 * index 1, and decodes them back in any order. It holds one shared instance and a descriptor built
 * once; SampleProductOptionsSerializer uses the instance for its creditRange element. deserialize
 * marks each element it reads in a bit mask and passes the mask with both values to CreditRange's
 * mask constructor.
 */
package datamodels.samples;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class CreditRangeSerializer implements GeneratedSerializer {
    public static final CreditRangeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CreditRangeSerializer();
        // Both elements are added as required, and their order here fixes the indices used by
        // serialize and deserialize.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.SampleProductOptions.CreditRange", CreditRangeSerializer.INSTANCE, 2);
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
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final CreditRange creditRange = (CreditRange)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(creditRange, "value");
        final PluginGeneratedSerialDescriptor descriptor = CreditRangeSerializer.descriptor;
        final CompositeEncoder begin = valueEncoder.beginStructure(descriptor);
        begin.encodeIntElement(descriptor, 0, creditRange.minimumCredits);
        begin.encodeIntElement(descriptor, 1, creditRange.maximumCredits);
        begin.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = CreditRangeSerializer.descriptor;
        final CompositeDecoder begin = valueDecoder.beginStructure(descriptor);
        // Its result is ignored; elements are always read through the index loop.
        begin.decodeSequentially();
        boolean b = true;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        // Index -1 ends the loop. Indices 0 and 1 fill the values and set bits 0x1 and 0x2, and
        // any other index throws UnknownFieldException. A repeated index keeps the later value.
        while (b) {
            final int nextIndex = begin.decodeElementIndex(descriptor);
            if (nextIndex == -1) {
                b = false;
            }
            else if (nextIndex == 0) {
                n3 = begin.decodeIntElement(descriptor, 0);
                n |= 0x1;
            }
            else {
                if (nextIndex != 1) {
                    throw new UnknownFieldException(nextIndex);
                }
                n2 = begin.decodeIntElement(descriptor, 1);
                n |= 0x2;
            }
        }
        begin.endStructure(descriptor);
        // n3 holds the minimum and n2 the maximum, so the argument order puts them back in element
        // order. For example, reading {min 2, max 10} passes n as 3, then 2, then 10. Nothing here
        // checks that the minimum is at most the maximum.
        return new CreditRange(n, n3, n2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreditRangeSerializer.descriptor;
    }
}
