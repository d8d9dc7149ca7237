/*
 * Encodes and decodes Vapt as a three-element structure whose elements v1, v2 and v3 sit at
 * indices 0, 1 and 2 and go through VaptV1Serializer, VaptV2Serializer and VaptV3Serializer.
 * serialize writes the three in index order; deserialize takes them in whatever order the decoder
 * yields, storing each and setting bit 1 << index in seen, then lets the Vapt constructor reject
 * input lacking any of them.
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

public final class VaptSerializer implements GeneratedSerializer
{
    public static final VaptSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices 0, 1, 2.
        return new KSerializer[] { VaptV1Serializer.INSTANCE, VaptV2Serializer.INSTANCE, VaptV3Serializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Vapt vapt = (Vapt)o;
        final PluginGeneratedSerialDescriptor descriptor = VaptSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Indices here must match the addElement order in the static block: v1 at 0, v2 at 1, v3
        // at 2.
        output.encodeSerializableElement(descriptor, 0, VaptV1Serializer.INSTANCE, vapt.v1);
        output.encodeSerializableElement(descriptor, 1, VaptV2Serializer.INSTANCE, vapt.v2);
        output.encodeSerializableElement(descriptor, 2, VaptV3Serializer.INSTANCE, vapt.v3);
        output.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = VaptSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        VaptV2 vaptV2 = null;
        VaptV1 vaptV1 = null;
        VaptV3 vaptV3 = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // -1 (CompositeDecoder.DECODE_DONE) stops the loop; the branches below accept the
            // indices in any order.
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 has no element, so decoding fails
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // A repeated element passes its earlier value as previousValue and leaves its
                    // bit set.
                    vaptV3 = (VaptV3)structure.decodeSerializableElement(descriptor, 2, VaptV3Serializer.INSTANCE, vaptV3);
                    seen |= 0x4;
                }
                else {
                    vaptV2 = (VaptV2)structure.decodeSerializableElement(descriptor, 1, VaptV2Serializer.INSTANCE, vaptV2);
                    seen |= 0x2;
                }
            }
            else {
                vaptV1 = (VaptV1)structure.decodeSerializableElement(descriptor, 0, VaptV1Serializer.INSTANCE, vaptV1);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // Example: v1 and v3 only give seen = 0x1 | 0x4 = 0x5, and the constructor throws because
        // 5 & 7 != 7; vaptV2 is still null then but is never stored.
        return new Vapt(seen, vaptV1, vaptV2, vaptV3);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return VaptSerializer.descriptor;
    }
    
    static {
        INSTANCE = new VaptSerializer();
        // Three elements, each added below as not optional (false), matching the constructor's
        // mask of 7.
        final PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Vapt", VaptSerializer.INSTANCE, 3);
        pluginGeneratedDescriptor.addElement("v1", false);
        pluginGeneratedDescriptor.addElement("v2", false);
        pluginGeneratedDescriptor.addElement("v3", false);
        descriptor = pluginGeneratedDescriptor;
    }
}
