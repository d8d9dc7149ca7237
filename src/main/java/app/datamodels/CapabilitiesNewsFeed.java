/*
 * Holds a single boolean capability, canShare, which defaults to false and has value-based equals,
 * hashCode and toString. Its two-argument constructor takes a bit mask of decoded elements and
 * uses CapabilitiesNewsFeedSerializer.descriptor for its missing-field error.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CapabilitiesNewsFeed {
    public static final CapabilitiesNewsFeedSerializerHolder Companion = new CapabilitiesNewsFeedSerializerHolder();
    public final boolean canShare;

    public CapabilitiesNewsFeed() {
        this.canShare = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilitiesNewsFeed)) {
            return false;
        }
        return this.canShare == ((CapabilitiesNewsFeed) obj).canShare;
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, which matches equals comparing only canShare.
        boolean canShare = this.canShare;
        if (canShare) {
            return 1;
        }
        return canShare ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CapabilitiesNewsFeed(canShare=" + this.canShare + ")";
    }

    /**
     * Bit 1 of seenFields selects the passed canShare. Without that bit the field is false, so (0,
     * true) still yields canShare false while (1, true) yields true. The zero required mask means
     * the missing-field branch is not taken.
     */
    public CapabilitiesNewsFeed(int seenFields, boolean canShare) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, CapabilitiesNewsFeedSerializer.descriptor);
            throw null;
        } else if ((seenFields & 1) == 0) {
            this.canShare = false;
        } else {
            this.canShare = canShare;
        }
    }
}
