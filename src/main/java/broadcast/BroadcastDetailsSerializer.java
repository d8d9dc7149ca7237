/*
 * Converts BroadcastDetails to and from a structured format of seven named elements. The static
 * descriptor fixes the element order, and that order is the index shared by a(), d(), c() and the
 * mask bits passed to the BroadcastDetails mask constructor. Decoding takes elements in whatever
 * order the input yields them, collecting values and one bit per element, then hands both to that
 * constructor, which checks that the required elements arrived. Encoding writes the elements in
 * index order and leaves isShareable out when it is false.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import datamodels.samples.LongStringSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class BroadcastDetailsSerializer implements f0_2 {
    public static final BroadcastDetailsSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        BroadcastDetailsSerializer broadcastDetailsSerializer = new BroadcastDetailsSerializer();
        INSTANCE = broadcastDetailsSerializer;
        // Seven elements, and the second argument to l marks an element optional, which here holds
        // only for isShareable.
        h1_2 pluginGeneratedSerialDescriptor = new h1_2("com.onebigsplash.vapt.datamodels.broadcastmessage.BroadcastDetails", broadcastDetailsSerializer, 7);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("sender", false);
        pluginGeneratedSerialDescriptor.l("timestamp", false);
        pluginGeneratedSerialDescriptor.l("content", false);
        pluginGeneratedSerialDescriptor.l("filters", false);
        pluginGeneratedSerialDescriptor.l("isShareable", true);
        pluginGeneratedSerialDescriptor.l("localizedValue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public en.g_2 e() {
        return descriptor;
    }

    @Override
    public dn.b_2[] a() {
        // Element serializers in descriptor order; slots 3 and 4 reuse the list serializers from
        // BroadcastDetails.childSerializers rather than building new ones.
        dn.b_2[] kSerializerArr;
        kSerializerArr = BroadcastDetails.childSerializers;
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), BroadcastMessageSenderSerializer.instance, LongStringSerializer.INSTANCE, kSerializerArr[3], kSerializerArr[4], new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), LocalizedValueSerializer.INSTANCE};
    }

    @Override
    public Object d(fn.c_2 decoder) {
        dn.b_2[] kSerializerArr;
        long longValue;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor2 = descriptor;
        fn.a_2 input = decoder.e(descriptor2);
        kSerializerArr = BroadcastDetails.childSerializers;
        input.F();
        String id = null;
        BroadcastMessageSender broadcastMessageSender = null;
        List list = null;
        List list2 = null;
        LocalizedValue localizedValue = null;
        // Each local keeps its default until its element is read, so an absent element is passed
        // on as null, 0 or false, and only the mask tells it apart from a decoded value.
        long timestamp = 0;
        boolean running = true;
        int mask = 0;
        boolean isShareable = false;
        while (running) {
            // -1 ends the loop. Any index outside 0 to 6 throws kotlinx.serialization.UnknownFieldException.
            int index = input.h0(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    mask |= 1;
                    id = input.w(descriptor2, 0);
                    continue;
                case 1:
                    broadcastMessageSender = (BroadcastMessageSender) input.B(descriptor2, 1, BroadcastMessageSenderSerializer.instance, broadcastMessageSender);
                    mask |= 2;
                    continue;
                case 2:
                    // The timestamp goes through LongStringSerializer and comes back as a Number,
                    // unboxed here to a long.
                    longValue = ((Number) input.B(descriptor2, 2, LongStringSerializer.INSTANCE, Long.valueOf(timestamp))).longValue();
                    timestamp = longValue;
                    mask |= 4;
                    // break and continue act alike here: either way control returns to the while
                    // loop for the next index.
                    break;
                case 3:
                    list = (List) input.B(descriptor2, 3, kSerializerArr[3], list);
                    mask |= 8;
                    break;
                case 4:
                    list2 = (List) input.B(descriptor2, 4, kSerializerArr[4], list2);
                    mask |= 16;
                    break;
                case 5:
                    isShareable = input.r(descriptor2, 5);
                    // Bit 32 lets the constructor tell a decoded false from an absent isShareable;
                    // input with every element but isShareable gives mask 1+2+4+8+16+64 = 95.
                    mask |= 32;
                    break;
                case 6:
                    localizedValue = (LocalizedValue) input.B(descriptor2, 6, LocalizedValueSerializer.INSTANCE, localizedValue);
                    mask |= 64;
                    continue;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Runs once the loop ends and before the object is built, so the constructor's mask check
        // comes only after the whole structure is consumed.
        input.a(descriptor2);
        return new BroadcastDetails(mask, id, broadcastMessageSender, timestamp, list, list2, isShareable, localizedValue);
    }

    @Override
    public void c(fn.d_2 encoder, Object obj) {
        BroadcastDetails value = (BroadcastDetails) obj;
        dn.b_2[] kSerializerArr;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor2 = descriptor;
        fn.b_2 output = encoder.e(descriptor2);
        output.s(0, value.id, descriptor2);
        output.n(descriptor2, 1, BroadcastMessageSenderSerializer.instance, value.sender);
        output.n(descriptor2, 2, LongStringSerializer.INSTANCE, Long.valueOf(value.timestamp));
        kSerializerArr = BroadcastDetails.childSerializers;
        output.n(descriptor2, 3, kSerializerArr[3], value.content);
        output.n(descriptor2, 4, kSerializerArr[4], value.filters);
        // isShareable is written when r(descriptor2) returns true or the value is true; otherwise
        // a false is left out, and decoding restores false from the unset bit 32.
        if (output.r(descriptor2) || value.isShareable) {
            output.C(descriptor2, 5, value.isShareable);
        }
        output.n(descriptor2, 6, LocalizedValueSerializer.INSTANCE, value.localizedValue);
        output.a(descriptor2);
    }
}
