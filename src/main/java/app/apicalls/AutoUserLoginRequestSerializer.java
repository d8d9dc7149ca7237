/*
 * Encodes and decodes AutoUserLoginRequest for kotlinx.serialization as a two-element structure:
 * userId at index 0 as an int and redirectUri at index 1 as a string. Encoding writes both
 * elements in index order. Decoding loops over the indices the format reports, collects values and
 * a presence mask, and leaves the required-field check to the request's mask constructor. The
 * static descriptor defines element names and indices, and that constructor also uses it to report
 * errors.
 */
package app.apicalls;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class AutoUserLoginRequestSerializer implements GeneratedSerializer {
    public static final AutoUserLoginRequestSerializer INSTANCE = new AutoUserLoginRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name is fixed text, separate from the Java class name, so renaming the class
        // leaves the wire name unchanged. The 2 is the element count.
        PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.AutoUserLoginAPI.RequestData", INSTANCE, 2);
        // false marks the element as not optional. The order of addition fixes the indices used in
        // serialize and deserialize.
        pluginClassDescriptor.addElement("userId", false);
        pluginClassDescriptor.addElement("redirectUri", false);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AutoUserLoginRequest self = (AutoUserLoginRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(serialDesc, 0, self.userId);
        output.encodeStringElement(serialDesc, 1, self.redirectUri);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        String str = null;
        boolean done1 = true;
        int bitMask0 = 0;
        int userId = 0;
        // Reads until decodeElementIndex returns -1, the end marker. Elements may arrive in any
        // order, and a repeated index overwrites the earlier value.
        while (done1) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                done1 = false;
            } else if (index == 0) {
                userId = input.decodeIntElement(serialDesc, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                str = input.decodeStringElement(serialDesc, 1);
                bitMask0 |= 2;
            } else {
                // Any index above 1 is not declared in the descriptor, so decoding stops here.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only userId yields mask 1, and the constructor rejects it because
        // redirectUri is missing.
        return new AutoUserLoginRequest(bitMask0, userId, str);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = IntSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
}
