package app.eventmodels;

import codec.SerializerUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ImportantLinks. It has 26 nullable string elements, and every one is optional. An
 * element's index is its position in the descriptor below. The same index is used in
 * childSerializers, serialize, deserialize and as the bit number in the presence mask, so these
 * four places must change together.
 */
public final class ImportantLinksSerializer implements GeneratedSerializer {
    public static final ImportantLinksSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor keeps a reference to it. INSTANCE
        // is therefore set before any caller can read the descriptor.
        ImportantLinksSerializer importantLinksSerializer = new ImportantLinksSerializer();
        INSTANCE = importantLinksSerializer;
        // The element count given here must equal the number of addElement calls that follow.
        // Index 0 is privacyUrl and index 25 is myWebsitesUrl. Reordering or inserting elements
        // shifts every later index and bit.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.eventmodels.ImportantLinks", importantLinksSerializer, 26);
        // The second argument marks the element optional, so a missing key is not an error while
        // decoding. All 26 elements are added this way, and none is required.
        desc.addElement("privacyUrl", true);
        desc.addElement("termsUrl", true);
        desc.addElement("forgottenPasswordUrl", true);
        desc.addElement("helpUrl", true);
        desc.addElement("communicationPolicies", true);
        desc.addElement("facebookUrl", true);
        desc.addElement("instagramUrl", true);
        desc.addElement("youtubeUrl", true);
        // The serial names of elements 8, 18 and 19 differ from the field names they map to in
        // ImportantLinks. Encoded input uses the serial name, not the field name.
        desc.addElement("vellalixNowEngageUrl", true);
        desc.addElement("shopKetoEngageUrl", true);
        desc.addElement("drinkYourSampleEngageUrl", true);
        desc.addElement("ketoRebootEngageUrl", true);
        desc.addElement("cloudOfficeUrl", true);
        desc.addElement("resourceCenterUrl", true);
        desc.addElement("buySampleUrl", true);
        desc.addElement("challenge", true);
        desc.addElement("library", true);
        desc.addElement("contactSupport", true);
        desc.addElement("vellalixGearUrl", true);
        desc.addElement("vellalixTVAndroidUrl", true);
        desc.addElement("dmoAppAndroidUrl", true);
        desc.addElement("rewards", true);
        desc.addElement("orderHistory", true);
        desc.addElement("shop", true);
        desc.addElement("newGenSettings", true);
        desc.addElement("myWebsitesUrl", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer8 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer9 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer10 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer11 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer12 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer13 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer14 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer15 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer16 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer17 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer18 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer19 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer20 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer21 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer22 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer23 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer24 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer25 = StringSerializer.INSTANCE;
        StringSerializer stringSerializer26 = StringSerializer.INSTANCE;
        return new KSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer2), SerializerUtils.nullable(stringSerializer3), SerializerUtils.nullable(stringSerializer4), SerializerUtils.nullable(stringSerializer5), SerializerUtils.nullable(stringSerializer6), SerializerUtils.nullable(stringSerializer7), SerializerUtils.nullable(stringSerializer8), SerializerUtils.nullable(stringSerializer9), SerializerUtils.nullable(stringSerializer10), SerializerUtils.nullable(stringSerializer11), SerializerUtils.nullable(stringSerializer12), SerializerUtils.nullable(stringSerializer13), SerializerUtils.nullable(stringSerializer14), SerializerUtils.nullable(stringSerializer15), SerializerUtils.nullable(stringSerializer16), SerializerUtils.nullable(stringSerializer17), SerializerUtils.nullable(stringSerializer18), SerializerUtils.nullable(stringSerializer19), SerializerUtils.nullable(stringSerializer20), SerializerUtils.nullable(stringSerializer21), SerializerUtils.nullable(stringSerializer22), SerializerUtils.nullable(stringSerializer23), SerializerUtils.nullable(stringSerializer24), SerializerUtils.nullable(stringSerializer25), SerializerUtils.nullable(stringSerializer26)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImportantLinks self = (ImportantLinks) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        // The same descriptor is passed to every call so that element indices resolve against one
        // element table.
        PluginGeneratedSerialDescriptor net = descriptor;
        CompositeEncoder valueWriter = encoder.beginStructure(net);
        // This condition is repeated for each field. Omitting null values keeps output small, and
        // decoding restores an omitted field as null. A round trip is therefore lossless either
        // way.
        if (valueWriter.shouldEncodeElementDefault(net, 0) || self.privacyUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 0, StringSerializer.INSTANCE, self.privacyUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 1) || self.termsUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 1, StringSerializer.INSTANCE, self.termsUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 2) || self.forgottenPasswordUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 2, StringSerializer.INSTANCE, self.forgottenPasswordUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 3) || self.helpUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 3, StringSerializer.INSTANCE, self.helpUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 4) || self.communicationPolicies != null) {
            valueWriter.encodeNullableSerializableElement(net, 4, StringSerializer.INSTANCE, self.communicationPolicies);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 5) || self.facebookUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 5, StringSerializer.INSTANCE, self.facebookUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 6) || self.instagramUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 6, StringSerializer.INSTANCE, self.instagramUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 7) || self.youtubeUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 7, StringSerializer.INSTANCE, self.youtubeUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 8) || self.nowEngageUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 8, StringSerializer.INSTANCE, self.nowEngageUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 9) || self.shopKetoEngageUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 9, StringSerializer.INSTANCE, self.shopKetoEngageUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 10) || self.drinkYourSampleEngageUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 10, StringSerializer.INSTANCE, self.drinkYourSampleEngageUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 11) || self.ketoRebootEngageUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 11, StringSerializer.INSTANCE, self.ketoRebootEngageUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 12) || self.cloudOfficeUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 12, StringSerializer.INSTANCE, self.cloudOfficeUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 13) || self.resourceCenterUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 13, StringSerializer.INSTANCE, self.resourceCenterUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 14) || self.buySampleUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 14, StringSerializer.INSTANCE, self.buySampleUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 15) || self.challenge != null) {
            valueWriter.encodeNullableSerializableElement(net, 15, StringSerializer.INSTANCE, self.challenge);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 16) || self.library != null) {
            valueWriter.encodeNullableSerializableElement(net, 16, StringSerializer.INSTANCE, self.library);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 17) || self.contactSupport != null) {
            valueWriter.encodeNullableSerializableElement(net, 17, StringSerializer.INSTANCE, self.contactSupport);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 18) || self.gearUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 18, StringSerializer.INSTANCE, self.gearUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 19) || self.tvAndroidUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 19, StringSerializer.INSTANCE, self.tvAndroidUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 20) || self.dmoAppAndroidUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 20, StringSerializer.INSTANCE, self.dmoAppAndroidUrl);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 21) || self.rewards != null) {
            valueWriter.encodeNullableSerializableElement(net, 21, StringSerializer.INSTANCE, self.rewards);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 22) || self.orderHistory != null) {
            valueWriter.encodeNullableSerializableElement(net, 22, StringSerializer.INSTANCE, self.orderHistory);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 23) || self.shop != null) {
            valueWriter.encodeNullableSerializableElement(net, 23, StringSerializer.INSTANCE, self.shop);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 24) || self.newGenSettings != null) {
            valueWriter.encodeNullableSerializableElement(net, 24, StringSerializer.INSTANCE, self.newGenSettings);
        }
        if (valueWriter.shouldEncodeElementDefault(net, 25) || self.myWebsitesUrl != null) {
            valueWriter.encodeNullableSerializableElement(net, 25, StringSerializer.INSTANCE, self.myWebsitesUrl);
        }
        // endStructure must run after the last element, or the encoder leaves the structure
        // unfinished.
        valueWriter.endStructure(net);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor net = descriptor;
        CompositeDecoder valueCompositeDecoder = decoder.beginStructure(net);
        // The return value is not used, so decoding always goes through the index loop below. That
        // loop accepts keys in any order and any subset of them.
        valueCompositeDecoder.decodeSequentially();
        String privacyUrl = null;
        boolean reading = true;
        String termsUrl = null;
        String forgottenPasswordUrl = null;
        String helpUrl = null;
        String communicationPolicies = null;
        String facebookUrl = null;
        String instagramUrl = null;
        String youtubeUrl = null;
        String nowEngageUrl = null;
        String shopKetoEngageUrl = null;
        String drinkYourSampleEngageUrl = null;
        String ketoRebootEngageUrl = null;
        String cloudOfficeUrl = null;
        String resourceCenterUrl = null;
        String buySampleUrl = null;
        String challenge = null;
        String library = null;
        String contactSupport = null;
        String gearUrl = null;
        String tvAndroidUrl = null;
        String dmoAppAndroidUrl = null;
        String rewards = null;
        String orderHistory = null;
        String shop = null;
        String newGenSettings = null;
        String myWebsitesUrl = null;
        // Presence mask with one bit per element index. For example, input holding only privacyUrl
        // and myWebsitesUrl gives 1 | 33554432 = 33554433. 26 elements use bits 0 to 25, and an
        // int has room for 32.
        int i = 0;
        while (reading) {
            // Returns the next element's index, or -1 when the structure has no more elements.
            int index = valueCompositeDecoder.decodeElementIndex(net);
            switch (index) {
                // -1 ends the loop, and all fields not yet read stay null.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one. If the input repeats a
                    // key, the later value replaces the earlier one, and the bit is simply set
                    // again.
                    privacyUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 0, StringSerializer.INSTANCE, privacyUrl);
                    // Bit values double with each index: index 8 sets 256, and index 25 sets
                    // 33554432, which is 2 to the power 25.
                    i |= 1;
                    break;
                case 1:
                    termsUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 1, StringSerializer.INSTANCE, termsUrl);
                    i |= 2;
                    break;
                case 2:
                    forgottenPasswordUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 2, StringSerializer.INSTANCE, forgottenPasswordUrl);
                    i |= 4;
                    break;
                case 3:
                    helpUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 3, StringSerializer.INSTANCE, helpUrl);
                    i |= 8;
                    break;
                case 4:
                    communicationPolicies = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 4, StringSerializer.INSTANCE, communicationPolicies);
                    i |= 16;
                    break;
                case 5:
                    facebookUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 5, StringSerializer.INSTANCE, facebookUrl);
                    i |= 32;
                    break;
                case 6:
                    instagramUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 6, StringSerializer.INSTANCE, instagramUrl);
                    i |= 64;
                    break;
                case 7:
                    youtubeUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 7, StringSerializer.INSTANCE, youtubeUrl);
                    i |= 128;
                    break;
                case 8:
                    nowEngageUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 8, StringSerializer.INSTANCE, nowEngageUrl);
                    i |= 256;
                    break;
                case 9:
                    shopKetoEngageUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 9, StringSerializer.INSTANCE, shopKetoEngageUrl);
                    i |= 512;
                    break;
                case 10:
                    drinkYourSampleEngageUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 10, StringSerializer.INSTANCE, drinkYourSampleEngageUrl);
                    i |= 1024;
                    break;
                case 11:
                    ketoRebootEngageUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 11, StringSerializer.INSTANCE, ketoRebootEngageUrl);
                    i |= 2048;
                    break;
                case 12:
                    cloudOfficeUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 12, StringSerializer.INSTANCE, cloudOfficeUrl);
                    i |= 4096;
                    break;
                case 13:
                    resourceCenterUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 13, StringSerializer.INSTANCE, resourceCenterUrl);
                    i |= 8192;
                    break;
                case 14:
                    buySampleUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 14, StringSerializer.INSTANCE, buySampleUrl);
                    i |= 16384;
                    break;
                case 15:
                    challenge = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 15, StringSerializer.INSTANCE, challenge);
                    i |= 32768;
                    break;
                case 16:
                    library = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 16, StringSerializer.INSTANCE, library);
                    i |= 65536;
                    break;
                case 17:
                    contactSupport = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 17, StringSerializer.INSTANCE, contactSupport);
                    i |= 131072;
                    break;
                case 18:
                    gearUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 18, StringSerializer.INSTANCE, gearUrl);
                    i |= 262144;
                    break;
                case 19:
                    tvAndroidUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 19, StringSerializer.INSTANCE, tvAndroidUrl);
                    i |= 524288;
                    break;
                case 20:
                    dmoAppAndroidUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 20, StringSerializer.INSTANCE, dmoAppAndroidUrl);
                    i |= 1048576;
                    break;
                case 21:
                    rewards = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 21, StringSerializer.INSTANCE, rewards);
                    i |= 2097152;
                    break;
                case 22:
                    orderHistory = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 22, StringSerializer.INSTANCE, orderHistory);
                    i |= 4194304;
                    break;
                case 23:
                    shop = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 23, StringSerializer.INSTANCE, shop);
                    i |= 8388608;
                    break;
                case 24:
                    newGenSettings = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 24, StringSerializer.INSTANCE, newGenSettings);
                    i |= 16777216;
                    break;
                case 25:
                    myWebsitesUrl = (String) valueCompositeDecoder.decodeNullableSerializableElement(net, 25, StringSerializer.INSTANCE, myWebsitesUrl);
                    i |= 33554432;
                    break;
                // Any index other than -1 or 0 to 25 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is called only after the loop has reached -1. If an exception is thrown, it
        // is skipped.
        valueCompositeDecoder.endStructure(net);
        // The mask goes first so that the constructor can tell an absent field from one decoded as
        // null. Both end up as null here.
        return new ImportantLinks(i, privacyUrl, termsUrl, forgottenPasswordUrl, helpUrl, communicationPolicies, facebookUrl, instagramUrl, youtubeUrl, nowEngageUrl, shopKetoEngageUrl, drinkYourSampleEngageUrl, ketoRebootEngageUrl, cloudOfficeUrl, resourceCenterUrl, buySampleUrl, challenge, library, contactSupport, gearUrl, tvAndroidUrl, dmoAppAndroidUrl, rewards, orderHistory, shop, newGenSettings, myWebsitesUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
