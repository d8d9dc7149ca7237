/*
 * Holds two permission flags, canManage and canView, which are false unless a decoder supplies
 * them. The no-argument constructor sets both false; the mask constructor keeps each argument only
 * when its bit is set, and equals, hashCode and toString cover both flags.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class CapabilitiesAudiences {
    public static final CapabilitiesAudiencesCompanion Companion = new CapabilitiesAudiencesCompanion();
    public final boolean canManage;
    public final boolean canView;

    public CapabilitiesAudiences() {
        this.canManage = false;
        this.canView = false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CapabilitiesAudiences)) return false;
        CapabilitiesAudiences other = (CapabilitiesAudiences)object;
        if (this.canManage != other.canManage) return false;
        if (this.canView != other.canView) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int manageHash = this.canManage ? 1 : 0;
        manageHash *= 31;
        int viewHash = this.canView ? 1 : 0;
        return manageHash + viewHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CapabilitiesAudiences(canManage=");
        stringBuilder.append(this.canManage);
        stringBuilder.append(", canView=");
        stringBuilder.append(this.canView);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The mask marks which fields were read; unread fields fall back to false.
    public CapabilitiesAudiences(int mask, boolean canManage, boolean canView) {
        // mask & 0 is always zero, so no field is required and le.l_2.V is never reached.
        if ((mask & 0) != 0) {
            le.l_2.V(mask, 0, CapabilitiesAudiencesSerializer.descriptor);
            throw null;
        }
        // Bit 1 is canManage and bit 2 canView; mask 2 gives canManage false and canView the
        // passed value.
        if ((mask & 1) == 0) {
            this.canManage = false;
        } else {
            this.canManage = canManage;
        }
        if ((mask & 2) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
    }
}
