/*
 * Holds a growth figure as display text plus a GrowthTrend. Both are required by the mask
 * constructor and both are covered by equals, hashCode and toString.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Growth {
    public static final GrowthCompanion Companion = new GrowthCompanion();

    public final String value;

    public final GrowthTrend trend;

    public Growth(int seenMask, String str, GrowthTrend growthTrend) {
        // Reports missing required fields
        if (3 != (seenMask & 3)) {
            // Bits 1 (value) and 2 (trend) are both needed. For example, seenMask 1 gives 1 & 3 =
            // 1, not 3, and lands here.
            le.l_2.V(seenMask, 3, ActivityHighlightGrowthSerializer.descriptor);
            throw null;
        }
        this.value = str;
        this.trend = growthTrend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Growth)) {
            return false;
        }
        Growth growth = (Growth) obj;
        // trend is compared by reference, value through null-tolerant areEqual.
        return Intrinsics.areEqual(this.value, growth.value) && this.trend == growth.trend;
    }

    @Override
    public final int hashCode() {
        // value's hash weighs 31 ahead of trend's own hash.
        return this.trend.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Growth(value=");
        builder.append(this.value);
        builder.append(", trend=");
        builder.append(this.trend);
        builder.append(')');
        return builder.toString();
    }
}
