/*
 * Holds a single canView flag that defaults to false. A second constructor takes a presence mask
 * from decoded input, and the class also gives value equality and a readable string form.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;

@Serializable
public final class CapabilitiesSamples {
    public static final CapabilitiesSamplesCompanion Companion;
    public final boolean canView;

    static {
        Companion = new CapabilitiesSamplesCompanion();
    }

    public CapabilitiesSamples() {
        this.canView = false;
    }

    public CapabilitiesSamples(final int n, final boolean b) {
        // n is the bit mask of the fields present in the decoded input
        if ((n & 0) != 0x0) {
            le.l_2.V(n, 0, CapabilitiesSamplesSerializer.descriptor);
            throw null;
        }
        // canView is true only when bit 0 of n is set and b is true. With n = 0 it is false
        // whatever b is.
        this.canView = ((n & 0x1) != 0x0) && b;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof CapabilitiesSamples && this.canView == ((CapabilitiesSamples)o).canView);
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so it agrees with equals on the single field.
        return this.canView ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CapabilitiesSamples(canView=" + this.canView + ")";
    }
}
