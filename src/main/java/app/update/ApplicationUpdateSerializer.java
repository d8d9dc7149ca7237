/*
 * kotlinx.serialization serializer that treats ApplicationUpdate as a two-element structure. The
 * version element goes through VersionStringSerializer as a single string, and download is a plain
 * string. Encoding writes both elements in index order. Decoding loops over the element indices
 * the decoder reports, sets one mask bit per field seen, and hands the mask to the
 * ApplicationUpdate constructor, which checks that both were present. The descriptor is built once
 * in the static initializer and is shared by serialize, deserialize and the constructor's error
 * path.
 */
package app.update;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApplicationUpdateSerializer implements GeneratedSerializer {
    public static final ApplicationUpdateSerializer INSTANCE = new ApplicationUpdateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and element names fix the keys of the encoded form, so renaming them
        // changes which encoded data decodes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.elders.EldersFirebaseRemoteConfig.ApplicationUpdate", INSTANCE, 2);
        serialDescriptor.addElement("version", false);
        serialDescriptor.addElement("download", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: index 0 is version and index 1 is download.
        return new KSerializer[]{VersionStringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AppUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((ApplicationUpdate) obj, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        output.encodeSerializableElement(serialDescriptor, 0, VersionStringSerializer.INSTANCE, ((ApplicationUpdate) obj).version);
        output.encodeStringElement(serialDescriptor, 1, ((ApplicationUpdate) obj).download);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean reading = true;
        Object version = null;
        String download = null;
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure value, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The previously decoded value is passed as the old value, so a repeated key
                    // is decoded again with it available.
                    version = input.decodeSerializableElement(serialDescriptor, 0, VersionStringSerializer.INSTANCE, version);
                    seenMask |= 1;
                } else if (index == 1) {
                    download = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index beyond the two declared elements aborts decoding instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // A field that never arrived is still null here, and its missing mask bit makes the
        // constructor throw.
        return new ApplicationUpdate(seenMask, (Version) version, download);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
