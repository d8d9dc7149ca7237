/*
 * Holds one boolean capability, canView, false unless the mask constructor receives it with bit 1
 * set. equals, hashCode and toString depend on that flag alone.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class CapabilitiesProSubscriptions {
    public static final CapabilitiesProSubscriptionsCompanion Companion = new CapabilitiesProSubscriptionsCompanion();

    public final boolean canView;

    public CapabilitiesProSubscriptions() {
        this.canView = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CapabilitiesProSubscriptions) {
            return this.canView == ((CapabilitiesProSubscriptions) obj).canView;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 1 when canView is true and 0 otherwise.
        return this.canView ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CapabilitiesProSubscriptions(canView=");
        builder.append(this.canView);
        builder.append(')');
        return builder.toString();
    }

    public CapabilitiesProSubscriptions(int seenMask, boolean canView) {
        if ((seenMask & 0) != 0) {
            le.l_2.V(seenMask, 0, CapabilitiesProSubscriptionsSerializer.descriptor);
            throw null;
        } else if ((seenMask & 1) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
    }
}
