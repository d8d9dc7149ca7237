/*
 * Holds three capability flags for broadcasts as a serializable value, each false by default. The
 * generated serializer builds it through the mask constructor, which keeps a flag only when its
 * mask bit shows it was decoded. The no-argument constructor gives the all-false instance.
 * Equality, hashing and text cover all three flags.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;

@Serializable
public final class CapabilitiesBroadcasts {
    public final boolean canPost;
    public final boolean canShare;
    public final boolean canToggleShareability;

    public CapabilitiesBroadcasts() {
        canPost = false;
        canShare = false;
        canToggleShareability = false;
    }

    // Used by the generated serializer; bit n of seenMask marks element n as present.
    public CapabilitiesBroadcasts(int seenMask, boolean canPost, boolean canShare, boolean canToggleShareability) {
        // No element is required, so this never reports anything.
        if ((seenMask & 0) != 0) {
            le.l_2.V(seenMask, 0, CapabilitiesBroadcastsSerializer.descriptor);
            throw null;
        }
        // Example: seenMask 5 (binary 101) keeps canPost and canToggleShareability from the
        // arguments and forces canShare to false, whatever was passed for it.
        if ((seenMask & 1) == 0) {
            this.canPost = false;
        } else {
            this.canPost = canPost;
        }
        if ((seenMask & 2) == 0) {
            this.canShare = false;
        } else {
            this.canShare = canShare;
        }
        if ((seenMask & 4) == 0) {
            this.canToggleShareability = false;
        } else {
            this.canToggleShareability = canToggleShareability;
        }
    }

    public static final CapabilitiesBroadcastsCompanion Companion = new CapabilitiesBroadcastsCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapabilitiesBroadcasts)) {
            return false;
        }
        CapabilitiesBroadcasts o = (CapabilitiesBroadcasts) other;
        if (canPost != o.canPost) {
            return false;
        }
        if (canShare != o.canShare) {
            return false;
        }
        return canToggleShareability == o.canToggleShareability;
    }

    @Override
    public final int hashCode() {
        // Folds the flags as ((a*31)+b)*31+c with true counted as 1; with all three true that
        // gives (31+1)*31 = 992, then 992+1 = 993.
        int result = (canPost ? 1 : 0) * 31;
        result = (result + (canShare ? 1 : 0)) * 31;
        return result + (canToggleShareability ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CapabilitiesBroadcasts(canPost=" + canPost + ", canShare=" + canShare + ", canToggleShareability=" + canToggleShareability + ")";
    }
}
