/*
 * Encodes and decodes SystemAlerts as a structure with one required boolean, held in
 * pushNotification and named push-notification in encoded form. The descriptor is built once in
 * the static block and shared by every call. serialize always writes the flag. deserialize reads
 * it, sets bit 1 in a mask when it is seen, and passes the mask and value to SystemAlerts'
 * constructor.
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

public final class NotificationsStatusSystemAlertsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is set before the static block runs, so the descriptor gets the serializer itself
     * as owner.
     */
    public static final NotificationsStatusSystemAlertsSerializer INSTANCE = new NotificationsStatusSystemAlertsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.NotificationsStatus.SystemAlerts", INSTANCE, 1);
        // The encoded name differs from the field name, so input must use the hyphenated key.
        // false makes the element non-optional.
        pluginGeneratedSerialDescriptor.addElement("push-notification", false);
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
        SystemAlerts systemAlerts = (SystemAlerts) obj;
        // Null arguments are rejected with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(systemAlerts, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, systemAlerts.pushNotification);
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
        // false only holds the place. The mask, which is 0 when the element is missing, is what
        // tells SystemAlerts whether the value was read.
        boolean pushNotification = false;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means no elements remain, and any index other than 0 throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                continueDecoding = false;
            } else if (decodeElementIndex == 0) {
                pushNotification = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SystemAlerts(seenFields, pushNotification);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
