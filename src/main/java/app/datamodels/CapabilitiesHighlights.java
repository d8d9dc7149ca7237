/*
 * Holds three capability flags that default to false and is marked for kotlinx.serialization. The
 * mask constructor keeps a passed flag only when its bit is set and uses false otherwise.
 * CapabilitiesSerializer compares a value with a new no-arg instance, so a value with all three
 * flags false is omitted there unless r returns true. equals, hashCode and toString all use the
 * order canView, canBroadcast, canFilter.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class CapabilitiesHighlights {
    public static final CapabilitiesHighlightsCompanion Companion = new CapabilitiesHighlightsCompanion();
    public final boolean canBroadcast;
    public final boolean canFilter;
    public final boolean canView;

    public CapabilitiesHighlights() {
        this.canView = false;
        this.canBroadcast = false;
        this.canFilter = false;
    }

    public CapabilitiesHighlights(int seenMask, boolean canView, boolean canBroadcast, boolean canFilter) {
        if ((seenMask & 0) != 0) {
            le.l_2.V(seenMask, 0, CapabilitiesHighlightsSerializer.descriptor);
            throw null;
        }
        // Bit 1 is canView, bit 2 is canBroadcast and bit 4 is canFilter. seenMask 5 keeps the
        // passed canView and canFilter and forces canBroadcast to false.
        if ((seenMask & 1) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
        if ((seenMask & 2) == 0) {
            this.canBroadcast = false;
        } else {
            this.canBroadcast = canBroadcast;
        }
        if ((seenMask & 4) == 0) {
            this.canFilter = false;
        } else {
            this.canFilter = canFilter;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesHighlights)) {
            return false;
        }
        CapabilitiesHighlights capabilitiesHighlights = (CapabilitiesHighlights) obj;
        if (this.canView != capabilitiesHighlights.canView) {
            return false;
        }
        if (this.canBroadcast != capabilitiesHighlights.canBroadcast) {
            return false;
        }
        return this.canFilter == capabilitiesHighlights.canFilter;
    }

    public final int hashCode() {
        boolean canView = this.canView;
        // canFilterBit starts at 1 and is reset to 0 only when canFilter is false. All three flags
        // true gives (1 * 31 + 1) * 31 + 1 = 993; all false gives 0.
        int canFilterBit = 1;
        int canViewBit = canView ? 1 : 0;
        int result = canViewBit * 31;
        boolean canBroadcast = this.canBroadcast;
        int withBroadcast = (result + (canBroadcast ? 1 : 0)) * 31;
        boolean canFilter = this.canFilter;
        if (!canFilter) {
            canFilterBit = canFilter ? 1 : 0;
        }
        return withBroadcast + canFilterBit;
    }

    public final String toString() {
        return "CapabilitiesHighlights(canView=" + this.canView + ", canBroadcast=" + this.canBroadcast + ", canFilter=" + this.canFilter + ")";
    }
}
