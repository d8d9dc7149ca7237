package app.apicalls;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.BooleanSerializer;
import serializers.GeneratedSerializer;
import serializers.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FeedDeleteMessageResponse, with one required boolean element, isSuccess, at index
 * 0.
 */
public final class FeedDeleteMessageResponseSerializer implements GeneratedSerializer {
    public static final FeedDeleteMessageResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FeedDeleteMessageResponseSerializer feedDeleteMessageResponseSerializer = new FeedDeleteMessageResponseSerializer();
        INSTANCE = feedDeleteMessageResponseSerializer;
        // The element count 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.FeedDeleteMessageResponse", feedDeleteMessageResponseSerializer, 1);
        serialDescriptor.addElement("isSuccess", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(ValueReader encoder, Object obj) {
        FeedDeleteMessageResponse value = (FeedDeleteMessageResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        // Written unconditionally because isSuccess is required.
        output.encodeBooleanElement(desc, 0, value.isSuccess);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        // isSuccess starts false but counts as present only once bit 0 of seenFields is set.
        boolean isSuccess = false;
        int seenFields = 0;
        // Reads until decodeElementIndex returns -1. Any index other than 0 is an unknown field
        // and throws.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                isSuccess = input.decodeBooleanElement(desc, 0);
                seenFields |= 1;
            }
        }
        input.endStructure(desc);
        // The constructor rejects seenFields 0, so an input without isSuccess fails rather than
        // yielding false.
        return new FeedDeleteMessageResponse(seenFields, isSuccess);
    }
}
