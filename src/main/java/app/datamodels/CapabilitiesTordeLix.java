/*
 * Holds two boolean capabilities, canView and canManage, both false by default. The mask
 * constructor keeps each passed value only when its bit is set. equals, hashCode and toString
 * cover both flags.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class CapabilitiesTordeLix {
    public static final CapabilitiesTordeLixCompanion Companion = new CapabilitiesTordeLixCompanion();

    /**
     * Set only from bit 2 of the mask constructor; the no-argument constructor leaves it false.
     */
    public final boolean canManage;

    public final boolean canView;

    public CapabilitiesTordeLix() {
        this.canView = false;
        this.canManage = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesTordeLix)) {
            return false;
        }
        CapabilitiesTordeLix capabilitiesTordeLix = (CapabilitiesTordeLix) obj;
        return this.canView == capabilitiesTordeLix.canView && this.canManage == capabilitiesTordeLix.canManage;
    }

    @Override
    public final int hashCode() {
        // canView weighs 31 and canManage 1, so the four combinations hash to 0, 1, 31 and 32.
        int result = (this.canView ? 1 : 0) * 31;
        return (this.canManage ? 1 : 0) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CapabilitiesTordeLix(canView=");
        builder.append(this.canView);
        builder.append(", canManage=");
        builder.append(this.canManage);
        builder.append(')');
        return builder.toString();
    }

    public CapabilitiesTordeLix(int seenMask, boolean canView, boolean canManage) {
        if ((seenMask & 0) != 0) {
            le.l_2.V(seenMask, 0, CapabilitiesTordeLixSerializer.descriptor);
            throw null;
        }
        // Example: seenMask 2 with both arguments true gives canView false and canManage true,
        // since only bit 2 is set.
        if ((seenMask & 1) == 0) {
            this.canView = false;
        } else {
            this.canView = canView;
        }
        if ((seenMask & 2) == 0) {
            this.canManage = false;
        } else {
            this.canManage = canManage;
        }
    }
}
