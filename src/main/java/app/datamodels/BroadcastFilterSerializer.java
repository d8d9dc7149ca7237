/*
 * Converts ActivityFeedItem objects to and from an eight-element kotlinx.serialization structure:
 * groupId, id, key, name, description, value, order and subFilters. groupId uses
 * LowercaseEnumSerializer3, and subFilters reuses the list serializer stored at slot 7 of
 * ActivityFeedItem.childSerializers. Only description is optional and nullable. serialize writes
 * the elements in descriptor order and skips an unset description. deserialize accepts the
 * elements in any order, sets one mask bit per element read, and passes the mask with the values
 * to the ActivityFeedItem constructor.
 */
package app.datamodels;

import java.util.ArrayList;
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

public final class BroadcastFilterSerializer implements GeneratedSerializer {
    public static final BroadcastFilterSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new BroadcastFilterSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.BroadcastFilter", instance, 8);
        serialDescriptor.addElement("groupId", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("name", false);
        // description is the only element flagged optional, so input may omit it and serialize may
        // skip it.
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("order", false);
        serialDescriptor.addElement("subFilters", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = ActivityFeedItem.childSerializers;
        final StringSerializer a = StringSerializer.INSTANCE;
        // Slot order must match the descriptor. Slot 4 wraps the string serializer with
        // getNullable because description can be null. Slot 7 is taken from ActivityFeedItem, so
        // encoding and decoding of subFilters share one serializer.
        return new KSerializer[] { LowercaseEnumSerializer3.instance, a, a, a, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(a), a, IntSerializer.INSTANCE, childSerializers[7] };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ActivityFeedItem obj = (ActivityFeedItem)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = BroadcastFilterSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final ActivityFeedItemCompanion companion = ActivityFeedItem.Companion;
        output.encodeSerializableElement(descriptor, 0, LowercaseEnumSerializer3.instance, obj.groupId);
        output.encodeStringElement(descriptor, 1, obj.id);
        output.encodeStringElement(descriptor, 2, obj.key);
        // The model field summary is written as element 3, whose wire name is name.
        output.encodeStringElement(descriptor, 3, obj.summary);
        // The optional description is written only when set or when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 4) || obj.description != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, obj.description);
        }
        output.encodeStringElement(descriptor, 5, obj.value);
        output.encodeIntElement(descriptor, 6, obj.order);
        output.encodeSerializableElement(descriptor, 7, ActivityFeedItem.childSerializers[7], obj.subFilters);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = BroadcastFilterSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = ActivityFeedItem.childSerializers;
        // The return value is ignored, so elements are always read through the index loop.
        input.decodeSequentially();
        boolean bl = true;
        // Bit i marks element i. An input with every element except description yields 0b11101111,
        // that is 239, and a complete input yields 255.
        int seenMask = 0;
        FilterType groupId = null;
        String id = null;
        String key = null;
        String name = null;
        String description = null;
        String filterValue = null;
        // order defaults to 0 when element 6 is absent, and the other fields default to null.
        int order = 0;
        ArrayList subFilters = null;
        while (bl) {
            // -1 ends the loop, and any index beyond 7 throws UnknownFieldException.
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
                    seenMask |= 1;
                    groupId = (FilterType)input.decodeSerializableElement(descriptor, 0, LowercaseEnumSerializer3.instance, groupId);
                    continue;
                }
                case 1: {
                    id = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    key = input.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    name = input.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    // The current description is passed as the previous value. A null in the input
                    // leaves description null but still sets bit 16.
                    description = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    filterValue = input.decodeStringElement(descriptor, 5);
                    seenMask |= 32;
                    continue;
                }
                case 6: {
                    order = input.decodeIntElement(descriptor, 6);
                    seenMask |= 64;
                    continue;
                }
                case 7: {
                    // The decoded list is cast to ArrayList, so the slot-7 serializer must produce
                    // an ArrayList or this cast fails.
                    subFilters = (ArrayList)input.decodeSerializableElement(descriptor, 7, childSerializers[7], subFilters);
                    seenMask |= 128;
                }
            }
        }
        input.endStructure(descriptor);
        // The decoded name goes into the constructor position of the field that serialize reads
        // back as summary.
        return new ActivityFeedItem(seenMask, groupId, id, key, name, description, filterValue, order, subFilters);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BroadcastFilterSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final BroadcastFilterSerializer INSTANCE = instance;
}
