/*
 * Encodes SampleProductOptions as two required elements, a list at index 0 and a CreditRange at
 * index 1, and decodes them back. The list uses the serializer in slot 0 of
 * SampleProductOptions.serializers, while the range delegates to CreditRangeSerializer.INSTANCE,
 * so one structure nests inside the other. deserialize collects both values with a bit mask and
 * passes them to the options' mask constructor.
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

import java.util.List;

public final class SampleProductOptionsSerializer implements GeneratedSerializer {
    public static final SampleProductOptionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SampleProductOptionsSerializer();
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.SampleProductOptions", SampleProductOptionsSerializer.INSTANCE, 2);
        generatedDescriptor.addElement("productPriceOptions", false);
        generatedDescriptor.addElement("creditRange", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must stay in step with serialize and deserialize, which use the same serializers for
        // indices 0 and 1.
        return new KSerializer[] { SampleProductOptions.serializers[0], CreditRangeSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final SampleProductOptions obj = (SampleProductOptions)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = SampleProductOptionsSerializer.descriptor;
        final CompositeEncoder begin = valueEncoder.beginStructure(descriptor);
        begin.encodeSerializableElement(descriptor, 0, SampleProductOptions.serializers[0], obj.productPriceOptions);
        begin.encodeSerializableElement(descriptor, 1, CreditRangeSerializer.INSTANCE, obj.creditRange);
        begin.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = SampleProductOptionsSerializer.descriptor;
        // Read once into a local, so the loop takes the list serializer from the same array that
        // serialize uses.
        final KSerializer[] serializers = SampleProductOptions.serializers;
        final CompositeDecoder begin = valueDecoder.beginStructure(descriptor);
        // Its result is ignored; the index loop below reads both elements.
        begin.decodeSequentially();
        boolean b = true;
        int n = 0;
        List list = null;
        CreditRange creditRange = null;
        while (b) {
            // Index -1 ends the loop. Indices 0 and 1 fill the list and the range and set bits 0x1
            // and 0x2, and any other index throws UnknownFieldException.
            final int beginStructure = begin.decodeElementIndex(descriptor);
            if (beginStructure == -1) {
                b = false;
            }
            else if (beginStructure == 0) {
                // The current list is passed as the old value, so a repeated element reaches the
                // decoder together with what was read before.
                list = (List)begin.decodeSerializableElement(descriptor, 0, serializers[0], list);
                n |= 0x1;
            }
            else {
                if (beginStructure != 1) {
                    throw new UnknownFieldException(beginStructure);
                }
                creditRange = (CreditRange)begin.decodeSerializableElement(descriptor, 1, CreditRangeSerializer.INSTANCE, creditRange);
                n |= 0x2;
            }
        }
        begin.endStructure(descriptor);
        // Example: input with only productPriceOptions reaches this call with n as 0x1 and
        // creditRange as null.
        return new SampleProductOptions(n, list, creditRange);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SampleProductOptionsSerializer.descriptor;
    }
}
