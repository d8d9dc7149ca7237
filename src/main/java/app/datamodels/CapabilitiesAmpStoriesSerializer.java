/*
 * Writes and reads CapabilitiesAmpStories as a structure of three booleans named canManage,
 * canView and canShare at indices 0, 1 and 2. A single shared instance is created in the static
 * block and handed to the descriptor. c takes a CapabilitiesAmpStories and passes each flag with
 * its index to the structure it gets from the encoder. d collects the flags by index into locals
 * plus a bit mask, then passes both to the CapabilitiesAmpStories mask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;


public final class CapabilitiesAmpStoriesSerializer implements gn.f0_2 {
    public static final CapabilitiesAmpStoriesSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE, declared below this block,
        // receives the object built here. Declared above the block, it would be null.
        CapabilitiesAmpStoriesSerializer capabilitiesAmpStoriesSerializer = new CapabilitiesAmpStoriesSerializer();
        instance = capabilitiesAmpStoriesSerializer;
        gn.h1_2 serialDesc = new gn.h1_2("com.onebigsplash.vapt.datamodels.CapabilitiesAmpStories", capabilitiesAmpStoriesSerializer, 3);
        serialDesc.l("canManage", true);
        serialDesc.l("canView", true);
        serialDesc.l("canShare", true);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 booleanSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        // One wrapped boolean serializer fills all three slots, one per descriptor field in index
        // order.
        return new dn.b_2[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        // The cast comes before the null check. A null value passes the cast and is then rejected
        // by checkNotNullParameter.
        CapabilitiesAmpStories capabilitiesAmpStories = (CapabilitiesAmpStories) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesAmpStories, "value");
        gn.h1_2 serialDesc = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDesc);
        // Defaults (false) are only written when the format asks for them
        if (beginStructure.r(serialDesc) || capabilitiesAmpStories.canManage) {
            beginStructure.C(serialDesc, 0, capabilitiesAmpStories.canManage);
        }
        if (beginStructure.r(serialDesc) || capabilitiesAmpStories.canView) {
            beginStructure.C(serialDesc, 1, capabilitiesAmpStories.canView);
        }
        if (beginStructure.r(serialDesc) || capabilitiesAmpStories.canShare) {
            beginStructure.C(serialDesc, 2, capabilitiesAmpStories.canShare);
        }
        beginStructure.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDesc = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDesc);
        beginStructure.F();
        boolean reading = true;
        int mask = 0;
        // All three flags start false, so an index that never arrives leaves its flag false. For
        // example, only index 2 arriving gives mask 4 with canManage and canView false.
        boolean canManage = false;
        boolean canView = false;
        boolean canShare = false;
        while (reading) {
            // The loop ends when h0 returns -1; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            int h0 = beginStructure.h0(serialDesc);
            if (h0 != -1) {
                if (h0 == 0) {
                    canManage = beginStructure.r(serialDesc, 0);
                    mask |= 1;
                } else if (h0 == 1) {
                    canView = beginStructure.r(serialDesc, 1);
                    mask |= 2;
                } else if (h0 == 2) {
                    canShare = beginStructure.r(serialDesc, 2);
                    mask |= 4;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(h0);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.a(serialDesc);
        // Mask bits 1, 2 and 4 map to canManage, canView and canShare. This order differs from
        // CapabilitiesTordeLix, where bit 1 is canView.
        return new CapabilitiesAmpStories(mask, canManage, canView, canShare);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    /** The instance, under the name some callers use. */
    public static final CapabilitiesAmpStoriesSerializer INSTANCE = instance;
}
