/*
 * Reads and writes SharedSample as a seven-element structure. The static block fixes the serial
 * names, the indices and which element is optional, and childSerializers, deserialize and
 * serialize all rely on that index order. Decoding sets bit 1 << i for each element i read and
 * leaves the required-field check to SharedSample's constructor. expirationTime travels through
 * LongStringSerializer in both directions.
 */
package datamodels.samples;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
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

public final class SharedSampleSerializer implements GeneratedSerializer {
    public static final SharedSampleSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SharedSampleSerializer sharedSampleSerializer = new SharedSampleSerializer();
        INSTANCE = sharedSampleSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.SharedSample", sharedSampleSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("contactId", false);
        pluginGeneratedSerialDescriptor.addElement("linkId", false);
        pluginGeneratedSerialDescriptor.addElement("linkUrl", false);
        pluginGeneratedSerialDescriptor.addElement("expirationTime", false);
        pluginGeneratedSerialDescriptor.addElement("productId", false);
        // optionId is the only optional element. The rest are declared required, matching the mask
        // 95 that SharedSample checks.
        pluginGeneratedSerialDescriptor.addElement("optionId", true);
        pluginGeneratedSerialDescriptor.addElement("credits", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // In index order: three plain strings, LongStringSerializer at 3, a string at 4, a
        // nullable string at 5 and IntSerializer at 6.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongStringSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result is ignored; elements are always read through the index loop.
        composite.decodeSequentially();
        boolean running = true;
        int seen = 0;
        String contactId = null;
        String linkId = null;
        String linkUrl = null;
        // These 0 defaults hold until their elements are read. If an element is never read, the
        // constructor rejects the mask anyway.
        long expirationTime = 0;
        String productId = null;
        String optionId = null;
        int credits = 0;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    contactId = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    linkId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    linkUrl = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current value is boxed and passed as the previous value. The decoded
                    // result is cast to Number and unboxed, so a non-Number result fails the cast.
                    expirationTime = ((Number) composite.decodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, Long.valueOf(expirationTime))).longValue();
                    seen |= 8;
                    break;
                case 4:
                    productId = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // An explicit null still sets bit 32, so null is stored either way.
                    optionId = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, optionId);
                    seen |= 32;
                    break;
                case 6:
                    credits = composite.decodeIntElement(desc, 6);
                    seen |= 64;
                    break;
                // Indices beyond 6 fail with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Example: every element except optionId present gives seen = 1 + 2 + 4 + 8 + 16 + 64 =
        // 95, which the constructor accepts with optionId null.
        return new SharedSample(seen, contactId, linkId, linkUrl, expirationTime, productId, optionId, credits);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SharedSample sharedSample = (SharedSample) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sharedSample, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, sharedSample.contactId);
        composite.encodeStringElement(desc, 1, sharedSample.linkId);
        composite.encodeStringElement(desc, 2, sharedSample.linkUrl);
        // The primitive expiration is boxed so the generic element call can hand it to
        // LongStringSerializer, which writes it as an ISO-8601 instant string.
        composite.encodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, Long.valueOf(sharedSample.expirationTime));
        composite.encodeStringElement(desc, 4, sharedSample.productId);
        // A null optionId is left out unless the encoder is set to write defaults.
        if (composite.shouldEncodeElementDefault(desc, 5) || sharedSample.optionId != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, sharedSample.optionId);
        }
        composite.encodeIntElement(desc, 6, sharedSample.credits);
        composite.endStructure(desc);
    }
}
