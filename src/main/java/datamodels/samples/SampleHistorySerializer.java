/*
 * Reads and writes SampleHistory as a six-element structure. The descriptor built in the static
 * block fixes each element's serial name, index and optional flag, and childSerializers,
 * deserialize and serialize all use those same indices. Decoding records element i as bit 1 << i
 * and leaves the required-field check to SampleHistory's constructor. Encoding skips the two
 * optional elements when they are null, unless the encoder asks for defaults.
 */
package datamodels.samples;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class SampleHistorySerializer implements GeneratedSerializer {
    public static final SampleHistorySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SampleHistorySerializer sampleHistorySerializer = new SampleHistorySerializer();
        INSTANCE = sampleHistorySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.SampleHistory", sampleHistorySerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        // The serial name is occurenceDate, so input must use that spelling. true marks the
        // element optional, as with targetId below.
        pluginGeneratedSerialDescriptor.addElement("occurenceDate", true);
        pluginGeneratedSerialDescriptor.addElement("creditValue", false);
        pluginGeneratedSerialDescriptor.addElement("targetId", true);
        pluginGeneratedSerialDescriptor.addElement("operationId", false);
        pluginGeneratedSerialDescriptor.addElement("operationType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match element indices 0 to 5. occurenceDate goes through
        // LongStringSerializer, and both it and targetId are wrapped to accept null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(LongStringSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, OperationTypeSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result is ignored; elements are always read through the index loop.
        composite.decodeSequentially();
        String title = null;
        Long occurrenceDate = null;
        String creditValue = null;
        String targetId = null;
        String operationId = null;
        OperationType operationType = null;
        boolean running = true;
        int seen = 0;
        // Elements may arrive in any order. Each case assigns its variable and ORs in its bit, so
        // the bit records that the element was seen at least once.
        while (running) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    title = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous value is passed in. An explicit null in the input still sets
                    // bit 2, so the field is stored as null either way.
                    occurrenceDate = (Long) composite.decodeNullableSerializableElement(desc, 1, LongStringSerializer.INSTANCE, occurrenceDate);
                    seen |= 2;
                    break;
                case 2:
                    creditValue = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    targetId = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, targetId);
                    seen |= 8;
                    break;
                case 4:
                    operationId = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The enum text goes through OperationTypeSerializer, so an unknown name fails
                    // here.
                    operationType = (OperationType) composite.decodeSerializableElement(desc, 5, OperationTypeSerializer.INSTANCE, operationType);
                    seen |= 32;
                    break;
                // An index outside 0 to 5 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Example: input with title, creditValue, operationId and operationType gives seen = 1 | 4
        // | 16 | 32 = 53, which the constructor accepts.
        return new SampleHistory(seen, title, occurrenceDate, creditValue, targetId, operationId, operationType);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SampleHistory sampleHistory = (SampleHistory) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sampleHistory, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Required elements are written unconditionally, in index order.
        composite.encodeStringElement(desc, 0, sampleHistory.title);
        // A null occurrenceDate is left out of the output unless the encoder's settings call for
        // writing defaults; a non-null one is always written.
        if (composite.shouldEncodeElementDefault(desc, 1) || sampleHistory.occurrenceDate != null) {
            composite.encodeNullableSerializableElement(desc, 1, LongStringSerializer.INSTANCE, sampleHistory.occurrenceDate);
        }
        composite.encodeStringElement(desc, 2, sampleHistory.creditValue);
        if (composite.shouldEncodeElementDefault(desc, 3) || sampleHistory.targetId != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sampleHistory.targetId);
        }
        composite.encodeStringElement(desc, 4, sampleHistory.operationId);
        composite.encodeSerializableElement(desc, 5, OperationTypeSerializer.INSTANCE, sampleHistory.operationType);
        composite.endStructure(desc);
    }
}
