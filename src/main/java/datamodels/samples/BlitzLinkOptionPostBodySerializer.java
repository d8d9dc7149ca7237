/*
 * Turns BlitzLinkOptionPostBody into a three-element structure of strings and back, using one
 * shared instance and a descriptor built once in the static block. serialize writes productId,
 * optionId and credits at indices 0 to 2. deserialize reads them by index in any order, records
 * each in a bit mask and hands the mask to the object's mask constructor, which rejects a missing
 * field. The descriptor's element order must match those indices and the order in
 * childSerializers.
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
import kotlinx.serialization.internal.StringSerializer;

public final class BlitzLinkOptionPostBodySerializer implements GeneratedSerializer {
    public static final BlitzLinkOptionPostBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new BlitzLinkOptionPostBodySerializer();
        // All three elements are added as required (false), matching the all-bits check against 7
        // in the body's mask constructor.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.BlitzLinkOptionPostBody", BlitzLinkOptionPostBodySerializer.INSTANCE, 3);
        generatedDescriptor.addElement("productId", false);
        generatedDescriptor.addElement("optionId", false);
        generatedDescriptor.addElement("credits", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { instance, instance, instance };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final BlitzLinkOptionPostBody obj = (BlitzLinkOptionPostBody)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = BlitzLinkOptionPostBodySerializer.descriptor;
        final CompositeEncoder begin = valueEncoder.beginStructure(descriptor);
        begin.encodeStringElement(descriptor, 0, obj.productId);
        begin.encodeStringElement(descriptor, 1, obj.optionId);
        begin.encodeStringElement(descriptor, 2, obj.credits);
        begin.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = BlitzLinkOptionPostBodySerializer.descriptor;
        final CompositeDecoder begin = valueDecoder.beginStructure(descriptor);
        // Its result is ignored, so elements are always read through the index loop below.
        begin.decodeSequentially();
        boolean b = true;
        int n = 0;
        String s = null;
        String s2 = null;
        String credits = null;
        // Loops until decodeElementIndex returns -1. A repeated index overwrites the earlier value
        // and keeps its bit set, and any index beyond 2 throws UnknownFieldException.
        while (b) {
            final int nextIndex = begin.decodeElementIndex(descriptor);
            if (nextIndex == -1) {
                b = false;
            }
            else if (nextIndex == 0) {
                s = begin.decodeStringElement(descriptor, 0);
                n |= 0x1;
            }
            else if (nextIndex == 1) {
                s2 = begin.decodeStringElement(descriptor, 1);
                n |= 0x2;
            }
            else {
                if (nextIndex != 2) {
                    throw new UnknownFieldException(nextIndex);
                }
                credits = begin.decodeStringElement(descriptor, 2);
                n |= 0x4;
            }
        }
        begin.endStructure(descriptor);
        // Example: if credits never appears, n is 0x3, and 3 & 7 != 7 makes the constructor throw
        // a missing-field exception instead of building an object with a null credits.
        return new BlitzLinkOptionPostBody(n, s, s2, credits);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
