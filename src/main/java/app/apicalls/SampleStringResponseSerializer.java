package app.apicalls;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;
import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Writes and reads SampleStringResponse as a structure with one required string element, id.
 */
public final class SampleStringResponseSerializer implements GeneratedSerializer {

    public static final SampleStringResponseSerializer INSTANCE = new SampleStringResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SampleStringResponseSerializer serializer = INSTANCE;
        // The serial name and element order are what formats see; index 0 here must match the
        // indices used in serialize and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.SampleStringResponse", serializer, 1);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry per element, in element index order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object obj) {
        SampleStringResponse value = (SampleStringResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        writer.encodeStringElement(0, value.id, desc);
        writer.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDesc);
        reader.decodeSequentially();
        int seen = 0;
        String id = null;
        boolean reading = true;
        // Reads until decodeElementIndex returns -1; index 0 sets bit 0 of seen and any other
        // index throws.
        while (reading) {
            int poll = reader.decodeElementIndex(serialDesc);
            if (poll == -1) {
                reading = false;
            } else if (poll == 0) {
                id = reader.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else {
                throw new UnknownFieldException(poll);
            }
        }
        reader.endStructure(serialDesc);
        // If id never appeared, seen stays 0 and the constructor throws a missing-field error.
        return new SampleStringResponse(seen, id);
    }
}
