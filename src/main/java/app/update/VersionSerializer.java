/*
 * kotlinx.serialization serializer that encodes a Version as a five-element structure: rawValue,
 * major, minor, patch and a nullable build. Serialization writes every element in index order.
 * Deserialization reads elements in whatever order the decoder reports them and records one mask
 * bit per element seen. It then passes the values and the mask to the Version deserialization
 * constructor. That constructor rejects incomplete input and then re-parses rawValue, so the
 * numeric elements it received are replaced by values parsed from the string.
 */
package app.update;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.helpers.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VersionSerializer implements GeneratedSerializer {
    public static final VersionSerializer INSTANCE = new VersionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and the five element names fix the encoded keys. Indices 0 to 4 follow
        // the addElement order and must match childSerializers and the branches in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elders.EldersFirebaseRemoteConfig.ApplicationUpdate.Version", INSTANCE, 5);
        serialDescriptor.addElement("rawValue", false);
        serialDescriptor.addElement("major", false);
        serialDescriptor.addElement("minor", false);
        serialDescriptor.addElement("patch", false);
        serialDescriptor.addElement("build", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The build serializer is wrapped as nullable because build is null for three-part
        // versions.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AppUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((Version) obj, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        output.encodeStringElement(serialDescriptor, 0, ((Version) obj).rawValue);
        output.encodeIntElement(serialDescriptor, 1, ((Version) obj).major);
        output.encodeIntElement(serialDescriptor, 2, ((Version) obj).minor);
        output.encodeIntElement(serialDescriptor, 3, ((Version) obj).patch);
        // Written through the nullable path so that a three-part version's null build can be
        // encoded.
        output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, ((Version) obj).build);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        Object rawValue = null;
        boolean reading = true;
        Object build = null;
        // Primitives start at 0 and objects at null. A field that never arrives keeps its default,
        // and its missing mask bit makes the Version constructor throw.
        int major = 0;
        int minor = 0;
        int seenMask = 0;
        int patch = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure value.
            if (index != -1) {
                if (index == 0) {
                    rawValue = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    major = input.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    minor = input.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    patch = input.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    // Nullable decoding accepts an explicit null, and the previous value is passed
                    // as the old value.
                    build = input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, build);
                    seenMask |= 16;
                } else {
                    // Indices outside 0 to 4 abort decoding.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        return new Version(seenMask, (String) rawValue, major, minor, patch, (Integer) build);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
