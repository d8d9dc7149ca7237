/*
 * Converts ContentItem objects to and from a six-element kotlinx.serialization structure whose
 * elements are id, name, link, content, timestamp and timestampEnd. The static block builds the
 * shared instance and the descriptor before any call can use them. childSerializers, serialize and
 * deserialize all index the elements 0 to 5 in that same order. serialize writes every element.
 * deserialize reads the elements in whatever order the decoder reports, records each index it sees
 * in a bit mask, and hands the mask and the values to the ContentItem constructor.
 */
package app.datamodels;

import datamodels.samples.LongStringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdBannerSerializer implements GeneratedSerializer {
    public static final AdBannerSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new AdBannerSerializer();
        // All six elements are marked required, because false is the optional flag. The count of 6
        // must match the addElement calls below and the indexes used in serialize and deserialize.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.AdBanner", instance, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("link", false);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("timestamp", false);
        serialDescriptor.addElement("timestampEnd", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer a = StringSerializer.INSTANCE;
        // Slot order matches the descriptor: three strings, content, a required timestamp through
        // LongStringSerializer, and timestampEnd wrapped with getNullable so that a null end time
        // can be written and read.
        return new KSerializer[] { a, a, a, ContentSerializer.instance, LongStringSerializer.instance, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongStringSerializer.instance) };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ContentItem obj = (ContentItem)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = AdBannerSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, obj.id);
        output.encodeStringElement(descriptor, 1, obj.name);
        output.encodeStringElement(descriptor, 2, obj.link);
        output.encodeSerializableElement(descriptor, 3, ContentSerializer.instance, obj.content);
        // publishedAt goes out as element 4, named timestamp, and editedAt as element 5, named
        // timestampEnd, so the Java field names differ from the wire names.
        output.encodeSerializableElement(descriptor, 4, LongStringSerializer.instance, (Object)obj.publishedAt);
        output.encodeNullableSerializableElement(descriptor, 5, LongStringSerializer.instance, (Object)obj.editedAt);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = AdBannerSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // The result of decodeSequentially is discarded, so decoding always goes through the index
        // loop below.
        input.decodeSequentially();
        // timestamp is a primitive long that starts at 0, while timestampEnd stays null unless
        // element 5 is read.
        long timestamp = 0L;
        boolean bl = true;
        int seenMask = 0;
        String id = null;
        String name = null;
        String link = null;
        Content content = null;
        Long timestampEnd = null;
        while (bl) {
            // decodeElementIndex returns the next element index, or -1 when the structure ends.
            // Any index outside 0 to 5 throws UnknownFieldException.
            final int h0 = input.decodeElementIndex(descriptor);
            switch (h0) {
                default: {
                    throw new UnknownFieldException(h0);
                }
                case -1: {
                    bl = false;
                    continue;
                }
                case 0: {
                    // Bit i of seenMask marks element i as read. With all six elements present the
                    // mask is 0b111111, that is 63, and without timestampEnd it is 31.
                    seenMask |= 1;
                    id = input.decodeStringElement(descriptor, 0);
                    continue;
                }
                case 1: {
                    seenMask |= 2;
                    name = input.decodeStringElement(descriptor, 1);
                    continue;
                }
                case 2: {
                    seenMask |= 4;
                    link = input.decodeStringElement(descriptor, 2);
                    continue;
                }
                case 3: {
                    seenMask |= 8;
                    // The current value is passed as the previous value, so a repeated key gives
                    // the decoder the earlier result.
                    content = (Content)input.decodeSerializableElement(descriptor, 3, ContentSerializer.instance, content);
                    continue;
                }
                case 4: {
                    seenMask |= 16;
                    timestamp = ((Number)input.decodeSerializableElement(descriptor, 4, LongStringSerializer.instance, (Object)timestamp)).longValue();
                    continue;
                }
                case 5: {
                    seenMask |= 32;
                    timestampEnd = (Long)input.decodeNullableSerializableElement(descriptor, 5, LongStringSerializer.instance, timestampEnd);
                }
            }
        }
        input.endStructure(descriptor);
        // Elements never read reach the constructor as null, or as 0 for timestamp, with their
        // mask bits clear.
        return new ContentItem(seenMask, id, name, link, content, timestamp, timestampEnd);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdBannerSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final AdBannerSerializer INSTANCE = instance;
}
