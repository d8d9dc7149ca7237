/*
 * Pair of permission flags, canManage and canView, both false unless decoded as true. The
 * no-argument constructor gives the all-false value; the bitmask constructor keeps each argument
 * only when its bit is set, bit 1 for canManage and bit 2 for canView.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class CapabilitiesCampaigns {
    public static final CapabilitiesCampaignsCompanion Companion = new CapabilitiesCampaignsCompanion();
    public final boolean canManage;
    public final boolean canView;

    public CapabilitiesCampaigns() {
        this.canManage = false;
        this.canView = false;
    }

    public CapabilitiesCampaigns(int i, boolean canManage, boolean canView) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, CapabilitiesCampaignsSerializer.descriptor);
            throw null;
        }
        // An absent element falls back to false, so a mask of 2 with canManage passed as true
        // still yields canManage false.
        if ((i & 1) == 0) {
            this.canManage = false;
        } else {
            this.canManage = canManage;
        }
        if ((i & 2) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesCampaigns)) {
            return false;
        }
        CapabilitiesCampaigns capabilitiesCampaigns = (CapabilitiesCampaigns) obj;
        return this.canManage == capabilitiesCampaigns.canManage && this.canView == capabilitiesCampaigns.canView;
    }

    public int hashCode() {
        // Booleans map to 1 or 0; both true gives 1*31+1 = 32.
        int manageHash = this.canManage ? 1 : 0;
        return (manageHash * 31) + (this.canView ? 1 : 0);
    }

    public String toString() {
        return "CapabilitiesCampaigns(canManage=" + this.canManage + ", canView=" + this.canView + ")";
    }
}
