/*
 * Converts WebsitesResult objects to and from a structure of two required elements, selectedMarket
 * and availableMarkets. selectedMarket is handled by the shared WebsitesMarketSerializer.
 * availableMarkets is handled by the list serializer at slot 1 of WebsitesResult.childSerializers,
 * the same one that childSerializers, serialize and deserialize all use. deserialize reads the
 * elements in any order, marks each with a mask bit, and passes the mask and both values to the
 * WebsitesResult constructor.
 */
package app.datamodels;

import java.util.List;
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

public final class WebsitesResultSerializer implements GeneratedSerializer {
    public static final WebsitesResultSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new WebsitesResultSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.WebsitesResult", instance, 2);
        // Both elements are required, marked by false as the optional flag.
        serialDescriptor.addElement("selectedMarket", false);
        serialDescriptor.addElement("availableMarkets", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = WebsitesResult.childSerializers;
        // Slot order follows the descriptor. Slot 1 is taken from WebsitesResult, so all three
        // methods use the same list serializer.
        return new KSerializer[] { WebsitesMarketSerializer.instance, childSerializers[1] };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final WebsitesResult obj = (WebsitesResult)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = WebsitesResultSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final WebsitesResultCompanion companion = WebsitesResult.Companion;
        output.encodeSerializableElement(descriptor, 0, WebsitesMarketSerializer.instance, obj.selectedMarket);
        output.encodeSerializableElement(descriptor, 1, WebsitesResult.childSerializers[1], obj.availableMarkets);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = WebsitesResultSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = WebsitesResult.childSerializers;
        // The return value is ignored, so elements always come through the loop.
        input.decodeSequentially();
        boolean bl = true;
        // Mask bit 1 is selectedMarket and bit 2 is availableMarkets, so a full input gives 3.
        int seenMask = 0;
        List list = null;
        WebsitesMarket selectedMarket = null;
        while (bl) {
            final int h0 = input.decodeElementIndex(descriptor);
            if (h0 == -1) {
                bl = false;
            } else if (h0 == 0) {
                seenMask |= 1;
                // The earlier value is passed as the previous value, so a repeated selectedMarket
                // key hands it to the decoder.
                selectedMarket = (WebsitesMarket)input.decodeSerializableElement(descriptor, 0, WebsitesMarketSerializer.instance, selectedMarket);
            } else {
                if (h0 != 1) {
                    throw new UnknownFieldException(h0);
                }
                seenMask |= 2;
                // The result is cast to List. An absent element leaves list null with bit 2 clear.
                list = (List)input.decodeSerializableElement(descriptor, 1, childSerializers[1], list);
            }
        }
        input.endStructure(descriptor);
        return new WebsitesResult(seenMask, selectedMarket, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WebsitesResultSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final WebsitesResultSerializer INSTANCE = instance;
}
