/*
 * Encodes and decodes a samples capability that holds one boolean, canView, as a structure with a
 * single optional element. Serialize may leave the element out when it holds its default.
 * Deserialize starts from false, so input without the element yields false with a mask of 0. The
 * mask and the value go to the samples class's decoding constructor.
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
import app.helpers.y_2;

public final class CapabilitiesSamplesSerializer implements GeneratedSerializer {
    public static final CapabilitiesSamplesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CapabilitiesSamplesSerializer capabilitiesSamplesSerializer = new CapabilitiesSamplesSerializer();
        INSTANCE = capabilitiesSamplesSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesSamples", capabilitiesSamplesSerializer, 1);
        // The true flag marks the element optional, which lets serialize skip it and lets decoding
        // succeed without it.
        classDescriptorBuilder.addElement("canView", true);
        descriptor = classDescriptorBuilder;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // Only the boolean serializer is needed, because the class has one element at index 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        CapabilitiesSamples capabilitiesSamples = (CapabilitiesSamples) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesSamples, "value");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptorBuilder);
        // The optional element is written only when defaults are encoded or it differs from false
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 0) || capabilitiesSamples.canView) {
            beginStructure.encodeBooleanElement(classDescriptorBuilder, 0, capabilitiesSamples.canView);
        }
        beginStructure.endStructure(classDescriptorBuilder);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptorBuilder);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Starts false, so a missing element leaves the default value.
        boolean canView = false;
        // One bit per element that was read
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptorBuilder);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                canView = beginStructure.decodeBooleanElement(classDescriptorBuilder, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(classDescriptorBuilder);
        // i is 1 if canView was read and 0 otherwise; the samples constructor receives both the
        // mask and the value.
        return new CapabilitiesSamples(i, canView);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
