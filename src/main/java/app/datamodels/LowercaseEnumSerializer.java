package app.datamodels;

import java.util.Locale;

public final class LowercaseEnumSerializer implements dn.b_2 {
    public static final LowercaseEnumSerializer INSTANCE = new LowercaseEnumSerializer();
    public static final gn.l1_2 descriptor = new gn.l1_2(kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor());

    public LowercaseEnumSerializer() {
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        GrowthTrend trend = (GrowthTrend) value;
        lj.c0_2.t(encoder, "encoder");
        lj.c0_2.t(trend, "value");
        // Locale.ROOT keeps the case mapping independent of the device language.
        String string = trend.name().toLowerCase(Locale.ROOT);
        lj.c0_2.s(string, "toLowerCase(...)");
        encoder.F(string);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        lj.c0_2.t(decoder, "decoder");
        String valueOf = decoder.Z().toUpperCase(Locale.ROOT);
        lj.c0_2.s(valueOf, "toUpperCase(...)");
        // Round trips only work for constant names that are fully uppercase; GrowthTrend.valueOf
        // throws IllegalArgumentException on an unmatched name.
        return GrowthTrend.valueOf(valueOf);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
