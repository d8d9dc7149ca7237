/*
 * Encodes and decodes IdentityAndAccess as a structure with one element, v1, whose contents
 * IdentityAndAccessV1Serializer handles. serialize writes element 0 between beginStructure and
 * endStructure; deserialize reads element indices until the decoder reports the end, sets bit 0 of
 * a seen mask when v1 arrives, and leaves the IdentityAndAccess constructor to reject input
 * without v1.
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

public final class IdentityAndAccessSerializer implements GeneratedSerializer
{
    public static final IdentityAndAccessSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // The one entry lines up with element index 0, v1.
        return new KSerializer[] { IdentityAndAccessV1Serializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final IdentityAndAccess identityAndAccess = (IdentityAndAccess)o;
        final PluginGeneratedSerialDescriptor descriptor = IdentityAndAccessSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Element 0 is v1; the nested serializer writes its fields as a structure inside this one.
        output.encodeSerializableElement(descriptor, 0, IdentityAndAccessV1Serializer.INSTANCE, identityAndAccess.v1);
        output.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = IdentityAndAccessSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        IdentityAndAccessV1 identityAndAccessV1 = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (index == -1) {
                reading = false;
            }
            else {
                if (index != 0) {
                    // This descriptor has only index 0, so any other index fails with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // A repeated v1 element runs this branch again with the earlier value passed as
                // previousValue, and OR-ing bit 0 again leaves seen unchanged.
                identityAndAccessV1 = (IdentityAndAccessV1)structure.decodeSerializableElement(descriptor, 0, IdentityAndAccessV1Serializer.INSTANCE, identityAndAccessV1);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // Without v1 in the input, seen stays 0 and the constructor throws instead of returning.
        return new IdentityAndAccess(seen, identityAndAccessV1);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return IdentityAndAccessSerializer.descriptor;
    }
    
    static {
        INSTANCE = new IdentityAndAccessSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.IdentityAndAccess", IdentityAndAccessSerializer.INSTANCE, 1);
        // Element 0 is registered as not optional (false), matching the constructor's demand for
        // bit 0.
        pluginGeneratedDescriptor.addElement("v1", false);
        descriptor = pluginGeneratedDescriptor;
    }
}
