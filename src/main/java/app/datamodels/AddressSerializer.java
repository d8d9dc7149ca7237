/*
 * Maps Address to a four-element structure of nullable strings, country, region, countryDisplay
 * and regionDisplay, and back. Every element is declared optional, so encoding writes an element
 * only when it is non-null or the encoder asks for defaults, and decoding accepts any subset of
 * them. The presence bits gathered while decoding are passed to the Address bitmask constructor,
 * which stores null for any field whose bit is clear.
 */
package app.datamodels;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddressSerializer implements GeneratedSerializer {

    public static final AddressSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddressSerializer serializer = new AddressSerializer();
        INSTANCE = serializer;
        // Four elements, each flagged true as optional; the index order set here is the one
        // serialize and deserialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.UserProfile.Address", serializer, 4);
        serialDescriptor.addElement("country", true);
        serialDescriptor.addElement("region", true);
        serialDescriptor.addElement("countryDisplay", true);
        serialDescriptor.addElement("regionDisplay", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Address address = (Address) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(address, "value");
        
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structureWriter = encoder.beginStructure(desc);
        
        // A null field is skipped unless the encoder requests default values; when written it goes
        // through the nullable path, so a null can still be emitted.
        if (structureWriter.shouldEncodeElementDefault(desc, 0) || address.country != null) {
            structureWriter.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, address.country);
        }
        if (structureWriter.shouldEncodeElementDefault(desc, 0) || address.region != null) {
            structureWriter.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, address.region);
        }
        if (structureWriter.shouldEncodeElementDefault(desc, 0) || address.countryDisplay != null) {
            structureWriter.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, address.countryDisplay);
        }
        if (structureWriter.shouldEncodeElementDefault(desc, 0) || address.regionDisplay != null) {
            structureWriter.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, address.regionDisplay);
        }
        
        structureWriter.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structureReader = decoder.beginStructure(desc);
        structureReader.decodeSequentially();
        
        // One bit per element: country 1, region 2, countryDisplay 4, regionDisplay 8; input
        // holding only region yields 2.
        int fieldsSet = 0;
        
        String country = null;
        String region = null;
        String countryDisplay = null;
        String regionDisplay = null;

        boolean keepReading = true;

        while (keepReading) {
            // Indices arrive in whatever order the input supplies them, with -1 at the end;
            // anything outside 0 to 3 throws UnknownFieldException.
            int index = structureReader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    // The string read so far is passed as the previous value; an explicit null in
                    // the input is stored as null but still sets the bit.
                    country = (String) structureReader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, country);
                    fieldsSet |= 1;
                    break;
                case 1:
                    region = (String) structureReader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, region);
                    fieldsSet |= 2;
                    break;
                case 2:
                    countryDisplay = (String) structureReader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, countryDisplay);
                    fieldsSet |= 4;
                    break;
                case 3:
                    regionDisplay = (String) structureReader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, regionDisplay);
                    fieldsSet |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        structureReader.endStructure(desc);
        // Fields whose bit is clear become null in the constructor regardless of these locals.
        return new Address(fieldsSet, country, region, countryDisplay, regionDisplay);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
