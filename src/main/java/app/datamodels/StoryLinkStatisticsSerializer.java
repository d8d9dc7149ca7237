/*
 * Converts StoryLinkStatistics, a storyId string plus a list of values, to and from the encoder
 * and decoder. c writes both elements every time, storyId at index 0 and values at index 1 through
 * StoryLinkStatistics.serializers[1]; d reads indexes until -1, records each in a bitmask and
 * passes the mask and values to the StoryLinkStatistics constructor.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoryLinkStatisticsSerializer implements gn.f0_2 {
    public static final StoryLinkStatisticsSerializer INSTANCE = new StoryLinkStatisticsSerializer();
    public static final gn.h1_2 descriptor;

    static {
        gn.h1_2 cls = new gn.h1_2("com.onebigsplash.vapt.datamodels.StoryLinkStatistics", INSTANCE, 2);
        cls.l("storyId", false);
        cls.l("values", false);
        descriptor = cls;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final dn.b_2[] a() {
        // Slot 0 wraps StringSerializer; slot 1 is the class's own list serializer, the same one c
        // and d use.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), StoryLinkStatistics.serializers[1]};
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        StoryLinkStatistics statistics = (StoryLinkStatistics) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(statistics, "value");
        gn.h1_2 desc = descriptor;
        var composite = encoder.e(desc);
        composite.s(0, statistics.storyId, desc);
        composite.n(desc, 1, StoryLinkStatistics.serializers[1], statistics.values);
        composite.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 desc = descriptor;
        var composite = decoder.e(desc);
        var serializers = StoryLinkStatistics.serializers;
        composite.F();
        String storyId = null;
        List list = null;
        boolean reading = true;
        // bit n set means element n was read
        int seen = 0;
        while (reading) {
            int index = composite.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                storyId = composite.w(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                list = (List) composite.B(desc, 1, serializers[1], list);
                seen |= 2;
            } else throw new kotlinx.serialization.UnknownFieldException(index);
        }
        composite.a(desc);
        // With both elements read seen is 3; if values never arrives, seen is 1 and list is passed
        // as null.
        return new StoryLinkStatistics(seen, storyId, list);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
