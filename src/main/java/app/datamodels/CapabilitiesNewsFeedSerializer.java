/*
 * Converts CapabilitiesNewsFeed, whose one element is canShare, to and from the encoder and
 * decoder: c writes canShare at index 0, and d reads indexes until -1 and rebuilds the object from
 * the value and a bitmask of what was read. The static descriptor is built once in the initializer
 * and returned by e; a lists a single boolean serializer.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;


public final class CapabilitiesNewsFeedSerializer implements gn.f0_2 {
    public static final CapabilitiesNewsFeedSerializer INSTANCE = new CapabilitiesNewsFeedSerializer();
    public static final gn.h1_2 descriptor;

    static {
        gn.h1_2 cls = new gn.h1_2("com.onebigsplash.vapt.datamodels.CapabilitiesNewsFeed", INSTANCE, 1);
        cls.l("canShare", true);
        descriptor = cls;
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        CapabilitiesNewsFeed newsFeed = (CapabilitiesNewsFeed) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(newsFeed, "value");
        gn.h1_2 desc = descriptor;
        var composite = encoder.e(desc);
        // canShare is passed on when composite.r(desc) is true or the flag itself is true; a false
        // flag may be left out, in which case d keeps its false default and leaves bit 1 of seen
        // clear.
        if (composite.r(desc) || newsFeed.canShare) {
            composite.C(desc, 0, newsFeed.canShare);
        }
        composite.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 desc = descriptor;
        var composite = decoder.e(desc);
        composite.F();
        boolean reading = true;
        // bit n set means element n was read
        int seen = 0;
        boolean canShare = false;
        // Any index other than -1 or 0 throws kotlinx.serialization.UnknownFieldException, so an unknown element fails the decode.
        while (reading) {
            int index = composite.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                canShare = composite.r(desc, 0);
                seen |= 1;
            } else throw new kotlinx.serialization.UnknownFieldException(index);
        }
        composite.a(desc);
        return new CapabilitiesNewsFeed(seen, canShare);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
