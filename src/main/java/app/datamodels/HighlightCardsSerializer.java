/*
 * Converts HighlightCards, a list of cards plus an int totalCount, to and from the encoder and
 * decoder. c always writes both elements with no default check, and d reads them in any order,
 * noting each in a bitmask passed with the values to the HighlightCards constructor.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightCardsSerializer implements gn.f0_2 {
    public static final HighlightCardsSerializer INSTANCE = new HighlightCardsSerializer();
    public static final gn.h1_2 descriptor;

    static {
        gn.h1_2 cls = new gn.h1_2("com.onebigsplash.vapt.datamodels.HighlightCards", INSTANCE, 2);
        cls.l("highlightCards", false);
        cls.l("totalCount", false);
        descriptor = cls;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final dn.b_2[] a() {
        // Slot 0 reuses HighlightCards.childSerializers[0] directly; slot 1 wraps IntSerializer.
        return new dn.b_2[]{HighlightCards.childSerializers[0], new dn.ServedSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        HighlightCards cards = (HighlightCards) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cards, "value");
        gn.h1_2 desc = descriptor;
        var composite = encoder.e(desc);
        composite.n(desc, 0, HighlightCards.childSerializers[0], cards.highlightCards);
        // totalCount goes at index 1 through v, after the list at index 0.
        composite.v(1, cards.totalCount, desc);
        composite.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 desc = descriptor;
        var composite = decoder.e(desc);
        var serializers = HighlightCards.childSerializers;
        composite.F();
        List list = null;
        // bit n set means element n was read
        int seen = 0;
        // totalCount starts at 0 and list at null; an element that never arrives leaves its bit
        // clear, e.g. only the list gives seen 1.
        int totalCount = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The list read so far is passed to B and B's result replaces it.
                list = (List) composite.B(desc, 0, serializers[0], list);
                seen |= 1;
            } else if (index == 1) {
                totalCount = composite.T(desc, 1);
                seen |= 2;
            } else throw new kotlinx.serialization.UnknownFieldException(index);
        }
        composite.a(desc);
        return new HighlightCards(seen, list, totalCount);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
