/*
 * Serializes RippleNode as a structure of a required int level and an optional, nullable profile
 * encoded by UserProfileSerializer. Encoding always writes level and writes profile only when it
 * is non-null or the encoder asks for defaults. Decoding gathers both values and a two-bit
 * presence mask and passes them to the RippleNode constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RippleNodeSerializer implements GeneratedSerializer {

    public static final RippleNodeSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RippleNodeSerializer serializer = new RippleNodeSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.RippleNode", serializer, 2);
        // Index 0, required.
        pluginClass.addElement("level", false);

        // Index 1, optional, so it may be absent from input and skipped on output.
        pluginClass.addElement("profile", true);
        descriptor = pluginClass;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor: int for level, nullable user profile for profile.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UserProfileSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RippleNode rippleNode = (RippleNode) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(rippleNode, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structureWriter = encoder.beginStructure(desc);
        // level is a primitive with no default check, so it is always present in the output.
        structureWriter.encodeIntElement(desc, 0, rippleNode.level);
        // A null profile is omitted unless defaults are requested; the nullable path then encodes
        // the null.
        if (structureWriter.shouldEncodeElementDefault(desc, 0) || rippleNode.profile != null) {
            structureWriter.encodeNullableSerializableElement(desc, 1, UserProfileSerializer.INSTANCE, rippleNode.profile);
        }
        structureWriter.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structureReader = decoder.beginStructure(desc);
        structureReader.decodeSequentially();
        // level sets bit 1 and profile bit 2; input with both gives 3, input with only level gives
        // 1.
        int fieldsSet = 0;
        int levelVal = 0;
        UserProfile profileVal = null;
        boolean keepReading = true;
        while (keepReading) {
            // -1 ends the loop; indices above 1 throw UnknownFieldException.
            int decodeElementIndex = structureReader.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                keepReading = false;
            } else if (decodeElementIndex == 0) {
                levelVal = structureReader.decodeIntElement(desc, 0);
                fieldsSet |= 1;
            } else if (decodeElementIndex == 1) {
                // Nested profile decoding is delegated to UserProfileSerializer, which receives
                // the profile read so far as the previous value.
                profileVal = (UserProfile) structureReader.decodeNullableSerializableElement(desc, 1, UserProfileSerializer.INSTANCE, profileVal);
                fieldsSet |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        structureReader.endStructure(desc);
        return new RippleNode(fieldsSet, levelVal, profileVal);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
