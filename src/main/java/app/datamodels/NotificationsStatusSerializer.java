/*
 * Encodes and decodes NotificationsStatus as a structure of two required nested objects,
 * systemAlerts and broadcasts. Index 0 is handled by
 * NotificationsStatusSystemAlertsSerializer.INSTANCE and index 1 by
 * NotificationsBroadcastsSerializer.INSTANCE. Those pairings repeat in childSerializers,
 * deserialize and serialize, so they must change together. Decoding records which of the two were
 * seen in a bitmask passed to the NotificationsStatus constructor.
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
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class NotificationsStatusSerializer implements GeneratedSerializer {
    public static final NotificationsStatusSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NotificationsStatusSerializer notificationsStatusSerializer = new NotificationsStatusSerializer();
        INSTANCE = notificationsStatusSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.NotificationsStatus", notificationsStatusSerializer, 2);
        // Both elements are registered as required, in the index order used by every method below.
        serialDescriptor.addElement("systemAlerts", false);
        serialDescriptor.addElement("broadcasts", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the system alerts serializer and index 1 the broadcasts serializer, matching
        // the descriptor.
        return new KSerializer[]{NotificationsStatusSystemAlertsSerializer.INSTANCE, NotificationsBroadcastsSerializer.INSTANCE};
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
        // The result is discarded, so elements are always read through decodeElementIndex in
        // whatever order they come.
        compositeDecoder.decodeSequentially();
        // Either nested value stays null if its key never appears, and its mask bit stays clear.
        SystemAlerts systemAlerts = null;
        Broadcasts broadcasts = null;
        boolean decoding = true;
        // systemAlerts sets 1 and broadcasts sets 2, so an input with both yields 3 and one with
        // only broadcasts yields 2.
        int i = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The earlier value is passed as the previous value, so a repeated key hands the
                // decoder what was decoded before.
                systemAlerts = (SystemAlerts) compositeDecoder.decodeSerializableElement(descriptor2, 0, NotificationsStatusSystemAlertsSerializer.INSTANCE, systemAlerts);
                i |= 1;
            } else if (index == 1) {
                broadcasts = (Broadcasts) compositeDecoder.decodeSerializableElement(descriptor2, 1, NotificationsBroadcastsSerializer.INSTANCE, broadcasts);
                i |= 2;
            } else {
                // Indices beyond 1 match no field and stop decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new NotificationsStatus(i, systemAlerts, broadcasts);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NotificationsStatus notificationsStatus = (NotificationsStatus) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(notificationsStatus, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Both nested objects are always written, each by the same serializer used to read it.
        compositeEncoder.encodeSerializableElement(descriptor2, 0, NotificationsStatusSystemAlertsSerializer.INSTANCE, notificationsStatus.systemAlerts);
        compositeEncoder.encodeSerializableElement(descriptor2, 1, NotificationsBroadcastsSerializer.INSTANCE, notificationsStatus.broadcasts);
        compositeEncoder.endStructure(descriptor2);
    }
}
