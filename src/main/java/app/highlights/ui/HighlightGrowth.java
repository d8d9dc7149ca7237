/*
 * Immutable value holding the display total, trend and growth text for the highlights header, with
 * value equality over all three fields.
 */
package app.highlights.ui;

import app.datamodels.GrowthTrend;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightGrowth {
    public final String totalDisplay;
    public final GrowthTrend growthTrend;
    public final String growthValue;

    /**
     * All three arguments must be non-null, or the Kotlin check throws; hashCode relies on this.
     */
    public HighlightGrowth(String totalDisplay, GrowthTrend growthTrend, String growthValue) {
        Intrinsics.checkNotNullParameter(totalDisplay, "totalDisplay");
        Intrinsics.checkNotNullParameter(growthTrend, "growthTrend");
        Intrinsics.checkNotNullParameter(growthValue, "growthValue");
        this.totalDisplay = totalDisplay;
        this.growthTrend = growthTrend;
        this.growthValue = growthValue;
    }

    @Override
    public final boolean equals(Object other) {
        if ( this == other ) { return true; }
        if ( (!(other instanceof HighlightGrowth)) ) { return false; }
        var otherBean = (HighlightGrowth) other;

        if ( (!Intrinsics.areEqual(this.totalDisplay, otherBean.totalDisplay)) ) { return false; }
        // The trend is compared by identity, as its ordinal() use elsewhere shows it is an enum
        // constant.
        if ( this.growthTrend != otherBean.growthTrend ) { return false; }
        if ( (!Intrinsics.areEqual(this.growthValue, otherBean.growthValue)) ) { return false; }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold: hash = (totalDisplay.hashCode() * 31 + growthTrend.hashCode()) * 31
        // + growthValue.hashCode(). Equal fields give equal hashes, in line with equals.
        int result = this.totalDisplay.hashCode();
        result = 31 * result + this.growthTrend.hashCode();
        result = 31 * result + this.growthValue.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("HighlightGrowth(")
            .append("totalDisplay=").append(this.totalDisplay)
            .append(", growthTrend=").append(this.growthTrend)
            .append(", growthValue=").append(this.growthValue)
            .append(")")
            .toString();
    }
}
