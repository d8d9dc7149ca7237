package datamodels.samples;

import descriptors.Descriptor;
import encoding.StructDecoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.BooleanSerializer;
import serializers.GeneratedDescriptor;
import builtins.GeneratedSerializer;

/**
 * Serializes BlitzLinkOptionResponse as one required boolean element, isSuccess.
 */
public final class BlitzLinkOptionResponseSerializer implements GeneratedSerializer {
    public static final BlitzLinkOptionResponseSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new BlitzLinkOptionResponseSerializer();
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.onebigsplash.vapt.datamodels.samples.BlitzLinkOptionResponse", BlitzLinkOptionResponseSerializer.INSTANCE, 1);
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
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final BlitzLinkOptionResponse blitzLinkOptionResponse = (BlitzLinkOptionResponse)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(blitzLinkOptionResponse, "value");
        final GeneratedDescriptor descriptor = BlitzLinkOptionResponseSerializer.descriptor;
        final ValueWriter begin = valueEncoder.begin(descriptor);
        // Always written, because the element is not optional and no default check applies.
        begin.writeBoolean(descriptor, 0, blitzLinkOptionResponse.isSuccess);
        begin.end(descriptor);
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final GeneratedDescriptor descriptor = BlitzLinkOptionResponseSerializer.descriptor;
        final StructDecoder begin = valueDecoder.begin(descriptor);
        begin.prepare();
        boolean b = true;
        int n = 0;
        boolean success = false;
        // Loops until nextIndex returns -1. If index 0 repeats, the last value read wins.
        while (b) {
            final int beginStructure = begin.nextIndex(descriptor);
            if (beginStructure == -1) {
                b = false;
                continue;
            }
            // Any index other than 0 is unknown to this one-element descriptor and aborts
            // decoding.
            if (beginStructure != 0) {
                throw new UnknownFieldException(beginStructure);
            }
            success = begin.readBoolean(descriptor, 0);
            n |= 0x1;
        }
        begin.end(descriptor);
        // n is 1 only if isSuccess was read; otherwise the constructor reports the missing field.
        return new BlitzLinkOptionResponse(n, success);
    }

    @Override
    public final Descriptor getDescriptor() {
        return BlitzLinkOptionResponseSerializer.descriptor;
    }
}
