/*
 * Converts CapabilitiesActions to and from a kotlinx.serialization encoding that has one optional
 * boolean element at index 0. The static block builds the descriptor once, and serialize,
 * deserialize and getDescriptor all use that same object. Decoding reads element indexes until the
 * decoder reports -1 and records each element it sees as a bit. It then hands the bits and the
 * value to the model's two-argument constructor, which keeps false when the bit is absent.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class CapabilitiesActionsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor as its owner.
     */
    public static final CapabilitiesActionsSerializer INSTANCE = new CapabilitiesActionsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesActions", INSTANCE, 1);
        // The string is the element's name in the encoded form, so renaming it changes the wire
        // format. The true flag marks the element as optional.
        pluginGeneratedSerialDescriptor.addElement("canViewWebsiteAnalytics", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element index order, and index 0 is a boolean.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CapabilitiesActions capabilitiesActions = (CapabilitiesActions) obj;
        // A null encoder or value fails here with an exception that names the parameter, before
        // any output is started.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesActions, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // the optional element is written only when defaults are encoded or it differs from its default
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || capabilitiesActions.canViewWebsiteAnalytics) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, capabilitiesActions.canViewWebsiteAnalytics);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean continueDecoding = true;
        // Bit 1 records that element 0 was read. When it was not, the constructor keeps false.
        int seenFields = 0;
        boolean canViewWebsiteAnalytics = false;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                continueDecoding = false;
            } else if (decodeElementIndex == 0) {
                canViewWebsiteAnalytics = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            } else {
                // Any index other than 0 does not belong to this descriptor, so decoding stops
                // with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new CapabilitiesActions(seenFields, canViewWebsiteAnalytics);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
