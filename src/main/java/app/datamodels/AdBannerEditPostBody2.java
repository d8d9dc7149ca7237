/*
 * Converts AdBannerEditPostBody objects to and from a kotlinx.serialization format as a
 * four-element structure: id, banners, from and to. The static block builds the single INSTANCE
 * and its descriptor once. childSerializers, deserialize and serialize all address elements by the
 * same indices 0 to 3, so those indices, the descriptor order and the banners serializer taken
 * from AdBannerEditPostBody.childSerializers must stay in step. Decoding collects values in
 * whatever order they arrive and passes them to the AdBannerEditPostBody constructor together with
 * a bitmask of which ones were seen.
 */
package app.datamodels;

import java.util.List;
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

public final class AdBannerEditPostBody2 implements GeneratedSerializer {
    public static final AdBannerEditPostBody2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdBannerEditPostBody2 adBannerEditPostBody2 = new AdBannerEditPostBody2();
        INSTANCE = adBannerEditPostBody2;
        // The count 4 sizes the descriptor and has to equal the number of addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.AdBannerEditPostBody", adBannerEditPostBody2, 4);
        // All four elements are flagged as not optional, so even the nullable from and to must be
        // present in the input, possibly as null.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("banners", false);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AdBannerEditPostBody.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 reuses the list serializer held by AdBannerEditPostBody, so this array,
        // deserialize and serialize all share one banners serializer; from and to are wrapped so
        // they accept null.
        return new KSerializer[]{stringSerializer, serializers[1], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        // Loop flag that stays 1 until the decoder reports the end of the structure.
        int i = 1;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        KSerializer[] serializers = AdBannerEditPostBody.childSerializers;
        // The return value is not consulted; the loop below always asks decodeElementIndex for
        // each next element.
        compositeDecoder.decodeSequentially();
        String str4 = null;
        List list2 = null;
        String str5 = null;
        String str6 = null;
        // Bitmask of elements seen: id sets 1, banners 2, from 4 and to 8, so an input with all
        // four gives 15.
        int i2 = 0;
        while (i != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker.
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                str4 = compositeDecoder.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (index == 1) {
                // The current list is passed as the previous value, so a repeated banners key
                // hands the decoder what was read before.
                list2 = (List) compositeDecoder.decodeSerializableElement(descriptor2, 1, serializers[1], list2);
                i2 |= 2;
            } else if (index == 2) {
                str5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str5);
                i2 |= 4;
            } else if (index == 3) {
                str6 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str6);
                i2 |= 8;
            } else {
                // An index outside 0 to 3 cannot be mapped to a field and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Elements never seen stay null here and leave their bit clear in i2, which goes to the
        // constructor along with the values.
        return new AdBannerEditPostBody(i2, str4, list2, str5, str6);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdBannerEditPostBody adBannerEditPostBody = (AdBannerEditPostBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adBannerEditPostBody, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Every element is written unconditionally and in index order, including from and to when
        // they are null.
        compositeEncoder.encodeStringElement(descriptor2, 0, adBannerEditPostBody.id);
        compositeEncoder.encodeSerializableElement(descriptor2, 1, AdBannerEditPostBody.childSerializers[1], adBannerEditPostBody.banners);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, adBannerEditPostBody.from);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, adBannerEditPostBody.to);
        compositeEncoder.endStructure(descriptor2);
    }
}
