/*
 * Encodes BlitzLinkOptionResponse as a one-element structure holding the boolean isSuccess at
 * index 0, and rebuilds it from a decoder. A static block creates the shared instance and a
 * descriptor with that one required element. deserialize tracks whether index 0 was read in bit 0
 * of a mask and passes the mask to the response's mask constructor, which throws if the bit is
 * unset. childSerializers lists BooleanSerializer to match the single element.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class BlitzLinkOptionResponseSerializer implements GeneratedSerializer {
    public static final BlitzLinkOptionResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new BlitzLinkOptionResponseSerializer();
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.BlitzLinkOptionResponse", BlitzLinkOptionResponseSerializer.INSTANCE, 1);
        // Required (false), so a reply without isSuccess fails instead of defaulting to false.
        generatedDescriptor.addElement("isSuccess", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BooleanSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final BlitzLinkOptionResponse blitzLinkOptionResponse = (BlitzLinkOptionResponse)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(blitzLinkOptionResponse, "value");
        final PluginGeneratedSerialDescriptor descriptor = BlitzLinkOptionResponseSerializer.descriptor;
        final CompositeEncoder begin = valueEncoder.beginStructure(descriptor);
        begin.encodeBooleanElement(descriptor, 0, blitzLinkOptionResponse.isSuccess);
        begin.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = BlitzLinkOptionResponseSerializer.descriptor;
        final CompositeDecoder begin = valueDecoder.beginStructure(descriptor);
        // Its result is ignored; the index loop below reads the element either way.
        begin.decodeSequentially();
        boolean b = true;
        int n = 0;
        boolean success = false;
        while (b) {
            // Loops until -1. Index 0 sets the flag and bit 0, and any other index throws
            // UnknownFieldException.
            final int beginStructure = begin.decodeElementIndex(descriptor);
            if (beginStructure == -1) {
                b = false;
                continue;
            }
            if (beginStructure != 0) {
                throw new UnknownFieldException(beginStructure);
            }
            success = begin.decodeBooleanElement(descriptor, 0);
            n |= 0x1;
        }
        begin.endStructure(descriptor);
        // Example: an empty structure leaves n at 0, and 0 & 1 != 1 makes the constructor throw,
        // so the initial false in success is never returned.
        return new BlitzLinkOptionResponse(n, success);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BlitzLinkOptionResponseSerializer.descriptor;
    }
}
