/*
 * Holds one boolean capability flag, canViewWebsiteAnalytics, which defaults to false and has
 * value-based equals, hashCode and toString. The no-argument constructor gives the default. The
 * two-argument constructor takes a bit mask of the decoded elements and uses
 * CapabilitiesActionsSerializer.descriptor for its missing-field error.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CapabilitiesActions {
    public static final CapabilitiesActionsCompanion Companion = new CapabilitiesActionsCompanion();
    public final boolean canViewWebsiteAnalytics;

    public CapabilitiesActions() {
        this.canViewWebsiteAnalytics = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesActions)) {
            return false;
        }
        return this.canViewWebsiteAnalytics == ((CapabilitiesActions) obj).canViewWebsiteAnalytics;
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, so objects that are equal under equals share a hash.
        boolean canViewWebsiteAnalytics = this.canViewWebsiteAnalytics;
        if (canViewWebsiteAnalytics) {
            return 1;
        }
        return canViewWebsiteAnalytics ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CapabilitiesActions(canViewWebsiteAnalytics=" + this.canViewWebsiteAnalytics + ")";
    }

    /**
     * Bit 1 of seenFields picks the passed value, and without that bit the field is false. For
     * example, (0, true) gives false and (1, true) gives true. With a required mask of 0, the
     * missing-field branch is not taken.
     */
    public CapabilitiesActions(int seenFields, boolean canViewWebsiteAnalytics) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, CapabilitiesActionsSerializer.descriptor);
            throw null;
        } else if ((seenFields & 1) == 0) {
            this.canViewWebsiteAnalytics = false;
        } else {
            this.canViewWebsiteAnalytics = canViewWebsiteAnalytics;
        }
    }
}
