/*
 * Converts CapabilitiesAudiences objects to and from a structure of two optional booleans,
 * canManage and canView. serialize leaves out any flag that is false unless the format asks for
 * defaults, and deserialize treats a missing flag as false. The static block creates the shared
 * instance and the descriptor, which both directions index by 0 and 1.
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

public final class CapabilitiesAudiencesSerializer implements GeneratedSerializer {
    public static final CapabilitiesAudiencesSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new CapabilitiesAudiencesSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesAudiences", instance, 2);
        // Both elements are optional, so an empty object is valid input and decodes to two false
        // flags.
        serialDescriptor.addElement("canManage", true);
        serialDescriptor.addElement("canView", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same boolean serializer fills both slots, in descriptor order.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final CapabilitiesAudiences obj = (CapabilitiesAudiences)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = CapabilitiesAudiencesSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Optional fields are written only when they differ from the default or the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.canManage) {
            output.encodeBooleanElement(descriptor, 0, obj.canManage);
        }
        // Example: with canManage false, canView true and defaults off, only canView is written,
        // and the decoder then fills canManage with false.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.canView) {
            output.encodeBooleanElement(descriptor, 1, obj.canView);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = CapabilitiesAudiencesSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // The return value is ignored, so elements are always read through the loop below.
        input.decodeSequentially();
        // Both flags start false, and an absent element keeps that value.
        boolean canView = false;
        boolean canManage = false;
        boolean bl = true;
        int seenMask = 0;
        while (bl) {
            final int h0 = input.decodeElementIndex(descriptor);
            // -1 means the structure has ended. Any index other than 0 or 1 throws
            // UnknownFieldException.
            if (h0 == -1) {
                bl = false;
            } else if (h0 == 0) {
                // seenMask ends as 1 for canManage only, 2 for canView only, 3 for both and 0 for
                // an empty object.
                seenMask |= 1;
                canManage = input.decodeBooleanElement(descriptor, 0);
            } else {
                if (h0 != 1) {
                    throw new UnknownFieldException(h0);
                }
                seenMask |= 2;
                canView = input.decodeBooleanElement(descriptor, 1);
            }
        }
        input.endStructure(descriptor);
        // A flag absent from the input reaches the constructor as false with its mask bit clear.
        return new CapabilitiesAudiences(seenMask, canManage, canView);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CapabilitiesAudiencesSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final CapabilitiesAudiencesSerializer INSTANCE = instance;
}
