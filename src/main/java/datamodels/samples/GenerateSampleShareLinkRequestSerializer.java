package datamodels.samples;

import builtins.BuiltinSerializers;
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
import serializers.StringSerializer;

/**
 * Serializes GenerateSampleShareLinkRequest as contactId, optionId, productId and credits. Only
 * optionId (index 1) is optional and nullable.
 */
public final class GenerateSampleShareLinkRequestSerializer implements GeneratedSerializer {
    public static final GenerateSampleShareLinkRequestSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new GenerateSampleShareLinkRequestSerializer();
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.onebigsplash.vapt.datamodels.samples.GenerateSampleShareLinkRequest", GenerateSampleShareLinkRequestSerializer.INSTANCE, 4);
        generatedDescriptor.addElement("contactId", false);
        generatedDescriptor.addElement("optionId", true);
        generatedDescriptor.addElement("productId", false);
        generatedDescriptor.addElement("credits", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Slot order matches the descriptor indices: string, nullable string, string, int.
        return new KSerializer[] { instance, BuiltinSerializers.nullable(instance), instance, IntSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final GenerateSampleShareLinkRequest obj = (GenerateSampleShareLinkRequest)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final GeneratedDescriptor descriptor = GenerateSampleShareLinkRequestSerializer.descriptor;
        final ValueWriter begin = valueEncoder.begin(descriptor);
        begin.writeString(0, obj.contactId, descriptor);
        // optionId is skipped when null unless the encoder asks for defaults, so readers must
        // accept it missing.
        if (begin.shouldEncodeDefault(descriptor) || obj.optionId != null) {
            begin.writeNullable(descriptor, 1, StringSerializer.INSTANCE, obj.optionId);
        }
        begin.writeString(2, obj.productId, descriptor);
        begin.writeInt(3, obj.credits, descriptor);
        begin.end(descriptor);
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final GeneratedDescriptor descriptor = GenerateSampleShareLinkRequestSerializer.descriptor;
        final StructDecoder begin = valueDecoder.begin(descriptor);
        begin.prepare();
        boolean b = true;
        int n = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        int credits = 0;
        while (b) {
            final int nextIndex = begin.nextIndex(descriptor);
            // Each case sets bit 1 << index in n; for example, credits sets 0x8. With all four
            // elements read, n is 15.
            switch (nextIndex) {
                default: {
                    throw new UnknownFieldException(nextIndex);
                }
                case 3: {
                    credits = begin.readInt(descriptor, 3);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    s3 = begin.readString(descriptor, 2);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    s2 = (String)begin.readNullable(descriptor, 1, StringSerializer.INSTANCE, s2);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    s = begin.readString(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case -1: {
                    b = false;
                    continue;
                }
            }
        }
        begin.end(descriptor);
        // The arguments are the mask, then credits, then contactId, optionId and productId. This
        // order must match the constructor, not the element indices.
        return new GenerateSampleShareLinkRequest(n, credits, s, s2, s3);
    }

    @Override
    public final Descriptor getDescriptor() {
        return GenerateSampleShareLinkRequestSerializer.descriptor;
    }
}
