package systemmessage;

import serialization.KSerializer;

import serialization.UnknownFieldException;

import descriptors.SerialDescriptor;

import encoding.ValueReader;
import encoding.ValueWriter;

import encoding.Decoder;
import encoding.CompositeDecoder;

import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.model.BodyTypeSerializer;
import app.model.MessageBody;

import datamodels.samples.LongStringSerializer;


/**
 * Serializer for SystemMessage with three required elements: id at index 0, body at 1, timestamp
 * at 2.
 */
public final class SystemMessageSerializer implements GeneratedSerializer {
    public static final SystemMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SystemMessageSerializer systemMessageSerializer = new SystemMessageSerializer();
        INSTANCE = systemMessageSerializer;
        // Elements must be added in index order, because serialize and deserialize address them by
        // these indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.systemmessage.SystemMessage", systemMessageSerializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("body", false);
        serialDescriptor.addElement("timestamp", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices. The timestamp goes through LongStringSerializer,
        // not a plain long serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BodyTypeSerializer.INSTANCE, LongStringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(ValueReader encoder, Object object) {
        SystemMessage message = (SystemMessage) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");
        final PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        writer.encodeStringElement(0, message.id, desc);
        writer.encodeSerializableElement(desc, 1, BodyTypeSerializer.INSTANCE, message.body);
        writer.encodeSerializableElement(desc, 2, LongStringSerializer.INSTANCE, message.timestamp);
        writer.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // One bit per field: 1 is id, 2 is body, 4 is timestamp. SystemMessage requires all three,
        // a total of 7.
        int seenFields = 0;
        String id = null;
        MessageBody messageBody = null;
        long timestamp = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    id = composite.decodeStringElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    messageBody = (MessageBody) composite.decodeSerializableElement(desc, 1, BodyTypeSerializer.INSTANCE, messageBody);
                    seenFields |= 2;
                } else if (index == 2) {
                    // The decoded value is cast to Number and unboxed into the primitive long.
                    timestamp = ((Number) composite.decodeSerializableElement(desc, 2, LongStringSerializer.INSTANCE, timestamp)).longValue();
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Absent fields are not defaulted here. The constructor checks seenFields and rejects a
        // partial message.
        return new SystemMessage(seenFields, id, messageBody, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
