/*
 * Encodes and decodes Pushnotifications as a one-element structure whose element v1 goes through
 * PushnotificationsV1Serializer. serialize wraps that single nested element in beginStructure and
 * endStructure; deserialize keeps asking the decoder for element indices until it signals the end,
 * records v1 in bit 0 of seen, and hands seen to the Pushnotifications constructor, which throws
 * when v1 never appeared. The shared INSTANCE and descriptor are set up once in the static block.
 */
package discovery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PushnotificationsSerializer implements GeneratedSerializer
{
    public static final PushnotificationsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // Single child, in the position of element 0.
        return new KSerializer[] { PushnotificationsV1Serializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Pushnotifications pushnotifications = (Pushnotifications)o;
        final PluginGeneratedSerialDescriptor descriptor = PushnotificationsSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // The nested serializer encodes v1 as its own structure inside element 0.
        output.encodeSerializableElement(descriptor, 0, PushnotificationsV1Serializer.INSTANCE, pushnotifications.v1);
        output.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = PushnotificationsSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        PushnotificationsV1 pushnotificationsV1 = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // -1 (CompositeDecoder.DECODE_DONE) means the decoder has no further elements.
            if (index == -1) {
                reading = false;
            }
            else {
                if (index != 0) {
                    // With only index 0 defined, any other index fails with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // A second v1 element re-enters this branch with the value read so far as
                // previousValue; bit 0 just stays set.
                pushnotificationsV1 = (PushnotificationsV1)structure.decodeSerializableElement(descriptor, 0, PushnotificationsV1Serializer.INSTANCE, pushnotificationsV1);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // Input without v1 reaches here with seen = 0, so the constructor throws instead of
        // returning.
        return new Pushnotifications(seen, pushnotificationsV1);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return PushnotificationsSerializer.descriptor;
    }
    
    static {
        INSTANCE = new PushnotificationsSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Pushnotifications", PushnotificationsSerializer.INSTANCE, 1);
        // Not optional (false), which matches the constructor requiring bit 0.
        pluginGeneratedDescriptor.addElement("v1", false);
        descriptor = pluginGeneratedDescriptor;
    }
}
