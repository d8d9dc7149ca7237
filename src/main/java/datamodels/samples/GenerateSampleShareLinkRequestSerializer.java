/*
 * Converts GenerateSampleShareLinkRequest to and from a four-element structure: contactId, an
 * optional nullable optionId, productId and an integer credits. A static block creates the shared
 * instance and the descriptor whose element order fixes the indices 0 to 3 used on both paths.
 * serialize always writes the three required elements and writes optionId only under a condition.
 * deserialize records each element it reads in a bit mask and passes the mask with the values to
 * the request's mask constructor. childSerializers wraps the string serializer as nullable for
 * index 1 to mirror that element.
 */
package datamodels.samples;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class GenerateSampleShareLinkRequestSerializer implements GeneratedSerializer {
    public static final GenerateSampleShareLinkRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new GenerateSampleShareLinkRequestSerializer();
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.GenerateSampleShareLinkRequest", GenerateSampleShareLinkRequestSerializer.INSTANCE, 4);
        generatedDescriptor.addElement("contactId", false);
        // Marked optional (true), so input without optionId is accepted, and handling the absent
        // value is left to the request's mask constructor.
        generatedDescriptor.addElement("optionId", true);
        generatedDescriptor.addElement("productId", false);
        generatedDescriptor.addElement("credits", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { instance, BuiltinSerializersKt.getNullable(instance), instance, IntSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final GenerateSampleShareLinkRequest obj = (GenerateSampleShareLinkRequest)o;
        Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = GenerateSampleShareLinkRequestSerializer.descriptor;
        final CompositeEncoder begin = valueEncoder.beginStructure(descriptor);
        begin.encodeStringElement(descriptor, 0, obj.contactId);
        // optionId is skipped when it is null unless the encoder asks for defaults, so with
        // default settings a null optionId never appears in the output.
        if (begin.shouldEncodeElementDefault(descriptor, 0) || obj.optionId != null) {
            begin.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.optionId);
        }
        begin.encodeStringElement(descriptor, 2, obj.productId);
        begin.encodeIntElement(descriptor, 3, obj.credits);
        begin.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = GenerateSampleShareLinkRequestSerializer.descriptor;
        final CompositeDecoder begin = valueDecoder.beginStructure(descriptor);
        // Its result is ignored; the switch loop below reads the elements either way.
        begin.decodeSequentially();
        boolean b = true;
        int n = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        int credits = 0;
        while (b) {
            final int nextIndex = begin.decodeElementIndex(descriptor);
            // Each case stores one value and sets its bit, 0x1 for contactId through 0x8 for
            // credits. -1 ends the loop, and any other index throws UnknownFieldException.
            switch (nextIndex) {
                default: {
                    throw new UnknownFieldException(nextIndex);
                }
                case 3: {
                    credits = begin.decodeIntElement(descriptor, 3);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    s3 = begin.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    // The previous s2 is passed as the old value, and an explicit null in the
                    // input still sets bit 0x2.
                    s2 = (String)begin.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s2);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    s = begin.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case -1: {
                    b = false;
                    continue;
                }
            }
        }
        begin.endStructure(descriptor);
        // Argument order differs from element order: mask, credits, contactId, optionId,
        // productId. Example: input with only contactId, productId and credits gives n as 0xD and
        // optionId as null.
        return new GenerateSampleShareLinkRequest(n, credits, s, s2, s3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GenerateSampleShareLinkRequestSerializer.descriptor;
    }
}
