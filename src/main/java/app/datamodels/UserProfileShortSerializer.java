/*
 * Encodes and decodes UserProfileShort as four string elements. profileId and name are required;
 * picture and randomText are optional and may be null. The serial keys differ from the Java fields
 * they feed (id, name, avatarUrl and subtitle), so the key strings in the static block fix the
 * wire format. Decoding collects elements in any order with a bitmask for the UserProfileShort
 * constructor. Encoding always writes the two required strings and skips null optional ones unless
 * the format asks for defaults.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserProfileShortSerializer implements GeneratedSerializer {
    public static final UserProfileShortSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserProfileShortSerializer userProfileShortSerializer = new UserProfileShortSerializer();
        INSTANCE = userProfileShortSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.UserProfileShort", userProfileShortSerializer, 4);
        serialDescriptor.addElement("profileId", false);
        serialDescriptor.addElement("name", false);
        // true marks picture and randomText as optional, so the input may leave them out entirely.
        serialDescriptor.addElement("picture", true);
        serialDescriptor.addElement("randomText", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The last two are nullable string serializers, matching the optional elements at indices
        // 2 and 3.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Its return value is not used; the loop always reads by element index.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // profileId sets 1, name 2, picture 4 and randomText 8, so an input with only profileId
        // and name gives 3.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (index == 1) {
                str2 = compositeDecoder.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (index == 2) {
                // The element may carry an explicit null, which is kept as null while bit 4 is
                // still set.
                str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (index == 3) {
                str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
            } else {
                // Indices above 3 do not correspond to any field.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new UserProfileShort(i, str, str2, str3, str4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserProfileShort userProfileShort = (UserProfileShort) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userProfileShort, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, userProfileShort.id);
        compositeEncoder.encodeStringElement(descriptor2, 1, userProfileShort.name);
        // With defaults off, a null avatarUrl writes no picture key, while a non-null one is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || userProfileShort.avatarUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userProfileShort.avatarUrl);
        }
        // The same rule applies to subtitle under the randomText key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || userProfileShort.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, userProfileShort.subtitle);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
