/*
 * Converts WebsitesMarket to and from a structure of a string title at index 0 and a links list at
 * index 1. The list slot uses WebsitesMarket.childSerializers[1] in a, c and d, keeping them in
 * step with the model's own table. d reads fields by index into locals and sets bit 1 or 2 as each
 * arrives, then passes mask and fields to the WebsitesMarket mask constructor.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WebsitesMarketSerializer implements gn.f0_2 {
    public static final WebsitesMarketSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE, declared after this block,
        // receives this object rather than null.
        WebsitesMarketSerializer websitesMarketSerializer = new WebsitesMarketSerializer();
        instance = websitesMarketSerializer;
        gn.h1_2 serialDesc = new gn.h1_2("com.onebigsplash.vapt.datamodels.WebsitesMarket", websitesMarketSerializer, 2);
        serialDesc.l("title", false);
        serialDesc.l("links", false);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), WebsitesMarket.childSerializers[1]};
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        WebsitesMarket websitesMarket = (WebsitesMarket) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The cast precedes the null check; a null value passes the cast and checkNotNullParameter
        // then throws.
        Intrinsics.checkNotNullParameter(websitesMarket, "value");
        gn.h1_2 serialDesc = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDesc);
        beginStructure.s(0, websitesMarket.title, serialDesc);
        beginStructure.n(serialDesc, 1, WebsitesMarket.childSerializers[1], websitesMarket.links);
        beginStructure.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDesc = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDesc);
        dn.b_2[] childSerializers = WebsitesMarket.childSerializers;
        // title and links stay null when their index never arrives, leaving the matching mask bit
        // clear.
        Object links = null;
        beginStructure.F();
        boolean reading = true;
        int mask = 0;
        String title = null;
        while (reading) {
            int h0 = beginStructure.h0(serialDesc);
            if (h0 != -1) {
                if (h0 == 0) {
                    title = beginStructure.w(serialDesc, 0);
                    mask |= 1;
                } else if (h0 == 1) {
                    links = beginStructure.B(serialDesc, 1, childSerializers[1], links);
                    mask |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(h0);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.a(serialDesc);
        // links is cast to List, a looser cast than the ArrayList used by the sub-filter
        // serializers.
        return new WebsitesMarket(mask, title, (List) links);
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
    public static final WebsitesMarketSerializer INSTANCE = instance;
}
