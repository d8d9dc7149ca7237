/*
 * Encodes and decodes UserStatusResult as a structure with a single required boolean, isPro, at
 * index 0. The static block builds the descriptor once, and serialize, deserialize and
 * getDescriptor all use it. Decoding walks the element indexes until -1, records isPro in bit 1 of
 * a mask, and builds the result with UserStatusResult's mask constructor.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatusResultSerializer implements GeneratedSerializer {
    /**
     * INSTANCE precedes the static block, so the descriptor is given the serializer object rather
     * than null.
     */
    public static final UserStatusResultSerializer INSTANCE = new UserStatusResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.UserStatusResult", INSTANCE, 1);
        // isPro is both the encoded name and the field read in serialize. false makes the element
        // non-optional.
        pluginGeneratedSerialDescriptor.addElement("isPro", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserStatusResult userStatusResult = (UserStatusResult) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userStatusResult, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The flag is written every time, unlike optional elements, which may be skipped at their
        // default.
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, userStatusResult.isPro);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean continueDecoding = true;
        int seenFields = 0;
        // isPro stays false if the element never arrives, and in that case the mask stays 0.
        boolean isPro = false;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                continueDecoding = false;
            } else if (decodeElementIndex == 0) {
                isPro = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            } else {
                // Only index 0 exists, so any other index throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new UserStatusResult(seenFields, isPro);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
