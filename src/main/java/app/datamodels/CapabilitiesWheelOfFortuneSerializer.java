/*
 * Converts CapabilitiesWheelOfFortune objects to and from a structure with one optional boolean,
 * canView. serialize writes the flag only when it is true or the format asks for defaults.
 * deserialize accepts an empty structure and leaves canView false in that case. The static block
 * creates the shared instance and its one-element descriptor.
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

public final class CapabilitiesWheelOfFortuneSerializer implements GeneratedSerializer {
    public static final CapabilitiesWheelOfFortuneSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new CapabilitiesWheelOfFortuneSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesWheelOfFortune", instance, 1);
        // The true argument marks canView optional, which is why an input without it still
        // decodes.
        serialDescriptor.addElement("canView", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One slot, matching the single element at index 0.
        return new KSerializer[] { BooleanSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final CapabilitiesWheelOfFortune obj = (CapabilitiesWheelOfFortune)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = CapabilitiesWheelOfFortuneSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // The optional flag is written only when set or when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.canView) {
            output.encodeBooleanElement(descriptor, 0, obj.canView);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = CapabilitiesWheelOfFortuneSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // The return value is ignored, so decoding always uses the index loop.
        input.decodeSequentially();
        boolean bl = true;
        // seenMask ends as 1 when canView was read and 0 when the input was empty. In the empty
        // case canView keeps false.
        int seenMask = 0;
        boolean canView = false;
        while (bl) {
            final int h0 = input.decodeElementIndex(descriptor);
            if (h0 == -1) {
                bl = false;
            } else {
                // Only index 0 exists, so any other index that is not -1 throws
                // UnknownFieldException.
                if (h0 != 0) {
                    throw new UnknownFieldException(h0);
                }
                seenMask |= 1;
                canView = input.decodeBooleanElement(descriptor, 0);
            }
        }
        input.endStructure(descriptor);
        // An input holding canView true gives the constructor mask 1 and true. An empty input
        // gives mask 0 and false.
        return new CapabilitiesWheelOfFortune(seenMask, canView);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CapabilitiesWheelOfFortuneSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final CapabilitiesWheelOfFortuneSerializer INSTANCE = instance;
}
