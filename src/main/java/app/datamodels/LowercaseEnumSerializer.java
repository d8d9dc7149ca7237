/*
 * Maps GrowthTrend to and from a plain string: c lower-cases the constant's name, and d
 * upper-cases the decoder's string and looks it up with GrowthTrend.valueOf.
 */
package app.datamodels;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LowercaseEnumSerializer implements dn.b_2 {
    public static final LowercaseEnumSerializer INSTANCE = new LowercaseEnumSerializer();
    public static final gn.l1_2 descriptor = new gn.l1_2(kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor());

    public LowercaseEnumSerializer() {
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        GrowthTrend trend = (GrowthTrend) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(trend, "value");
        // Locale.ROOT keeps case mapping independent of the device locale, where Turkish rules
        // would change the letter i and break the round trip.
        String string = trend.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        encoder.F(string);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String valueOf = decoder.Z().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(valueOf, "toUpperCase(...)");
        // valueOf throws IllegalArgumentException for a string that names no constant after
        // upper-casing.
        return GrowthTrend.valueOf(valueOf);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
