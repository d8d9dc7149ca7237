/*
 * Converts a VaptDiscovery to and from a structure of four nested objects: vapt, chat,
 * identityAndAccess and pushnotifications at indices 0 to 3. Each element is written through
 * output.n and read through input.B with that element's own serializer. This class therefore only
 * routes values by index and leaves their contents to VaptSerializer, VaptChatSerializer,
 * IdentityAndAccessSerializer and PushnotificationsSerializer. The decoder builds a bit mask of
 * the elements it saw and passes it to VaptDiscovery's constructor along with the four values.
 */
package discovery;

import gn.h1_2;
import kotlin.jvm.internal.Intrinsics;

public final class VaptDiscoverySerializer implements gn.f0_2 {
    public static final VaptDiscoverySerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        VaptDiscoverySerializer vaptDiscoverySerializer = new VaptDiscoverySerializer();
        INSTANCE = vaptDiscoverySerializer;
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery", vaptDiscoverySerializer, 4);
        desc.l("vapt", false);
        desc.l("chat", false);
        desc.l("identityAndAccess", false);
        desc.l("pushnotifications", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        // Position n in this array must be the same serializer that c and d use for index n.
        return new dn.b_2[]{VaptSerializer.INSTANCE, VaptChatSerializer.INSTANCE, IdentityAndAccessSerializer.INSTANCE, PushnotificationsSerializer.INSTANCE};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        VaptDiscovery value = (VaptDiscovery) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor = VaptDiscoverySerializer.descriptor;
        fn.b_2 output = encoder.e(descriptor);
        // The index and serializer on each call must match a() and the descriptor for that
        // element.
        output.n(descriptor, 0, VaptSerializer.INSTANCE, value.vapt);
        output.n(descriptor, 1, VaptChatSerializer.INSTANCE, value.chat);
        output.n(descriptor, 2, IdentityAndAccessSerializer.INSTANCE, value.identityAndAccess);
        output.n(descriptor, 3, PushnotificationsSerializer.INSTANCE, value.pushnotifications);
        output.a(descriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor = VaptDiscoverySerializer.descriptor;
        fn.a_2 input = decoder.e(descriptor);
        input.F();
        int i = 0; // one bit for each element read
        Vapt vapt = null;
        Chat chat = null;
        IdentityAndAccess identityAndAccess = null;
        Pushnotifications pushnotifications = null;
        boolean reading = true;
        while (reading) {
            int index = input.h0(descriptor);
            // The nested ifs select by index: 0 reads vapt, 1 chat, 2 identityAndAccess and 3
            // pushnotifications. They set bits 1, 2, 4 and 8 respectively.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Indices beyond 3 throw kotlinx.serialization.UnknownFieldException; -1 is the only way out of the
                                // loop.
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            // The current value is passed back into input.B, so a repeated index
                            // hands over the earlier object rather than null. The same holds in
                            // the other three branches.
                            pushnotifications = (Pushnotifications) input.B(descriptor, 3, PushnotificationsSerializer.INSTANCE, pushnotifications);
                            i |= 8;
                        } else {
                            identityAndAccess = (IdentityAndAccess) input.B(descriptor, 2, IdentityAndAccessSerializer.INSTANCE, identityAndAccess);
                            i |= 4;
                        }
                    } else {
                        chat = (Chat) input.B(descriptor, 1, VaptChatSerializer.INSTANCE, chat);
                        i |= 2;
                    }
                } else {
                    vapt = (Vapt) input.B(descriptor, 0, VaptSerializer.INSTANCE, vapt);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.a(descriptor);
        // A full read leaves i at 15. If chat is missing, for example, i is 15 minus 2, which is
        // 13, and chat is passed as null.
        return new VaptDiscovery(i, vapt, chat, identityAndAccess, pushnotifications);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
