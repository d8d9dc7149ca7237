package app.apicalls;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generated serializer for ResultCollection with a single required element, "collection", at index
 * 0.
 */
public final class AutoUserLoginResultCollectionSerializer implements GeneratedSerializer {
    public static final AutoUserLoginResultCollectionSerializer INSTANCE = new AutoUserLoginResultCollectionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 must stay in step with the addElement calls below, since indices
        // are assigned in call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.AutoUserLoginAPI.ResultCollection", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("collection", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the element serializer held by ResultCollection, so encoding and decoding share
        // one serializer for "collection".
        return new KSerializer[]{ResultCollection.$childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResultCollection value = (ResultCollection) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ResultCollection.$childSerializers[0], value.collection);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = ResultCollection.$childSerializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        List collection = null;
        // Bit 0 is set once "collection" has been read; ResultCollection's mask constructor
        // receives this mask.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means the structure has no more elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                collection = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], collection);
                seenMask |= 1;
            } else {
                // Any index other than 0 aborts decoding rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ResultCollection(seenMask, collection);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
