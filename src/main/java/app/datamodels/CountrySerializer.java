/*
 * Converts Country objects to and from a structure of two required strings, displayName and
 * twoLetterCode. serialize writes both in descriptor order. deserialize reads them in whatever
 * order the decoder reports, sets bit 0 or bit 1 of a mask for each, and passes the mask and both
 * strings to the Country constructor. The static block builds the shared instance and the
 * descriptor that both directions use.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CountrySerializer implements GeneratedSerializer {
    public static final CountrySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new CountrySerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.Country", instance, 2);
        // Both elements are required, because false is the optional flag, so input is expected to
        // carry indexes 0 and 1.
        serialDescriptor.addElement("displayName", false);
        serialDescriptor.addElement("twoLetterCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer a = StringSerializer.INSTANCE;
        // The same string serializer serves both slots, in descriptor order.
        return new KSerializer[] { a, a };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final Country obj = (Country)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = CountrySerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, obj.displayName);
        output.encodeStringElement(descriptor, 1, obj.twoLetterCode);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = CountrySerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Its return value is ignored, and elements are read through the loop instead.
        input.decodeSequentially();
        boolean bl = true;
        // A complete input gives mask 3. An input with only displayName gives 1 and leaves
        // twoLetterCode null.
        int seenMask = 0;
        String twoLetterCode = null;
        String displayName = null;
        while (bl) {
            final int h0 = input.decodeElementIndex(descriptor);
            if (h0 == -1) {
                bl = false;
            } else if (h0 == 0) {
                seenMask |= 1;
                displayName = input.decodeStringElement(descriptor, 0);
            } else {
                // -1 and 0 are handled above, so reaching here with anything but 1 throws
                // UnknownFieldException.
                if (h0 != 1) {
                    throw new UnknownFieldException(h0);
                }
                seenMask |= 2;
                twoLetterCode = input.decodeStringElement(descriptor, 1);
            }
        }
        input.endStructure(descriptor);
        return new Country(seenMask, displayName, twoLetterCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CountrySerializer.descriptor;
    }
}
