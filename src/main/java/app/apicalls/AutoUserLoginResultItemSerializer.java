package app.apicalls;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for the Item type, with one required string element, "code", at index 0.
 */
public final class AutoUserLoginResultItemSerializer implements GeneratedSerializer {
    public static final AutoUserLoginResultItemSerializer INSTANCE = new AutoUserLoginResultItemSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element count 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.AutoUserLoginAPI.ResultCollection.Item", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only entry lines up with index 0, "code".
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AutoUserLoginResultItem value = (AutoUserLoginResultItem) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.s(0, value.code, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String code = null;
        // Bit 0 records that "code" was read; AutoUserLoginResultItem's mask constructor rejects
        // input without it.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                code = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Indices other than 0 abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new AutoUserLoginResultItem(seenMask, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
