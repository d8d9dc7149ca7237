/*
 * Converts a Chat to and from a structure with one element, v1, whose value is a ChatV1. Both c
 * and d hand that nested value to VaptChatV1Serializer.INSTANCE, so the two serializers must agree
 * on its shape. The decoder sets bit 1 when v1 arrives and passes the mask, together with the
 * decoded ChatV1, to Chat's constructor.
 */
package discovery;

import gn.h1_2;
import kotlin.jvm.internal.Intrinsics;

public final class VaptChatSerializer implements gn.f0_2 {
    public static final VaptChatSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        VaptChatSerializer vaptChatSerializer = new VaptChatSerializer();
        INSTANCE = vaptChatSerializer;
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Chat", vaptChatSerializer, 1);
        desc.l("v1", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        // The nested serializer is listed directly here, while the string elements in this package
        // are wrapped in dn.ServedSerializer.
        return new dn.b_2[]{VaptChatV1Serializer.INSTANCE};
    }

    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    public final void c(fn.d_2 encoder, Object obj) {
        Chat value = (Chat) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor = VaptChatSerializer.descriptor;
        fn.b_2 output = encoder.e(descriptor);
        output.n(descriptor, 0, VaptChatV1Serializer.INSTANCE, value.v1);
        output.a(descriptor);
    }

    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor = VaptChatSerializer.descriptor;
        fn.a_2 input = decoder.e(descriptor);
        input.F();
        int i = 0; // one bit for each element read
        ChatV1 chatV1 = null;
        boolean reading = true;
        while (reading) {
            int index = input.h0(descriptor);
            if (index != -1) {
                // Any index other than 0 or -1 throws kotlinx.serialization.UnknownFieldException; only -1 stops the loop.
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The previous chatV1 is passed back on each read, so a repeated index 0 gives
                // input.B the earlier result instead of null.
                chatV1 = (ChatV1) input.B(descriptor, 0, VaptChatV1Serializer.INSTANCE, chatV1);
                i |= 1;
            } else {
                reading = false;
            }
        }
        input.a(descriptor);
        return new Chat(i, chatV1);
    }

    public final en.g_2 e() {
        return descriptor;
    }
}
