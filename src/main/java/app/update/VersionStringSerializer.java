/*
 * Serializer that encodes a Version as one string primitive instead of a structure, and
 * ApplicationUpdate uses it for its version field. Encoding writes the result of
 * Version.toString(). Decoding builds a new Version from the decoded string, and that constructor
 * parses and validates it.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VersionStringSerializer implements KSerializer {
    public static final VersionStringSerializer INSTANCE = new VersionStringSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * This primitive STRING descriptor is what getDescriptor reports, so formats treat the value
     * as a single string.
     */
    private static final SerialDescriptor stringDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("app.update.VersionStringSerializer", PrimitiveKind.STRING.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elders.EldersFirebaseRemoteConfig.ApplicationUpdate.Version", null, 5);
        serialDescriptor.addElement("rawValue", false);
        serialDescriptor.addElement("major", false);
        serialDescriptor.addElement("minor", false);
        serialDescriptor.addElement("patch", false);
        serialDescriptor.addElement("build", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((Version) obj, "value");
        encoder.encodeString(((Version) obj).toString());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Invalid strings fail in the Version constructor with IllegalArgumentException; for
        // example, "1.2" has only two numeric parts.
        return new Version(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return stringDescriptor;
    }
}
