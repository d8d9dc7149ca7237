/*
 * Converts a mute request that holds one notification type string to and from a
 * kotlinx.serialization format. The single element is optional in the descriptor. Decoding builds
 * a one-bit presence mask and passes it with the string to the MuteNotificationRequest mask
 * constructor. Encoding leaves the element out when it equals "push-notification" and the encoder
 * does not ask for defaults.
 */
package app.datamodels;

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

public final class MuteNotificationRequestSerializer implements GeneratedSerializer {
    public static final MuteNotificationRequestSerializer INSTANCE = new MuteNotificationRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One element is added, with true, so input may omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.MuteNotificationRequest", INSTANCE, 1);
        serialDescriptor.addElement("notificationType", true);
        descriptor = (serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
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
        composite.decodeSequentially();
        boolean decoding = true;
        int mask = 0;
        // When the element is absent, notificationType stays null and mask stays 0 in the call
        // below.
        String notificationType = null;

        while (decoding) {
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated element replaces the previous string; mask bit 0 is set either
                    // way.
                    notificationType = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                default:
                    // Any index other than 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        composite.endStructure(desc);
        return new MuteNotificationRequest(mask, notificationType);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MuteNotificationRequest request = (MuteNotificationRequest) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        boolean encodeType = false;
        // Written when defaults must be encoded or the value differs from the default.
        if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(request.notificationType, "push-notification")) {
            encodeType = true;
        }

        if (encodeType) {
            // Example: a type of "push-notification" with defaults off is skipped, giving an empty
            // structure; any other type is written.
            String notificationType = request.notificationType;
            composite.encodeStringElement(desc, 0, notificationType);
        }

        // endStructure runs on both paths, so the structure is closed even when no element was
        // written.
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
