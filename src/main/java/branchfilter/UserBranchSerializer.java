package branchfilter;

import app.classpath.SerialDescriptor;
import app.codec.SerializerUtils;
import broadcast.BroadcastMessageFilter;
import broadcast.BroadcastMessageFilterSerializer;
import common.SerializerArrays;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import internal.GeneratedSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

/**
 * Serializer for UserBranch, with five elements at indexes 0 to 4. Only avatar (index 2) is
 * optional and nullable.
 */
public final class UserBranchSerializer implements GeneratedSerializer {

    public static final UserBranchSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indexes. Only avatar is wrapped as nullable.
        return new KSerializer<?>[]{
                stringSerializer, // userId
                stringSerializer, // displayName
                SerializerUtils.getNullable(stringSerializer), // avatar
                BroadcastMessageFilterSerializer.INSTANCE, // include
                BroadcastMessageFilterSerializer.INSTANCE  // exclude
        };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return SerializerArrays.EMPTY_KSERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserBranch self = (UserBranch) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        compositeEncoder.s(0, self.userId, pluginGeneratedSerialDescriptor);

        compositeEncoder.s(1, self.displayName, pluginGeneratedSerialDescriptor);

        // avatar is optional: written only when defaults are encoded or it is set
        if (compositeEncoder.r(pluginGeneratedSerialDescriptor) || self.avatar != null) {
            // When this path runs with avatar null, an explicit null is written.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, self.avatar);
        }

        // include and exclude are always written and are never null-wrapped.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, BroadcastMessageFilterSerializer.INSTANCE, self.include);

        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, BroadcastMessageFilterSerializer.INSTANCE, self.exclude);

        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.F();

        // Presence bits: 1 userId, 2 displayName, 4 avatar, 8 include, 16 exclude. Example:
        // everything except avatar gives 1+2+8+16 = 27, which passes the constructor check.
        int i = 0;
        boolean z = true;
        String userId = null;
        String displayName = null;
        String avatar = null;
        BroadcastMessageFilter include = null;
        BroadcastMessageFilter exclude = null;

        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    userId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    displayName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // A null avatar in the input still sets bit 4, and the field ends up null
                    // either way.
                    avatar = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, avatar);
                    i |= 4;
                    break;
                case 3:
                    include = (BroadcastMessageFilter) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, BroadcastMessageFilterSerializer.INSTANCE, include);
                    i |= 8;
                    break;
                case 4:
                    exclude = (BroadcastMessageFilter) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, BroadcastMessageFilterSerializer.INSTANCE, exclude);
                    i |= 16;
                    break;
                default:
                    // Indexes outside 0 to 4 fail the decode and are not ignored.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);

        return new UserBranch(i, userId, displayName, avatar, include, exclude);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        UserBranchSerializer userBranchSerializer = new UserBranchSerializer();
        INSTANCE = userBranchSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.branchfilter.UserBranch", userBranchSerializer, 5);

        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        // Only avatar is optional. This matches the constructor mask 27, which leaves out bit 4.
        pluginGeneratedSerialDescriptor.addElement("avatar", true);
        pluginGeneratedSerialDescriptor.addElement("include", false);
        pluginGeneratedSerialDescriptor.addElement("exclude", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }
}
