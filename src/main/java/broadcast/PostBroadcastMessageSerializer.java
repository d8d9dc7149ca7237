/*
 * Converts PostBroadcastMessage to and from a structure of five required elements in field order:
 * timestamp, filters, content, messageId, isShareable. Timestamp passes through
 * LongStringSerializer, both lists through PostBroadcastMessage.childSerializers, the id as a
 * string and the flag as a boolean. Decoding gathers elements until index -1 and records one bit
 * per index. It leaves the all-present check (mask 31) to the masked constructor.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import datamodels.samples.LongStringSerializer;
import app.helpers.y_2;

public final class PostBroadcastMessageSerializer implements f0_2 {

    public static final PostBroadcastMessageSerializer INSTANCE =
            new PostBroadcastMessageSerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        PostBroadcastMessage message = (PostBroadcastMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");
        h1_2 desc = descriptor;

        fn.b_2 output = encoder.e(desc);
        // Timestamp goes through LongStringSerializer rather than as a plain long, and decoding
        // uses the same serializer.
        output.n(desc, 0, LongStringSerializer.INSTANCE, message.timestamp);
        dn.b_2[] eSerialClass = PostBroadcastMessage.childSerializers;
        output.n(desc, 1, eSerialClass[1], message.filters);
        output.n(desc, 2, eSerialClass[2], message.content);
        output.s(3, message.messageId, desc);
        output.C(desc, 4, message.isShareable);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");

        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);

        dn.b_2[] eSerialClass = PostBroadcastMessage.childSerializers;
        input.F();

        int i = 0;
        long j = 0;
        List list = null;
        List list2 = null;
        String str = null;
        boolean z = false;
        boolean z2 = true;

        while (z2) {
            int decodeElementIndex = input.h0(desc);

            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is boxed with Long.valueOf for the call, and the result is
                // read back through Number.longValue. j starts at 0, but the constructor refuses a
                // mask without bit 1.
                j = ((Number) input.B(desc, 0,
                        LongStringSerializer.INSTANCE, Long.valueOf(j))).longValue();
                i |= 1;
            } else if (decodeElementIndex == 1) {
                list = (List) input.B(desc, 1,
                        eSerialClass[1], list);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                list2 = (List) input.B(desc, 2,
                        eSerialClass[2], list2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str = input.w(desc, 3);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            } else {
                // Bit 16 completes the mask: with every element present, i is 1+2+4+8+16 = 31.
                z = input.r(desc, 4);
                i |= 16;
            }
        }
        input.a(desc);

        return new PostBroadcastMessage(i, j, list, list2,
                str, z);
    }

    @Override
    public final dn.b_2[] a() {
        // LongStringSerializer is listed directly and the two list serializers come from
        // childSerializers, so a() stays in line with encoding and decoding.
        return new dn.b_2[]{LongStringSerializer.INSTANCE,
                PostBroadcastMessage.childSerializers[1],
                PostBroadcastMessage.childSerializers[2], new dn.ServedSerializer(StringSerializer.INSTANCE),
                new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        h1_2 rSerialDescriptor =
                new h1_2("com.onebigsplash.vapt.datamodels"
                        + ".broadcastmessage.PostBroadcastMessage", INSTANCE, 5);
        // Names are registered in the index order used by c and d, all as required.
        rSerialDescriptor.l("timestamp", false);
        rSerialDescriptor.l("filters", false);
        rSerialDescriptor.l("content", false);
        rSerialDescriptor.l("messageId", false);
        rSerialDescriptor.l("isShareable", false);

        descriptor = rSerialDescriptor;
    }
}
