/*
 * Converts the two filter lists to and from a kotlinx.serialization format through one shared
 * instance. The static block builds a descriptor with two required elements, "public" and
 * "internal". Their indices 0 and 1 match the order in which serialize writes the lists and
 * deserialize maps them back. Both directions take the list serializers from the data class's
 * childSerializers array, so the element serializers are defined in one place. Decoding collects
 * one bit per element and passes the mask to the data class constructor, which checks for the
 * required fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.helpers.y_2;

public final class ActivityHighlightFiltersSerializer implements GeneratedSerializer {
    public static final ActivityHighlightFiltersSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ActivityHighlightFiltersSerializer activityHighlightFiltersSerializer = new ActivityHighlightFiltersSerializer();
        INSTANCE = activityHighlightFiltersSerializer;
        // The descriptor is built with the instance itself and a fixed count of two elements. The
        // addElement calls must stay in the same order as the indices used below.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.ActivityHighlightFilters", activityHighlightFiltersSerializer, 2);
        classDescriptorBuilder.addElement("public", false);
        classDescriptorBuilder.addElement("internal", false);
        descriptor = classDescriptorBuilder;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ActivityHighlightFilters.childSerializers;
        // Returns a fresh array on each call, so a caller that changes it cannot alter the shared
        // static array.
        return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ActivityHighlightFilters activityHighlightFilters = (ActivityHighlightFilters) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(activityHighlightFilters, "value");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptorBuilder);
        KSerializer[] kSerializerArr = ActivityHighlightFilters.childSerializers;
        beginStructure.encodeSerializableElement(classDescriptorBuilder, 0, kSerializerArr[0], activityHighlightFilters.publicFilters);
        beginStructure.encodeSerializableElement(classDescriptorBuilder, 1, kSerializerArr[1], activityHighlightFilters.internalFilters);
        beginStructure.endStructure(classDescriptorBuilder);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptorBuilder);
        KSerializer[] kSerializerArr = ActivityHighlightFilters.childSerializers;
        // Its result is ignored, so elements are always read through the index loop below, in
        // whatever order the decoder reports them.
        beginStructure.decodeSequentially();
        List publicFilters = null;
        List internalFilters = null;
        boolean reading = true;
        // One bit per element that was read
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptorBuilder);
            // -1 is the decoder's end-of-structure signal; any index other than 0 or 1 raises
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The list read so far is passed as the previous value, so a repeated element
                // reaches the decoder together with what was already read.
                publicFilters = (List) beginStructure.decodeSerializableElement(classDescriptorBuilder, 0, kSerializerArr[0], publicFilters);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                internalFilters = (List) beginStructure.decodeSerializableElement(classDescriptorBuilder, 1, kSerializerArr[1], internalFilters);
                i |= 2;
            }
        }
        beginStructure.endStructure(classDescriptorBuilder);
        // Example: input with both lists gives i = 3 and construction succeeds. A missing list
        // leaves its variable null and its bit clear.
        return new ActivityHighlightFilters(i, publicFilters, internalFilters);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
