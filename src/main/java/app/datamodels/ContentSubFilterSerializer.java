/*
 * Converts ContentSubFilter to and from a two-field structure: a string groupId at index 0 and a
 * values list at index 1. The list slot reuses ContentSubFilter.childSerializers[1] in a, c and d,
 * so all three stay consistent with the model's own table. d gathers fields by index and records
 * arrivals in a bit mask, then hands mask and fields to the ContentSubFilter mask constructor.
 */
package app.datamodels;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSubFilterSerializer implements gn.f0_2 {
    public static final ContentSubFilterSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor
        // receives it.
        ContentSubFilterSerializer contentSubFilterSerializer = new ContentSubFilterSerializer();
        instance = contentSubFilterSerializer;
        gn.h1_2 serialDesc = new gn.h1_2("com.onebigsplash.vapt.datamodels.ContentSubFilter", contentSubFilterSerializer, 2);
        serialDesc.l("groupId", false);
        serialDesc.l("values", false);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), ContentSubFilter.childSerializers[1]};
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        ContentSubFilter contentSubFilter = (ContentSubFilter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentSubFilter, "value");
        gn.h1_2 serialDesc = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDesc);
        beginStructure.s(0, contentSubFilter.groupId, serialDesc);
        beginStructure.n(serialDesc, 1, ContentSubFilter.childSerializers[1], contentSubFilter.values);
        beginStructure.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDesc = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDesc);
        dn.b_2[] childSerializers = ContentSubFilter.childSerializers;
        // values and groupId stay null when their index never arrives, and the mask then lacks bit
        // 2 or bit 1 respectively.
        Object values = null;
        beginStructure.F();
        boolean reading = true;
        int mask = 0;
        String groupId = null;
        while (reading) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int h0 = beginStructure.h0(serialDesc);
            if (h0 != -1) {
                if (h0 == 0) {
                    groupId = beginStructure.w(serialDesc, 0);
                    mask |= 1;
                } else if (h0 == 1) {
                    values = beginStructure.B(serialDesc, 1, childSerializers[1], values);
                    mask |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(h0);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.a(serialDesc);
        // values is cast to ArrayList, so a non-null list of another class would throw
        // ClassCastException here; null passes the cast.
        return new ContentSubFilter(mask, groupId, (ArrayList) values);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }
}
