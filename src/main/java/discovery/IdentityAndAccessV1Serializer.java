/*
 * Encodes and decodes IdentityAndAccessV1 as a structure holding one string element,
 * isrvDiscovery, at index 0. serialize writes it as a string element; deserialize loops over the
 * indices the decoder yields, stores the string and sets bit 0 of seen, then passes both to the
 * constructor, which throws if the string never arrived. INSTANCE and descriptor are built
 * together once, when the class initializes.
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

public final class IdentityAndAccessV1Serializer implements GeneratedSerializer
{
    public static final IdentityAndAccessV1Serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // StringSerializer for index 0, the only element.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final IdentityAndAccessV1 identityAndAccessV1 = (IdentityAndAccessV1)o;
        final PluginGeneratedSerialDescriptor descriptor = IdentityAndAccessV1Serializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written as a primitive string element, not through a nested serializer.
        output.encodeStringElement(descriptor, 0, identityAndAccessV1.isrvDiscovery);
        output.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = IdentityAndAccessV1Serializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        String isrvDiscovery = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop once the decoder has no more
            // elements.
            if (index == -1) {
                reading = false;
            }
            else {
                if (index != 0) {
                    // Only index 0 exists here; any other index fails with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // If isrvDiscovery appears twice, the later string overwrites the earlier one and
                // bit 0 simply stays set.
                isrvDiscovery = structure.decodeStringElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // seen = 1 yields an object; seen = 0 makes the constructor throw.
        return new IdentityAndAccessV1(seen, isrvDiscovery);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return IdentityAndAccessV1Serializer.descriptor;
    }
    
    static {
        INSTANCE = new IdentityAndAccessV1Serializer();
        // One element, matching the single bit the constructor checks.
        final PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.IdentityAndAccess.V1", IdentityAndAccessV1Serializer.INSTANCE, 1);
        pluginGeneratedDescriptor.addElement("isrvDiscovery", false);
        descriptor = pluginGeneratedDescriptor;
    }
}
