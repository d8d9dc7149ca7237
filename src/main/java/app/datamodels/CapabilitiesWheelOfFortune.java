/*
 * Holds one permission flag, canView, which is false unless a decoder supplies it; equals,
 * hashCode and toString all use that flag alone.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class CapabilitiesWheelOfFortune {
    public static final CapabilitiesWheelOfFortuneCompanion Companion = new CapabilitiesWheelOfFortuneCompanion();
    public final boolean canView;

    public CapabilitiesWheelOfFortune() {
        this.canView = false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CapabilitiesWheelOfFortune)) return false;
        CapabilitiesWheelOfFortune other = (CapabilitiesWheelOfFortune)object;
        if (this.canView != other.canView) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only two hashes are possible: 1 for true, 0 for false.
        return this.canView ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CapabilitiesWheelOfFortune(canView=");
        stringBuilder.append(this.canView);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The mask marks which fields were read; an unread field falls back to false.
    public CapabilitiesWheelOfFortune(int mask, boolean canView) {
        // mask & 0 is always zero, so no field is required and le.l_2.V is never reached.
        if ((mask & 0) != 0) {
            le.l_2.V(mask, 0, CapabilitiesWheelOfFortuneSerializer.descriptor);
            throw null;
        }
        // Bit 1 is canView: mask 0 gives false whatever argument was passed, mask 1 gives the
        // argument.
        if ((mask & 1) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
    }
}
