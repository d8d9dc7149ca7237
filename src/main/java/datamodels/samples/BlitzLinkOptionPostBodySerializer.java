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
import serializers.StringSerializer;

/**
 * Serializes BlitzLinkOptionPostBody as three required string elements: productId, optionId and
 * credits, in that index order.
 */
public final class BlitzLinkOptionPostBodySerializer implements GeneratedSerializer {
    public static final BlitzLinkOptionPostBodySerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new BlitzLinkOptionPostBodySerializer();
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.onebigsplash.vapt.datamodels.samples.BlitzLinkOptionPostBody", BlitzLinkOptionPostBodySerializer.INSTANCE, 3);
        generatedDescriptor.addElement("productId", false);
        generatedDescriptor.addElement("optionId", false);
        generatedDescriptor.addElement("credits", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // credits is a string element here, unlike the int credits of
        // GenerateSampleShareLinkRequest.
        return new KSerializer[] { instance, instance, instance };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final BlitzLinkOptionPostBody obj = (BlitzLinkOptionPostBody)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final GeneratedDescriptor descriptor = BlitzLinkOptionPostBodySerializer.descriptor;
        final ValueWriter begin = valueEncoder.begin(descriptor);
        // All three elements are written unconditionally because none is optional.
        begin.writeString(0, obj.productId, descriptor);
        begin.writeString(1, obj.optionId, descriptor);
        begin.writeString(2, obj.credits, descriptor);
        begin.end(descriptor);
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final GeneratedDescriptor descriptor = BlitzLinkOptionPostBodySerializer.descriptor;
        final StructDecoder begin = valueDecoder.begin(descriptor);
        begin.prepare();
        boolean b = true;
        int n = 0;
        String s = null;
        String s2 = null;
        String credits = null;
        // Loops until nextIndex returns -1. Each read sets bit 1 << index in n, so the constructor
        // can reject a body missing any element.
        while (b) {
            final int nextIndex = begin.nextIndex(descriptor);
            if (nextIndex == -1) {
                b = false;
            }
            else if (nextIndex == 0) {
                s = begin.readString(descriptor, 0);
                n |= 0x1;
            }
            else if (nextIndex == 1) {
                s2 = begin.readString(descriptor, 1);
                n |= 0x2;
            }
            else {
                // Any index other than -1, 0, 1 or 2 ends decoding with UnknownFieldException.
                if (nextIndex != 2) {
                    throw new UnknownFieldException(nextIndex);
                }
                credits = begin.readString(descriptor, 2);
                n |= 0x4;
            }
        }
        begin.end(descriptor);
        return new BlitzLinkOptionPostBody(n, s, s2, credits);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
