package garverio;


import dn.UnknownFieldException;

import app.classpath.SerialDescriptor;

import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for CreateAudiencePostBody. It has two required elements: friendlyName at index 0 and
 * filters at index 1.
 */
public final class CreateAudiencePostBodySerializer implements GeneratedSerializer {

    public static final CreateAudiencePostBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateAudiencePostBodySerializer createAudiencePostBodySerializer = new CreateAudiencePostBodySerializer();
        INSTANCE = createAudiencePostBodySerializer;
        // The count 2 must equal the number of names registered below. Their order fixes the
        // indices that c and d use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.audience.CreateAudiencePostBody", createAudiencePostBodySerializer, 2);
        pluginGeneratedSerialDescriptor.l("friendlyName", false);
        pluginGeneratedSerialDescriptor.l("filters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final dn.KSerializer[] childSerializers() {
        dn.KSerializer[] kSerializerArr = CreateAudiencePostBody.childSerializers;
        // One child serializer per element, in index order. Index 1 reuses the list serializer
        // stored on the body class, whose slot 0 is null.
        return new dn.KSerializer[]{StringSerializer.a, kSerializerArr[1]};
    }

    @Override
    public final dn.KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(fn.Encoder encoder, Object value) {
        CreateAudiencePostBody self = (CreateAudiencePostBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        fn.CompositeEncoder output = encoder.e(serialDesc);
        // Writes the elements in the same index order the descriptor declares.
        output.s(0, self.friendlyName, serialDesc);
        output.n(serialDesc, 1, CreateAudiencePostBody.childSerializers[1], self.filters);
        output.a(serialDesc);
    }

    @Override
    public final Object deserialize(fn.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        fn.CompositeDecoder input = decoder.e(serialDesc);
        dn.KSerializer[] kSerializerArr = CreateAudiencePostBody.childSerializers;
        input.F();
        List list = null;
        String str = null;
        boolean running = true;
        int mask = 0;

        while (running) {
            // Fields may arrive in any order until -1 ends the object. Each field read sets its
            // bit: friendlyName sets 1, filters sets 2.
            int index = input.h0(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    str = input.w(serialDesc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Only indices 0 and 1 exist, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    dn.KSerializer[] kSerializerArr2 = CreateAudiencePostBody.childSerializers;
                    list = (List) input.B(serialDesc, 1, kSerializerArr2[1], list);
                    mask |= 2;
                }
            } else {
                running = false;
            }
        }

        input.a(serialDesc);
        // The mask goes to the constructor, which needs both bits (3). With only friendlyName
        // read, the mask is 1 and the missing-field path is taken.
        return new CreateAudiencePostBody(mask, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
