/*
 * Serializes BroadcastFilters as a structure with one required element, filters, holding a map.
 * The element serializer is not built here but read from BroadcastFilters.childSerializers slot 0,
 * so encoding, decoding and childSerializers all depend on that table. Decoding tracks presence in
 * a one-bit mask that is passed with the map to the BroadcastFilters constructor.
 */
package app.datamodels;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Map;

public final class BroadcastFiltersSerializer implements GeneratedSerializer {
    public static final BroadcastFiltersSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BroadcastFiltersSerializer broadcastFiltersSerializer = new BroadcastFiltersSerializer();
        INSTANCE = broadcastFiltersSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.BroadcastFilters", broadcastFiltersSerializer, 1);
        // Single non-optional element at index 0.
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wraps the data class entry in a fresh one-element array on each call.
        return new KSerializer[]{BroadcastFilters.childSerializers[0]};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BroadcastFilters self = (BroadcastFilters) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Always written, since the element is required and has no default check.
        output.encodeSerializableElement(desc, 0, BroadcastFilters.childSerializers[0], self.filters);

        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] cSerializers = BroadcastFilters.childSerializers;
        input.decodeSequentially();

        boolean isRunning = true;
        int elementCounter = 0;
        // Stays null if the input has no filters element; the mask then remains 0.
        Map filtersVal = null;

        while (isRunning) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                isRunning = false;
            } else if (index == 0) {
                filtersVal = (Map) input.decodeSerializableElement(desc, 0, cSerializers[0], filtersVal);
                elementCounter |= 1;
            } else {
                // Any index other than 0 or -1 is an unknown element.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        return new BroadcastFilters(elementCounter, filtersVal);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
