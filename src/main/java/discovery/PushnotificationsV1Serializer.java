/*
 * Encodes and decodes PushnotificationsV1 as a structure of four string elements, indexed 0 to 3
 * in the order the descriptor adds them. serialize writes the four strings in that index order;
 * deserialize accepts them in whatever order the decoder yields, storing each into its local and
 * setting the matching bit of seen (0x1, 0x2, 0x4, 0x8). The PushnotificationsV1 constructor then
 * demands all four bits, so any missing element fails there rather than in this class.
 */
package discovery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PushnotificationsV1Serializer implements GeneratedSerializer
{
    public static final PushnotificationsV1Serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // Four StringSerializer entries, one per element index 0 to 3.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PushnotificationsV1 pushnotificationsV1 = (PushnotificationsV1)o;
        final PluginGeneratedSerialDescriptor descriptor = PushnotificationsV1Serializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Indices 0 to 3 must match the order of the addElement calls in the static block;
        // changing one side without the other would put values under the wrong names.
        output.encodeStringElement(descriptor, 0, pushnotificationsV1.fireBaseSubscriptionSubscribe);
        output.encodeStringElement(descriptor, 1, pushnotificationsV1.fireBaseSubscriptionUnSubscribe);
        output.encodeStringElement(descriptor, 2, pushnotificationsV1.pushySubscriptionSubscribe);
        output.encodeStringElement(descriptor, 3, pushnotificationsV1.pushySubscriptionUnSubscribe);
        output.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = PushnotificationsV1Serializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        String fireBaseSubscriptionSubscribe = null;
        String fireBaseSubscriptionUnSubscribe = null;
        String pushySubscriptionSubscribe = null;
        String pushySubscriptionUnSubscribe = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop; the checks below accept the indices
            // in any order.
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Only indices 0 to 3 are defined, so anything else fails with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        pushySubscriptionUnSubscribe = structure.decodeStringElement(descriptor, 3);
                        // The bit for index 3 is 0x8, that is 1 << 3; each index sets bit 1 <<
                        // index.
                        seen |= 0x8;
                    }
                    else {
                        pushySubscriptionSubscribe = structure.decodeStringElement(descriptor, 2);
                        seen |= 0x4;
                    }
                }
                else {
                    fireBaseSubscriptionUnSubscribe = structure.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                }
            }
            else {
                fireBaseSubscriptionSubscribe = structure.decodeStringElement(descriptor, 0);
                // A repeated element overwrites its local with the later string; its bit is
                // already set, so seen does not change.
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // Example: input carrying only indices 0 and 2 leaves seen = 0x1 | 0x4 = 0x5, and 5 & 0xF
        // != 15 makes the constructor throw; the two unread locals stay null but are never stored.
        return new PushnotificationsV1(seen, fireBaseSubscriptionSubscribe, fireBaseSubscriptionUnSubscribe, pushySubscriptionSubscribe, pushySubscriptionUnSubscribe);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return PushnotificationsV1Serializer.descriptor;
    }
    
    static {
        INSTANCE = new PushnotificationsV1Serializer();
        // Declares four elements, filled by the four addElement calls below in index order 0 to 3.
        final PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Pushnotifications.V1", PushnotificationsV1Serializer.INSTANCE, 4);
        // Each element is marked not optional (false), matching the all-four requirement of the
        // PushnotificationsV1 constructor.
        pluginGeneratedDescriptor.addElement("fireBaseSubscriptionSubscribe", false);
        pluginGeneratedDescriptor.addElement("fireBaseSubscriptionUnSubscribe", false);
        pluginGeneratedDescriptor.addElement("pushySubscriptionSubscribe", false);
        pluginGeneratedDescriptor.addElement("pushySubscriptionUnSubscribe", false);
        descriptor = pluginGeneratedDescriptor;
    }
}
