/*
 * Converts Growth to and from kotlinx.serialization form as a two-element structure: value as a
 * string, and trend through LowercaseEnumSerializer. deserialize collects the elements in any
 * order and marks each one in a bit mask. It passes that mask and both values to the Growth
 * constructor. serialize writes the two elements in index order. The static block builds INSTANCE
 * before the descriptor that references it.
 */
package models;

import app.datamodels.GrowthTrend;
import app.datamodels.LowercaseEnumSerializer;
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
import kotlin.jvm.internal.Intrinsics;

public final class GrowthSerializer implements GeneratedSerializer {
    public static final GrowthSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.decodeSequentially();
        boolean z = true;
        int i2 = 0;
        Object obj = null;
        Object obj2 = null;
        // Reads until decodeElementIndex returns -1. An index other than 0 or 1 throws
        // UnknownFieldException, and a repeated element overwrites the earlier value.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeStringElement(serialDesc, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // obj2 is passed back as the previous value, so the enum serializer sees whatever
                // was already decoded for trend.
                obj2 = beginStructure.decodeSerializableElement(serialDesc, 1, LowercaseEnumSerializer.INSTANCE, obj2);
                i2 |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // Bits 1 and 2 record value and trend. If an element is missing, its bit stays clear and
        // its object stays null, and the mask tells the constructor which ones arrived.
        return new Growth(i2, (String)obj, (GrowthTrend)obj2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LowercaseEnumSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GrowthSerializer growthSerializer = new GrowthSerializer();
        INSTANCE = growthSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.responsemodels.Growth", growthSerializer, 2);
        // These names and their order define indexes 0 and 1, and both elements are marked not
        // optional.
        classDescriptor.addElement("value", false);
        classDescriptor.addElement("trend", false);
        descriptor = classDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Growth value = (Growth) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.s(0, value.value, serialDesc);
        // trend is written with the same LowercaseEnumSerializer instance that deserialize reads
        // it with.
        beginStructure.encodeSerializableElement(serialDesc, 1, LowercaseEnumSerializer.INSTANCE, value.trend);
        beginStructure.endStructure(serialDesc);
    }
}
