/*
 * Holds three flags for managing, viewing and sharing, each false by default. The no-argument
 * constructor sets every flag false. The decoding constructor takes each flag from the input only
 * when its mask bit is set, so a missing input element reads as false.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;
import le.l_2;

@Serializable
public final class CapabilitiesAmpStories {
    public static final CapabilitiesAmpStoriesCompanion Companion = new CapabilitiesAmpStoriesCompanion();
    public final boolean canManage;
    public final boolean canShare;
    public final boolean canView;

    public CapabilitiesAmpStories() {
        this.canManage = false;
        this.canView = false;
        this.canShare = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesAmpStories)) {
            return false;
        }
        CapabilitiesAmpStories capabilitiesAmpStories = (CapabilitiesAmpStories) obj;
        return this.canManage == capabilitiesAmpStories.canManage && this.canView == capabilitiesAmpStories.canView && this.canShare == capabilitiesAmpStories.canShare;
    }

    public final int hashCode() {
        // Combines the flags as digits 0 or 1 in base 31. For example, manage true, view false and
        // share true give (1 × 31 + 0) × 31 + 1 = 962.
        return (this.canShare ? 1 : 0) + ((((this.canManage ? 1 : 0) * 31) + (this.canView ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CapabilitiesAmpStories(canManage=");
        sb.append(this.canManage);
        sb.append(", canView=");
        sb.append(this.canView);
        sb.append(", canShare=");
        sb.append(this.canShare);
        sb.append(")");
        return sb.toString();
    }

    public CapabilitiesAmpStories(int i, boolean canManage, boolean canView, boolean canShare) {
        // i has one bit per field present; missing fields fall back to false
        if ((i & 0) != 0) {
            l_2.V(i, 0, CapabilitiesAmpStoriesSerializer.descriptor);
            throw null;
        }
        int canManageBit = i & 1;
        boolean canShareValue = false;
        if (canManageBit == 0) {
            this.canManage = false;
        } else {
            this.canManage = canManage;
        }
        // Bit 2 stands for canView and bit 4 for canShare. For example, i = 5 takes canManage and
        // canShare from the input and sets canView to false.
        if ((i & 2) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
        if ((i & 4) != 0) {
            canShareValue = canShare;
        }
        this.canShare = canShareValue;
    }
}
