/*
 * Converts Address to and from kotlinx.serialization formats through one shared instance and
 * descriptor. The static block describes six optional string elements in a fixed order, and
 * childSerializers, serialize and deserialize all use the same indices 0 to 5. serialize writes a
 * field when it is non-null or when the format asks for defaults. deserialize accepts elements in
 * any order, collects a bit mask of those seen, and hands it to the Address mask constructor,
 * which nulls the rest.
 */
package contact;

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

public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor takes the serializer as its owner; both
        // are built once, when the class loads.
        AddressSerializer serializer = new AddressSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.onebigsplash.vapt.datamodels.contact.Address",
                serializer,
                6
        );
        PluginGeneratedSerialDescriptor builder = descriptor;
        // The true flag marks each element optional, so input lacking it still decodes. The order
        // of these calls fixes the element indices used everywhere below.
        builder.addElement("streetAddress", true);
        builder.addElement("country", true);
        builder.addElement("formatted", true);
        builder.addElement("postalCode", true);
        builder.addElement("locality", true);
        builder.addElement("region", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArray = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each slot wraps the string serializer as nullable, so an explicit null decodes to a null
        // field. Slot k must match descriptor index k.
        serializerArray[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArray[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArray[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArray[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArray[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArray[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializerArray;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Address self = (Address) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String localAddress = self.streetAddress;
        // A null field counts as the default here. When the format reports that defaults are not
        // encoded, a null street address is left out of the output instead of being written as
        // null; a non-null value is always written. The same test repeats for each field below.
        int flag = (output.shouldEncodeElementDefault(descriptor, 0) || localAddress != null) ? 1 : 0;
        if (flag != 0) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, localAddress);
        localAddress = self.country;
        flag = (output.shouldEncodeElementDefault(descriptor, 1) || localAddress != null) ? 1 : 0;
        if (flag != 0) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, localAddress);
        localAddress = self.formatted;
        flag = (output.shouldEncodeElementDefault(descriptor, 2) || localAddress != null) ? 1 : 0;
        if (flag != 0) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, localAddress);
        localAddress = self.postalCode;
        flag = (output.shouldEncodeElementDefault(descriptor, 3) || localAddress != null) ? 1 : 0;
        if (flag != 0) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, localAddress);
        localAddress = self.locality;
        flag = (output.shouldEncodeElementDefault(descriptor, 4) || localAddress != null) ? 1 : 0;
        if (flag != 0) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, localAddress);
        localAddress = self.region;
        flag = (output.shouldEncodeElementDefault(descriptor, 5) || localAddress != null) ? 1 : 0;
        if (flag != 0) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, localAddress);
        // endStructure must follow the last element so the format can close the object.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        // number gathers one bit per element read, in the layout the Address mask constructor
        // expects. flag keeps the loop running until the decoder reports the end.
        int number = 0;
        int flag = 1;
        String streetAddress = null;
        String country = null;
        String formatted = null;
        String postalCode = null;
        String locality = null;
        String region = null;

        while (flag != 0) {
            // Elements arrive in input order rather than descriptor order, so each index is
            // dispatched separately; -1 is the decoder's end-of-structure marker.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    flag = 0;
                    break;
                }
                case 0: {
                    // The value decoded so far is passed as the previous value. For a plain string
                    // a repeated key ends with the later value, and the bit is simply set again.
                    streetAddress = (String) input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer.INSTANCE,
                            streetAddress
                    );
                    number |= 0x1;
                    break;
                }
                case 1: {
                    country = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, country);
                    number |= 0x2;
                    break;
                }
                case 2: {
                    formatted = (String) input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            formatted
                    );
                    number |= 0x4;
                    break;
                }
                case 3: {
                    postalCode = (String) input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer.INSTANCE,
                            postalCode
                    );
                    number |= 0x8;
                    break;
                }
                case 4: {
                    locality = (String) input.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer.INSTANCE,
                            locality
                    );
                    number |= 0x10;
                    break;
                }
                case 5: {
                    region = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, region);
                    number |= 0x20;
                    break;
                }
                default: {
                    // An index outside 0 to 5 is reported as an unknown field and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }

        input.endStructure(descriptor);
        // For input holding only country "US" and region "IL", number ends as 0x2 | 0x20 = 34, so
        // Address keeps those two fields and nulls the other four. An empty object gives 0 and an
        // Address with every field null.
        return new Address(number, streetAddress, country, formatted, postalCode, locality, region);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
