/*
 * Converts a growth entry, made of a string value and a trend, to and from a kotlinx.serialization
 * format, reading into and writing from NamedRef objects. Both elements are required in the
 * descriptor. The trend goes through LowercaseEnumSerializer in both directions. deserialize
 * records which elements arrived in a bit mask and passes it to the NamedRef mask constructor.
 * serialize writes the value from label and the trend from details.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunityCardGrowthSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final CommunityCardGrowthSerializer INSTANCE;

    static {
        // INSTANCE is assigned before the descriptor is built, so the descriptor can be given the
        // serializer itself.
        CommunityCardGrowthSerializer serializer = new CommunityCardGrowthSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CommunityCard.Growth", serializer, 2);
        // Passing false marks both elements as required in the descriptor.
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("trend", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is the plain string value and index 1 is the trend through
        // LowercaseEnumSerializer, matching the descriptor order.
        KSerializer[] serializers = new KSerializer[]{stringSerializer, LowercaseEnumSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean index = true;
        int bitMask = 0;
        String value = null;
        GrowthTrend trend = null;

        // Reads elements in whatever order the decoder reports them until it returns -1; a
        // repeated element overwrites the earlier value and sets the same bit again.
        while (index) {
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    index = false;
                    break;
                case 0:
                    value = composite.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The current trend is passed as the previous value, so when the element
                    // occurs a second time the first decoded value is available to the decoder.
                    trend = (GrowthTrend) composite.decodeSerializableElement(desc, 1, LowercaseEnumSerializer.INSTANCE, trend);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        composite.endStructure(desc);

        // Example: input with both elements gives mask 3; with only value present the mask is 1
        // and trend stays null.
        return new NamedRef(bitMask, value, trend);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final NamedRef growth = (NamedRef) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Nothing is checked against defaults here: both elements are written on every call.
        composite.encodeStringElement(desc, 0, growth.label);
        composite.encodeSerializableElement(desc, 1, LowercaseEnumSerializer.INSTANCE, growth.details);
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
