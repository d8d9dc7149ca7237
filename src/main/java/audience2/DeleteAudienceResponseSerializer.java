package audience2;

import builtins.GeneratedSerializer;
import builtins.PluginGeneratedSerialDescriptor;
import builtins.StringSerializer;

import descriptors.SerialDescriptor;

import encoding.CompositeValueReader;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;

import app.helpers.y_2;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/** Serializer for DeleteAudienceResponse */
public final class DeleteAudienceResponseSerializer
     implements GeneratedSerializer {
    /**
     * INSTANCE is initialized first so the static block below can hand it to the descriptor.
     */
    public static final DeleteAudienceResponseSerializer INSTANCE = new DeleteAudienceResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeleteAudienceResponseSerializer instance = INSTANCE;
        // One element, "id", registered as required; its position 0 is the index that serialize
        // and deserialize use.
        descriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.audiences.DeleteAudienceResponse", instance, 1);
        descriptor.addElement("id", false);
    }

    /**
     * Order matches the descriptor: index 0 is the id string.
     */
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object object) {
        DeleteAudienceResponse value = (DeleteAudienceResponse) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = DeleteAudienceResponseSerializer.descriptor;
        ValueWriter output = encoder.beginStructure(descriptor);
        output.encodeStringElement(0, value.id, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // Reads elements until decodeElementIndex returns -1, and any index other than 0 throws
        // UnknownFieldException. Bit 0 of position records that id arrived, and the constructor
        // rejects a value without it.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DeleteAudienceResponseSerializer.descriptor;
        CompositeValueReader input = decoder.beginStructure(descriptor);
        input.beginRead();
        boolean decoding = true;
        int position = 0;
        String id = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = input.decodeStringElement(descriptor, 0);
                position |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeleteAudienceResponse(position, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
