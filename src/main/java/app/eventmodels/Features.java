/*
 * Holds eighteen boolean flags that FeaturesSerializer reads and writes; callers reach it through
 * Companion or the static serializer method. The masked constructor is the decoding entry. It
 * takes a bitmask of the elements that were read plus one value per element, and any flag whose
 * bit is clear becomes false. Constructor parameters, bit positions, equals, hashCode and toString
 * all follow descriptor order, which starts at broadcasts. That is not field declaration order,
 * which starts at tordeLix, so a new flag must take the same slot in every one of these places.
 */
package app.eventmodels;

@kotlinx.serialization.Serializable
public final class Features {
    /**
     * Declared first here, but it is element 9 and bit 512 in the serializer and the constructor.
     */
    public final boolean tordeLix;

    public final boolean ampStories;

    public final boolean audiences;

    public final boolean broadcastSharing;

    public final boolean broadcasts;

    public final boolean campaigns;

    public final boolean community;

    public final boolean firebase;

    public final boolean groups;

    public final boolean highlights;

    public final boolean inAppPurchases;

    public final boolean newsFeed;

    public final boolean profiles;

    public final boolean radars;

    public final boolean samples;

    public final boolean systemFeed;

    public final boolean actions;

    public final boolean wheelOfFortune;
    /**
     * Returns FeaturesSerializer.INSTANCE, and the static serializer method below goes through it.
     */
    public static final FeaturesCompanion Companion = new FeaturesCompanion();

    // Used by the generated serializer; fields whose bit is not set in the mask default to false
    public Features(int seen, boolean broadcasts, boolean newsFeed, boolean systemFeed, boolean firebase, boolean profiles, boolean groups, boolean campaigns, boolean ampStories, boolean highlights, boolean tordeLix, boolean samples, boolean actions, boolean audiences, boolean community, boolean inAppPurchases, boolean radars, boolean wheelOfFortune, boolean broadcastSharing) {
        if ((seen & 0) != 0) {
            le.l_2.V(seen, 0, FeaturesSerializer.descriptor);
            throw null;
        }
        // Bit n of seen stands for constructor parameter n after seen. Bit 0 (value 1) is
        // broadcasts and bit 17 (value 131072) is broadcastSharing.
        if ((seen & 1) == 0) {
            this.broadcasts = false;
        } else {
            this.broadcasts = broadcasts;
        }
        if ((seen & 2) == 0) {
            this.newsFeed = false;
        } else {
            this.newsFeed = newsFeed;
        }
        if ((seen & 4) == 0) {
            this.systemFeed = false;
        } else {
            this.systemFeed = systemFeed;
        }
        if ((seen & 8) == 0) {
            this.firebase = false;
        } else {
            this.firebase = firebase;
        }
        if ((seen & 16) == 0) {
            this.profiles = false;
        } else {
            this.profiles = profiles;
        }
        if ((seen & 32) == 0) {
            this.groups = false;
        } else {
            this.groups = groups;
        }
        if ((seen & 64) == 0) {
            this.campaigns = false;
        } else {
            this.campaigns = campaigns;
        }
        if ((seen & 128) == 0) {
            this.ampStories = false;
        } else {
            this.ampStories = ampStories;
        }
        // 256 is bit 8, highlights. Each later parameter doubles the value tested.
        if ((seen & 256) == 0) {
            this.highlights = false;
        } else {
            this.highlights = highlights;
        }
        if ((seen & 512) == 0) {
            this.tordeLix = false;
        } else {
            this.tordeLix = tordeLix;
        }
        if ((seen & 1024) == 0) {
            this.samples = false;
        } else {
            this.samples = samples;
        }
        if ((seen & 2048) == 0) {
            this.actions = false;
        } else {
            this.actions = actions;
        }
        if ((seen & 4096) == 0) {
            this.audiences = false;
        } else {
            this.audiences = audiences;
        }
        if ((seen & 8192) == 0) {
            this.community = false;
        } else {
            this.community = community;
        }
        if ((seen & 16384) == 0) {
            this.inAppPurchases = false;
        } else {
            this.inAppPurchases = inAppPurchases;
        }
        // For example, seen = 32768 means only radars was read. That case takes the else branch
        // here, and every other check stores false.
        if ((32768 & seen) == 0) {
            this.radars = false;
        } else {
            this.radars = radars;
        }
        if ((65536 & seen) == 0) {
            this.wheelOfFortune = false;
        } else {
            this.wheelOfFortune = wheelOfFortune;
        }
        // 131072 is bit 17, the highest bit tested. Bits above it in seen are never checked, so
        // they change nothing.
        if ((seen & 131072) == 0) {
            this.broadcastSharing = false;
        } else {
            this.broadcastSharing = broadcastSharing;
        }
    }

    /**
     * Compares the 18 flags in descriptor order and returns false at the first mismatch. Any other
     * type, null included, fails the instanceof check and is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Features)) {
            return false;
        }
        Features otherFeatures = (Features) other;
        if (this.broadcasts != otherFeatures.broadcasts) {
            return false;
        }
        if (this.newsFeed != otherFeatures.newsFeed) {
            return false;
        }
        if (this.systemFeed != otherFeatures.systemFeed) {
            return false;
        }
        if (this.firebase != otherFeatures.firebase) {
            return false;
        }
        if (this.profiles != otherFeatures.profiles) {
            return false;
        }
        if (this.groups != otherFeatures.groups) {
            return false;
        }
        if (this.campaigns != otherFeatures.campaigns) {
            return false;
        }
        if (this.ampStories != otherFeatures.ampStories) {
            return false;
        }
        if (this.highlights != otherFeatures.highlights) {
            return false;
        }
        if (this.tordeLix != otherFeatures.tordeLix) {
            return false;
        }
        if (this.samples != otherFeatures.samples) {
            return false;
        }
        if (this.actions != otherFeatures.actions) {
            return false;
        }
        if (this.audiences != otherFeatures.audiences) {
            return false;
        }
        if (this.community != otherFeatures.community) {
            return false;
        }
        if (this.inAppPurchases != otherFeatures.inAppPurchases) {
            return false;
        }
        if (this.radars != otherFeatures.radars) {
            return false;
        }
        if (this.wheelOfFortune != otherFeatures.wheelOfFortune) {
            return false;
        }
        if (this.broadcastSharing != otherFeatures.broadcastSharing) {
            return false;
        }
        return true;
    }

    /**
     * Each flag counts as 1 or 0 and is added to a running value that is multiplied by 31 each
     * step, in descriptor order, so broadcastSharing carries the least weight. If only
     * broadcastSharing is true the result is 1. If only wheelOfFortune is true it is 1*31+0 = 31.
     * Flags earlier in the order push the int past its range, and Java int arithmetic wraps
     * around.
     */
    public final int hashCode() {
        int result = this.broadcasts ? 1 : 0;
        result = result * 31 + (this.newsFeed ? 1 : 0);
        result = result * 31 + (this.systemFeed ? 1 : 0);
        result = result * 31 + (this.firebase ? 1 : 0);
        result = result * 31 + (this.profiles ? 1 : 0);
        result = result * 31 + (this.groups ? 1 : 0);
        result = result * 31 + (this.campaigns ? 1 : 0);
        result = result * 31 + (this.ampStories ? 1 : 0);
        result = result * 31 + (this.highlights ? 1 : 0);
        result = result * 31 + (this.tordeLix ? 1 : 0);
        result = result * 31 + (this.samples ? 1 : 0);
        result = result * 31 + (this.actions ? 1 : 0);
        result = result * 31 + (this.audiences ? 1 : 0);
        result = result * 31 + (this.community ? 1 : 0);
        result = result * 31 + (this.inAppPurchases ? 1 : 0);
        result = result * 31 + (this.radars ? 1 : 0);
        result = result * 31 + (this.wheelOfFortune ? 1 : 0);
        return result * 31 + (this.broadcastSharing ? 1 : 0);
    }

    /**
     * Prints name=value pairs in descriptor order, beginning Features(broadcasts=false,
     * newsFeed=true, for example.
     */
    public final String toString() {
        return "Features(broadcasts=" + this.broadcasts + ", newsFeed=" + this.newsFeed + ", systemFeed=" + this.systemFeed + ", firebase=" + this.firebase + ", profiles=" + this.profiles + ", groups=" + this.groups + ", campaigns=" + this.campaigns + ", ampStories=" + this.ampStories + ", highlights=" + this.highlights + ", tordeLix=" + this.tordeLix + ", samples=" + this.samples + ", actions=" + this.actions + ", audiences=" + this.audiences + ", community=" + this.community + ", inAppPurchases=" + this.inAppPurchases + ", radars=" + this.radars + ", wheelOfFortune=" + this.wheelOfFortune + ", broadcastSharing=" + this.broadcastSharing + ")";
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Features> serializer() {
        // Companion.serializer() is typed dn.b_2, so its result is cast. The runtime check covers
        // only the raw KSerializer type, and the Features type argument goes unchecked.
        return (kotlinx.serialization.KSerializer<Features>) Companion.serializer();
    }
}
