/*
 * Holds one time-period option: a value, its display text and a display order, built only through
 * the mask constructor, which requires all three fields to have been read. equals, hashCode and
 * toString use all three. Its Companion field is a BroadcastDetailsCompanion.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import app.util.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TimePeriod {
    public static final BroadcastDetailsCompanion Companion = new BroadcastDetailsCompanion();
    public final int displayOrder;
    public final String displayValue;
    public final String value;

    // The mask marks which fields were read; all three are required.
    public TimePeriod(int mask, int displayOrder, String value, String displayValue) {
        // 7 covers bits 1, 2 and 4, one per field; any mask missing one of them, such as 3, goes
        // to le.l_2.V.
        if (7 != (mask & 7)) {
            le.l_2.V(mask, 7, TimePeriodSerializer.descriptor);
            throw null;
        }
        this.value = value;
        this.displayValue = displayValue;
        this.displayOrder = displayOrder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TimePeriod)) return false;
        TimePeriod other = (TimePeriod)object;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (!Intrinsics.areEqual(this.displayValue, other.displayValue)) return false;
        if (this.displayOrder != other.displayOrder) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // value's hash times 31 is folded with displayValue by InteropUtils.combineHash and
        // displayOrder is added; a null value throws NullPointerException.
        return InteropUtils.combineHash(this.displayValue, this.value.hashCode() * 31, 31) + this.displayOrder;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TimePeriod(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", displayValue=");
        stringBuilder.append(this.displayValue);
        stringBuilder.append(", displayOrder=");
        return SharedHelpers.appendIntString(stringBuilder, this.displayOrder, ")");
    }
}
