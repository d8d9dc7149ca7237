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

import java.util.List;

/**
 * Serializes SampleProductOptions as two required elements: productPriceOptions (a list) and the
 * nested creditRange.
 */
public final class SampleProductOptionsSerializer implements GeneratedSerializer {
    public static final SampleProductOptionsSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new SampleProductOptionsSerializer();
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.onebigsplash.vapt.datamodels.samples.SampleProductOptions", SampleProductOptionsSerializer.INSTANCE, 2);
        generatedDescriptor.addElement("productPriceOptions", false);
        generatedDescriptor.addElement("creditRange", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 uses the entry at SampleProductOptions.serializers[0], and writing and reading
        // both go through it. Element 1 is the CreditRange structure.
        return new KSerializer[] { SampleProductOptions.serializers[0], CreditRangeSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final SampleProductOptions obj = (SampleProductOptions)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final GeneratedDescriptor descriptor = SampleProductOptionsSerializer.descriptor;
        final ValueWriter begin = valueEncoder.begin(descriptor);
        begin.writeValue(descriptor, 0, SampleProductOptions.serializers[0], obj.productPriceOptions);
        begin.writeValue(descriptor, 1, CreditRangeSerializer.INSTANCE, obj.creditRange);
        begin.end(descriptor);
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final GeneratedDescriptor descriptor = SampleProductOptionsSerializer.descriptor;
        final KSerializer[] serializers = SampleProductOptions.serializers;
        final StructDecoder begin = valueDecoder.begin(descriptor);
        begin.prepare();
        boolean b = true;
        int n = 0;
        List list = null;
        CreditRange creditRange = null;
        // Loops until nextIndex returns -1. Bit 0 marks the list and bit 1 the range, and n is
        // passed to the constructor as the seen mask.
        while (b) {
            final int beginStructure = begin.nextIndex(descriptor);
            if (beginStructure == -1) {
                b = false;
            }
            else if (beginStructure == 0) {
                // If element 0 repeats, the previously read list is passed back to readValue.
                list = (List)begin.readValue(descriptor, 0, serializers[0], list);
                n |= 0x1;
            }
            else {
                // Any index other than -1, 0 or 1 aborts with UnknownFieldException.
                if (beginStructure != 1) {
                    throw new UnknownFieldException(beginStructure);
                }
                creditRange = (CreditRange)begin.readValue(descriptor, 1, CreditRangeSerializer.INSTANCE, creditRange);
                n |= 0x2;
            }
        }
        begin.end(descriptor);
        return new SampleProductOptions(n, list, creditRange);
    }

    @Override
    public final Descriptor getDescriptor() {
        return SampleProductOptionsSerializer.descriptor;
    }
}
