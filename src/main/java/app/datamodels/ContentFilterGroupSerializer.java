/*
 * Encodes and decodes ContentFilterGroup as two required elements: a string key at index 0 and an
 * int order at index 1. The descriptor is built once in the static block and passed to every
 * structure call. serialize always writes both elements. deserialize collects them in whatever
 * order the decoder yields, marks each in a bit mask, and passes the mask, order and key to
 * ContentFilterGroup's constructor.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterGroupSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block, so it is already set when the descriptor is given it
     * as owner.
     */
    public static final ContentFilterGroupSerializer INSTANCE = new ContentFilterGroupSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.ContentFilterGroup", INSTANCE, 2);
        // false marks an element as non-optional. The strings are the encoded names, so changing
        // them changes which input keys are matched.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("order", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element order: string for key, then int for order.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentFilterGroup contentFilterGroup = (ContentFilterGroup) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentFilterGroup, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Indexes 0 and 1 must match the addElement order above.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, contentFilterGroup.key);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, contentFilterGroup.order);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean continueDecoding = true;
        // key stays null and order stays 0 when absent. The mask, with 1 for key and 2 for order,
        // tells the constructor which elements were read; for example, input with only order gives
        // mask 2.
        String key = null;
        int seenFields = 0;
        int order = 0;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    key = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    order = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                continueDecoding = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The argument order differs from the element order: order is passed before key.
        return new ContentFilterGroup(seenFields, order, key);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
