/*
 * Maps a time period to a structure of three required elements: a value string, a display string
 * and an integer display order. Serialize writes them in index order 0 to 2. Deserialize reads
 * them by index in any order, sets one mask bit for each, and then calls the time period decoding
 * constructor. The static field instance exposes the same object as INSTANCE. It is declared after
 * the static block, and Java runs static initializers in text order, so it receives the already
 * built object.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.helpers.y_2;

public final class TimePeriodSerializer implements GeneratedSerializer {
    public static final TimePeriodSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TimePeriodSerializer timePeriodSerializer = new TimePeriodSerializer();
        INSTANCE = timePeriodSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.TimePeriod", timePeriodSerializer, 3);
        classDescriptorBuilder.addElement("value", false);
        classDescriptorBuilder.addElement("displayValue", false);
        classDescriptorBuilder.addElement("displayOrder", false);
        descriptor = classDescriptorBuilder;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: two strings, then the int.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        TimePeriod timePeriod = (TimePeriod) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timePeriod, "value");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptorBuilder);
        beginStructure.encodeStringElement(classDescriptorBuilder, 0, timePeriod.value);
        beginStructure.encodeStringElement(classDescriptorBuilder, 1, timePeriod.displayValue);
        // The display order is written with the primitive int call, so no nested serializer is
        // involved.
        beginStructure.encodeIntElement(classDescriptorBuilder, 2, timePeriod.displayOrder);
        beginStructure.endStructure(classDescriptorBuilder);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptorBuilder);
        // Its result is ignored, so elements are always read through the index loop, whatever
        // their input order.
        beginStructure.decodeSequentially();
        String value = null;
        boolean reading = true;
        String displayValue = null;
        // One bit per element that was read
        int i = 0;
        // Starts at 0, which is the value that reaches the constructor if its element is missing.
        int displayOrder = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptorBuilder);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                value = beginStructure.decodeStringElement(classDescriptorBuilder, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                displayValue = beginStructure.decodeStringElement(classDescriptorBuilder, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                displayOrder = beginStructure.decodeIntElement(classDescriptorBuilder, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(classDescriptorBuilder);
        // Argument order differs from element order: the mask, then displayOrder, then value and
        // displayValue. Keep this in step with the time period constructor. With all three
        // elements read, i = 7.
        return new TimePeriod(i, displayOrder, value, displayValue);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final TimePeriodSerializer instance = INSTANCE;
}
