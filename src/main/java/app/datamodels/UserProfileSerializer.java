/*
 * Converts a user profile of fourteen elements to and from a kotlinx.serialization format. userId
 * and name are required strings. The other twelve are optional and nullable, including an address
 * handled by AddressSerializer and an integer achieved rank. Decoding fills one local per element,
 * records each arrival as a mask bit and passes the mask and values to the UserProfile mask
 * constructor. Encoding always writes the two required strings and writes each optional element
 * only when it is non-null or defaults are requested.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserProfileSerializer implements GeneratedSerializer {
    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 14 must match the number of addElement calls; the indexes used in
        // childSerializers, deserialize and serialize all follow the order added here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.UserProfile", INSTANCE, 14);
        // Passing false marks userId and name as required; the twelve elements added with true are
        // optional.
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("phone", true);
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("avatar", true);
        serialDescriptor.addElement("address", true);
        serialDescriptor.addElement("rank", true);
        serialDescriptor.addElement("achievedRank", true);
        serialDescriptor.addElement("membership", true);
        serialDescriptor.addElement("sponsorId", true);
        serialDescriptor.addElement("referrerCode", true);
        serialDescriptor.addElement("instagram", true);
        serialDescriptor.addElement("facebook", true);
        serialDescriptor.addElement("tikTok", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array index equals element index, so slot 5 is the address and slot 7 is the integer
        // achieved rank.
        KSerializer[] serializers = new KSerializer[14];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // Optional elements use the nullable form of their serializer.
        serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AddressSerializer.INSTANCE);
        serializers[6] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[8] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[11] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[12] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result of decodeSequentially is ignored, and the loop below reads elements by the
        // index the decoder reports.
        composite.decodeSequentially();
        // Each local starts as null, and stays null when its element is absent.
        String userId = null;
        String name = null;
        String phone = null;
        String email = null;
        String avatar = null;
        Address address = null;
        String rank = null;
        Integer achievedRank = null;
        String membership = null;
        String sponsorId = null;
        String referrerCode = null;
        String instagram = null;
        String facebook = null;
        String tikTok = null;
        boolean decoding = true;
        // Element n sets bit 1 << n, from 1 for userId up to 8192 for tikTok; input with only
        // userId, name and email gives 1 + 2 + 8 = 11.
        int mask = 0;

        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The nullable decoders accept an explicit null, which sets the mask bit while
                    // the value stays null, so a present null and an absent element differ only in
                    // the mask.
                    phone = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, phone);
                    mask |= 4;
                    break;
                case 3:
                    email = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, email);
                    mask |= 8;
                    break;
                case 4:
                    avatar = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avatar);
                    mask |= 16;
                    break;
                case 5:
                    // The address is decoded as a nested structure by AddressSerializer, with the
                    // earlier value passed in as the previous value.
                    address = (Address) composite.decodeNullableSerializableElement(desc, 5, AddressSerializer.INSTANCE, address);
                    mask |= 32;
                    break;
                case 6:
                    rank = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, rank);
                    mask |= 64;
                    break;
                case 7:
                    // achievedRank is read as a nullable Integer rather than an int, so absence
                    // stays null instead of becoming 0.
                    achievedRank = (Integer) composite.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, achievedRank);
                    mask |= 128;
                    break;
                case 8:
                    membership = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, membership);
                    mask |= 256;
                    break;
                case 9:
                    sponsorId = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, sponsorId);
                    mask |= 512;
                    break;
                case 10:
                    referrerCode = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, referrerCode);
                    mask |= 1024;
                    break;
                case 11:
                    instagram = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, instagram);
                    mask |= 2048;
                    break;
                case 12:
                    facebook = (String) composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, facebook);
                    mask |= 4096;
                    break;
                case 13:
                    tikTok = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, tikTok);
                    mask |= 8192;
                    break;
                default:
                    // An index above 13 fails with UnknownFieldException rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // The mask comes first, then the fourteen values in descriptor order.
        return new UserProfile(mask, userId, name, phone, email, avatar, address, rank, achievedRank, membership, sponsorId, referrerCode, instagram, facebook, tikTok);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserProfile profile = (UserProfile) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The userId element is taken from profileId; both required strings are written even when
        // defaults are not requested.
        composite.encodeStringElement(desc, 0, profile.profileId);
        composite.encodeStringElement(desc, 1, profile.name);
        // Optional elements are written when defaults must be encoded or the value is set.
        if (composite.shouldEncodeElementDefault(desc, 2) || profile.phoneNumber != null) {
            // The phone element is taken from phoneNumber; when defaults are requested, a null is
            // written as an explicit null.
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, profile.phoneNumber);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || profile.email != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, profile.email);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || profile.picture != null) {
            // The avatar element is taken from picture.
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, profile.picture);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || profile.address != null) {
            composite.encodeNullableSerializableElement(desc, 5, AddressSerializer.INSTANCE, profile.address);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || profile.rank != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, profile.rank);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || profile.rankRaw != null) {
            // achievedRank is taken from rankRaw, while rank comes from rank, so the two rank
            // elements come from different fields.
            composite.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, profile.rankRaw);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || profile.membershipStatus != null) {
            // The membership element is taken from membershipStatus.
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, profile.membershipStatus);
        }
        if (composite.shouldEncodeElementDefault(desc, 9) || profile.sponsorId != null) {
            composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, profile.sponsorId);
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || profile.referrerCode != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, profile.referrerCode);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || profile.instagram != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, profile.instagram);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || profile.facebook != null) {
            composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, profile.facebook);
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || profile.tikTok != null) {
            // Example: a profile with only phoneNumber and tikTok set among the optional fields,
            // with defaults off, writes four elements: userId, name, phone and tikTok.
            composite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, profile.tikTok);
        }
        // The structure is closed after all fourteen elements have been checked.
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
