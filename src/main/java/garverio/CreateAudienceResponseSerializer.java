package garverio;


import dn.UnknownFieldException;

import app.classpath.SerialDescriptor;

import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for CreateAudienceResponse. Its only element is the required id at index 0.
 */
public final class CreateAudienceResponseSerializer implements GeneratedSerializer {

    public static final CreateAudienceResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateAudienceResponseSerializer createAudienceResponseSerializer = new CreateAudienceResponseSerializer();
        INSTANCE = createAudienceResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.audience.CreateAudienceResponse", createAudienceResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.l("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final dn.KSerializer[] childSerializers() {
        // One child serializer per element: a string serializer for id.
        return new dn.KSerializer[]{StringSerializer.a};
    }

    @Override
    public final dn.KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(fn.Encoder encoder, Object value) {
        CreateAudienceResponse self = (CreateAudienceResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        fn.CompositeEncoder output = encoder.e(serialDesc);
        output.s(0, self.id, serialDesc);
        output.a(serialDesc);
    }

    @Override
    public final Object deserialize(fn.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        fn.CompositeDecoder input = decoder.e(serialDesc);
        input.F();
        boolean running = true;
        int mask = 0;
        String str = null;

        while (running) {
            // Reads until -1 ends the object. Reading id sets bit 1 of the mask.
            int index = input.h0(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is unknown, and decoding stops with an exception.
                    throw new UnknownFieldException(index);
                }
                str = input.w(serialDesc, 0);
                mask |= 1;
            } else {
                running = false;
            }
        }

        input.a(serialDesc);
        // If id never appeared, the mask stays 0 and the constructor takes its missing-field path.
        return new CreateAudienceResponse(mask, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
