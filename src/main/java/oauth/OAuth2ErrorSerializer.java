package oauth;

import arrays.SerializerArrays;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;

import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.MissingFieldException;

/**
 * Serializer for OAuth2Error. "error" is the required element at index 0, and "error_description"
 * is the optional element at index 1.
 */
public final class OAuth2ErrorSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final OAuth2ErrorSerializer instance;

    static {
        OAuth2ErrorSerializer oAuth2ErrorSerializer = new OAuth2ErrorSerializer();
        instance = oAuth2ErrorSerializer;
        // The order of addElement fixes the indices used by serialize and deserialize, and the
        // presence bits checked in the OAuth2Error constructor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.exceptions.oauth.OAuth2Error", oAuth2ErrorSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("error", false);
        pluginGeneratedSerialDescriptor.addElement("error_description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries must stay in element-index order.
        return new KSerializer[]{stringSerializer, builtins.BuiltinHelpers.nullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final void serialize(ValueReader encoder, Object obj) {
        OAuth2Error value = (OAuth2Error) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeStringElement(0, value.error, serialDesc);
        // The description is written when it is non-null, or when the format asks for default
        // values to be encoded. Otherwise the element is omitted.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDesc);
        String str = value.description;
        if (shouldEncodeElementDefault || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.startDecoding();
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        // Reads elements until index -1, which marks the end of the structure. Any index other
        // than 0 or 1 throws.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw new MissingFieldException(decodeElementIndex);
                }
                str = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
                // Presence mask: 1 means error was seen and 2 means description was seen. Both
                // present gives 3, which the constructor receives as i.
                i |= 2;
            } else {
                str2 = beginStructure.decodeStringElement(serialDesc, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new OAuth2Error(i, str2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
