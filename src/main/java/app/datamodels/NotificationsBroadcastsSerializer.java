/*
 * Encodes and decodes Broadcasts, a nested part of the notifications status, as a structure
 * holding one required boolean under the key push-notification. The static block creates the
 * shared INSTANCE and its descriptor. NotificationsStatusSerializer uses this INSTANCE for its
 * broadcasts element.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class NotificationsBroadcastsSerializer implements GeneratedSerializer {
    public static final NotificationsBroadcastsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NotificationsBroadcastsSerializer notificationsBroadcastsSerializer = new NotificationsBroadcastsSerializer();
        INSTANCE = notificationsBroadcastsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.NotificationsStatus.Broadcasts", notificationsBroadcastsSerializer, 1);
        // The serial key contains a hyphen and differs from the pushNotification field it fills,
        // so renaming it changes the wire format.
        serialDescriptor.addElement("push-notification", false);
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
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Its answer is not used; decoding always proceeds through decodeElementIndex.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // Stays false, with mask bit 1 clear, when the key is absent from the input.
        boolean pushNotification = false;
        int i = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                pushNotification = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                i |= 1;
            } else {
                // Only index 0 is defined, so any other index fails decoding.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask is 1 when push-notification was read and 0 otherwise.
        return new Broadcasts(i, pushNotification);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Broadcasts broadcasts = (Broadcasts) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(broadcasts, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Written unconditionally, false as well as true, because the element is not optional.
        compositeEncoder.encodeBooleanElement(descriptor2, 0, broadcasts.pushNotification);
        compositeEncoder.endStructure(descriptor2);
    }
}
