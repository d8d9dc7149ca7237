/*
 * Converts AdBannerDetails to and from a five-element structure: id, banners, filters, from and
 * to, in that index order. The static block builds the single INSTANCE and the descriptor that
 * both directions address by index. Serializers for banners and filters are borrowed from
 * AdBannerDetails.childSerializers, while from and to go through LongStringSerializer, with to
 * nullable. Decoding collects the values plus a presence bitmask and hands both to the
 * AdBannerDetails constructor.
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
import datamodels.samples.LongStringSerializer;

import java.util.List;

public final class AdBannerDetailsSerializer implements GeneratedSerializer {
    public static final AdBannerDetailsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdBannerDetailsSerializer adBannerDetailsSerializer = new AdBannerDetailsSerializer();
        INSTANCE = adBannerDetailsSerializer;
        // Five elements; each addElement call below fixes one index, so the order of these calls
        // must match the index constants used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.AdBannerDetails", adBannerDetailsSerializer, 5);
        // The false flag marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("banners", false);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        pluginGeneratedSerialDescriptor.addElement("from", false);
        pluginGeneratedSerialDescriptor.addElement("to", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 and the from/to slots are filled locally; only indices 1 and 2 are taken from
        // the data class table.
        KSerializer[] kSerializerArr = AdBannerDetails.childSerializers;
        KSerializer[] kSerializerArr2 = new KSerializer[5];
        kSerializerArr2[0] = StringSerializer.INSTANCE;
        kSerializerArr2[1] = kSerializerArr[1];
        kSerializerArr2[2] = kSerializerArr[2];
        KSerializer kSerializer = LongStringSerializer.INSTANCE;
        kSerializerArr2[3] = kSerializer;
        // Same serializer as from, but wrapped as nullable to match the Long to field, which may
        // be null.
        kSerializerArr2[4] = BuiltinSerializersKt.getNullable(kSerializer);
        return kSerializerArr2;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AdBannerDetails self = (AdBannerDetails) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        
        // Every element is written unconditionally because none is declared optional; to goes
        // through the nullable path so a null value is still encoded.
        output.encodeStringElement(desc, 0, self.id);

        KSerializer[] cSerializers = AdBannerDetails.childSerializers;
        output.encodeSerializableElement(desc, 1, cSerializers[1], self.banners);
        output.encodeSerializableElement(desc, 2, cSerializers[2], self.filters);
        // from is a primitive long and is boxed because the serializable-element call takes an
        // object.
        output.encodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, Long.valueOf(self.from));
        output.encodeNullableSerializableElement(desc, 4, LongStringSerializer.INSTANCE, self.to);

        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] cSerializers = AdBannerDetails.childSerializers;
        input.decodeSequentially();

        // Locals start at null or 0, so an element absent from the input keeps that value; the
        // bitmask, not these defaults, records what was actually seen.
        String idVal = null;
        List bannersVal = null;
        List filtersVal = null;
        long fromVal = 0L;
        Long toVal = null;
        
        boolean isRunning = true;
        int elementCounter = 0;

        while (isRunning) {
            // -1 means the structure has no more elements; any index beyond 4 is rejected with
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: isRunning = false; break;
                case 0:
                    idVal = input.decodeStringElement(desc, 0);
                    // Each case sets its own bit: id 1, banners 2, filters 4, from 8, to 16, so
                    // reading every element gives 31.
                    elementCounter |= 1;
                    break;
                case 1:
                    // The list decoded so far is passed as the previous value; on first sight it
                    // is null.
                    bannersVal = (List) input.decodeSerializableElement(desc, 1, cSerializers[1], bannersVal);
                    elementCounter |= 2;
                    break;
                case 2:
                    filtersVal = (List) input.decodeSerializableElement(desc, 2, cSerializers[2], filtersVal);
                    elementCounter |= 4;
                    break;
                case 3:
                    fromVal = ((Number) input.decodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, Long.valueOf(fromVal))).longValue();
                    elementCounter |= 8;
                    break;
                case 4:
                    toVal = (Long) input.decodeNullableSerializableElement(desc, 4, LongStringSerializer.INSTANCE, toVal);
                    elementCounter |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder can close the structure before the
        // object is built.
        input.endStructure(desc);
        // The mask goes to the AdBannerDetails constructor together with the raw values.
        return new AdBannerDetails(elementCounter, idVal, bannersVal, filtersVal, fromVal, toVal);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
