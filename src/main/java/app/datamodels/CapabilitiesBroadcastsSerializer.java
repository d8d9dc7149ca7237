/*
 * Encodes and decodes CapabilitiesBroadcasts as three optional boolean elements, canPost, canShare
 * and canToggleShareability, at indices 0, 1 and 2. The descriptor is built once in the static
 * block and shared by a, c, d and e. c writes only the true flags unless output.r asks for
 * defaults; d reads elements in whatever order input.h0 returns them and hands the values and a
 * bit mask to the CapabilitiesBroadcasts mask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;


public final class CapabilitiesBroadcastsSerializer
implements gn.f0_2 {
    public static final CapabilitiesBroadcastsSerializer INSTANCE = new CapabilitiesBroadcastsSerializer();
    public static final gn.h1_2 descriptor;

    static {
        // The count 3 must match the l calls below, and the order of those calls fixes the indices
        // c and d use; true marks each element optional.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.CapabilitiesBroadcasts", INSTANCE, 3);
        serialDescriptor.l("canPost", true);
        serialDescriptor.l("canShare", true);
        serialDescriptor.l("canToggleShareability", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // One serializer instance fills all three slots, one per element index.
        dn.b_2 booleanSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        return new dn.b_2[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final dn.b_2[] b() {
        // Returns the shared y3.y_2.c array, as the other serializers in this package do.
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object object) {
        CapabilitiesBroadcasts value = (CapabilitiesBroadcasts) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // Fields are written when true or when defaults must be encoded.
        boolean encodeCanPost = output.r(serialDescriptor);
        boolean canPost = value.canPost;
        // output.r is asked again before each field; with r false, a false flag is skipped, so a
        // decoder leaves its bit clear and its local at false.
        if (encodeCanPost || canPost) {
            output.C(serialDescriptor, 0, canPost);
        }
        boolean encodeCanShare = output.r(serialDescriptor);
        boolean canShare = value.canShare;
        if (encodeCanShare || canShare) {
            output.C(serialDescriptor, 1, canShare);
        }
        boolean encodeCanToggle = output.r(serialDescriptor);
        boolean canToggleShareability = value.canToggleShareability;
        if (encodeCanToggle || canToggleShareability) {
            output.C(serialDescriptor, 2, canToggleShareability);
        }
        // Closes the structure that encoder.e opened; it must follow the last write.
        output.a(serialDescriptor);
    }

    /**
     * Index -1 ends the loop, indices 0 to 2 set bits 1, 2 and 4, and any other index throws
     * kotlinx.serialization.UnknownFieldException. The locals start at false, so an unread field reaches the constructor as false with
     * its bit clear.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        int reading = 1;
        boolean canPost = false;
        boolean canToggleShareability = false;
        boolean canShare = false;
        int mask = 0;
        while (reading != 0) {
            int index = input.h0(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) throw new kotlinx.serialization.UnknownFieldException(index);
                        canToggleShareability = input.r(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    }
                    canShare = input.r(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                }
                canPost = input.r(serialDescriptor, 0);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        input.a(serialDescriptor);
        // Arguments go in element order whatever order they were read in; input holding only
        // canShare true gives mask 2 with canShare true and the other two false.
        return new CapabilitiesBroadcasts(mask, canPost, canShare, canToggleShareability);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final CapabilitiesBroadcastsSerializer instance = INSTANCE;
}
