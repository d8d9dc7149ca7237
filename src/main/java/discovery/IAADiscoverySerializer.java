/*
 * Converts an IAADiscovery to and from a structure with one element, token_endpoint, at index 0.
 * The static block creates the single instance first and then the descriptor, and c, d and e all
 * reuse that descriptor. c writes the field through the output it gets from encoder.e and calls
 * output.a after it. d loops over incoming indices and records each read in a bit mask. It then
 * leaves the IAADiscovery constructor to refuse input that lacks the field.
 */
package discovery;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class IAADiscoverySerializer implements gn.f0_2 {
    public static final IAADiscoverySerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        IAADiscoverySerializer iAADiscoverySerializer = new IAADiscoverySerializer();
        INSTANCE = iAADiscoverySerializer;
        // The element count 1 here and the name at index 0 below must stay in step with a(), c and
        // d, which all address the field as index 0.
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.discovery.IAADiscovery", iAADiscoverySerializer, 1);
        desc.l("token_endpoint", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE)};
    }

    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    public final void c(fn.d_2 encoder, Object obj) {
        IAADiscovery value = (IAADiscovery) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor = IAADiscoverySerializer.descriptor;
        fn.b_2 output = encoder.e(descriptor);
        output.s(0, value.tokenEndpoint, descriptor);
        output.a(descriptor);
    }

    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor = IAADiscoverySerializer.descriptor;
        fn.a_2 input = decoder.e(descriptor);
        input.F();
        int i = 0; // one bit for each element read
        String tokenEndpoint = null;
        boolean reading = true;
        while (reading) {
            int index = input.h0(descriptor);
            // Index -1 ends the loop; any index other than 0 throws kotlinx.serialization.UnknownFieldException instead of being
            // skipped.
            if (index != -1) {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                tokenEndpoint = input.w(descriptor, 0);
                i |= 1;
            } else {
                reading = false;
            }
        }
        input.a(descriptor);
        // Example: input carrying token_endpoint leaves i at 1, so the constructor keeps the
        // value. Empty input leaves i at 0 and tokenEndpoint null, so the constructor does not
        // return normally.
        return new IAADiscovery(i, tokenEndpoint);
    }

    public final en.g_2 e() {
        return descriptor;
    }
}
