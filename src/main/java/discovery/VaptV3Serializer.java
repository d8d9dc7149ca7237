/*
 * Converts a VaptV3 to and from a structure with getActivityHighlights at index 0 and
 * getRadarDetails at index 1. c writes both strings by index. d reads them in any order, sets bit
 * 1 or 2 for each one, and passes the mask to VaptV3's constructor, which stops construction
 * unless both bits are set.
 */
package discovery;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class VaptV3Serializer implements gn.f0_2 {
    public static final VaptV3Serializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        VaptV3Serializer vaptV3Serializer = new VaptV3Serializer();
        INSTANCE = vaptV3Serializer;
        // The count 2 must match the two names registered next, and their order sets their
        // indices.
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Vapt.V3", vaptV3Serializer, 2);
        desc.l("getActivityHighlights", false);
        desc.l("getRadarDetails", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        return new dn.b_2[]{stringSerializer, stringSerializer};
    }

    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    public final void c(fn.d_2 encoder, Object obj) {
        VaptV3 value = (VaptV3) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor = VaptV3Serializer.descriptor;
        fn.b_2 output = encoder.e(descriptor);
        output.s(0, value.getActivityHighlights, descriptor);
        output.s(1, value.getRadarDetails, descriptor);
        output.a(descriptor);
    }

    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor = VaptV3Serializer.descriptor;
        fn.a_2 input = decoder.e(descriptor);
        input.F();
        // The locals are declared out of index order, but the constructor call below passes
        // activityHighlights first, which matches index 0.
        String radarDetails = null;
        int i = 0; // one bit for each element read
        String activityHighlights = null;
        boolean reading = true;
        while (reading) {
            int index = input.h0(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Only indices 0 and 1 are accepted; anything else except -1 throws kotlinx.serialization.UnknownFieldException.
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // A full read leaves i at 3. A repeated index overwrites the string without
                    // changing the mask.
                    radarDetails = input.w(descriptor, 1);
                    i |= 2;
                } else {
                    activityHighlights = input.w(descriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.a(descriptor);
        // Example: input carrying only getRadarDetails gives i equal to 2, and 2 & 3 is not 3, so
        // the constructor does not return normally.
        return new VaptV3(i, activityHighlights, radarDetails);
    }

    public final en.g_2 e() {
        return descriptor;
    }
}
