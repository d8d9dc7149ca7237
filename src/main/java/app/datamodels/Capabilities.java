/*
 * Immutable bundle of thirteen sub-capability objects, one per field, with value-based equals,
 * hashCode and toString. Its only constructor takes a bitmask saying which of the thirteen
 * arguments were decoded and fills each other field with a fresh default object, so a partial
 * payload still yields a full set. equals compares all thirteen sub-objects, while hashCode mixes
 * six of them by their own hashCode and seven by a single boolean flag read from each.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Capabilities {
    public static final SerializerAccessor4 Companion = new SerializerAccessor4();
    /**
     * Each field is final and set once by the constructor, to the decoded argument or to a new
     * default instance; hashCode dereferences every field, so none may be null.
     */
    public final CapabilitiesBroadcasts broadcasts;
    public final CapabilitiesNewsFeed newsFeed;
    public final CapabilitiesCampaigns campaigns;
    public final CapabilitiesAmpStories ampStories;
    public final CapabilitiesHighlights highlights;
    public final CapabilitiesTordeLix tordeLix;
    public final CapabilitiesSamples samples;
    public final CapabilitiesActions actions;
    public final CapabilitiesAudiences audiences;
    public final CapabilitiesCommunity community;
    public final CapabilitiesProSubscriptions proSubscriptions;
    public final CapabilitiesPreview preview;
    public final CapabilitiesWheelOfFortune wheelOfFortune;

    @Override
    public boolean equals(Object o) {
        // Fields are checked in declaration order and false is returned at the first difference;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
        if (this == o) return true;
        if (o instanceof Capabilities == false) return false;
        Capabilities other = (Capabilities) o;
        if (Intrinsics.areEqual(this.broadcasts, other.broadcasts) == false) return false;
        if (Intrinsics.areEqual(this.newsFeed, other.newsFeed) == false) return false;
        if (Intrinsics.areEqual(this.campaigns, other.campaigns) == false) return false;
        if (Intrinsics.areEqual(this.ampStories, other.ampStories) == false) return false;
        if (Intrinsics.areEqual(this.highlights, other.highlights) == false) return false;
        if (Intrinsics.areEqual(this.tordeLix, other.tordeLix) == false) return false;
        if (Intrinsics.areEqual(this.samples, other.samples) == false) return false;
        if (Intrinsics.areEqual(this.actions, other.actions) == false) return false;
        if (Intrinsics.areEqual(this.audiences, other.audiences) == false) return false;
        if (Intrinsics.areEqual(this.community, other.community) == false) return false;
        if (Intrinsics.areEqual(this.proSubscriptions, other.proSubscriptions) == false) return false;
        if (Intrinsics.areEqual(this.preview, other.preview) == false) return false;
        if (Intrinsics.areEqual(this.wheelOfFortune, other.wheelOfFortune) == false) return false;
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold in field order: broadcasts seeds the result, then each later field
        // adds either its hashCode or 1 or 0 for one boolean flag.
        int result = this.broadcasts.hashCode();
        // newsFeed contributes only its canShare flag, as 1 when true and 0 when false.
        int flag = this.newsFeed.canShare ? 1 : 0;
        int one = 1;
        if (flag != 0) {
            flag = 1;
        }

        result = result * 31 + flag;
        result = result * 31 + this.campaigns.hashCode();
        result = result * 31 + this.ampStories.hashCode();
        result = result * 31 + this.highlights.hashCode();
        result = result * 31 + this.tordeLix.hashCode();
        // Splitting result * 31 from the add gives the same value as the one-line form; the term
        // added next is samples.canView as 1 or 0.
        result = result * 31;
        flag = this.samples.canView ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        result += flag;
        result = result * 31;
        flag = this.actions.canViewWebsiteAnalytics ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        result += flag;
        result = result * 31 + this.audiences.hashCode();
        result = result * 31;
        flag = this.community.canView ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        result += flag;
        result = result * 31;
        flag = this.proSubscriptions.canView ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        result += flag;
        result = result * 31;
        flag = this.preview.canView ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        result += flag;
        result = result * 31;
        // one starts at 1 and is overwritten with 0 only when wheelOfFortune.canView is false, so
        // the last term is 1 or 0; a result of 10 before the final multiply ends as 311 or 310.
        flag = this.wheelOfFortune.canView ? 1 : 0;
        if (flag == 0) {
            one = flag;
        }

        result += one;
        return result;
    }

    public String toString() {
        // Each nested object prints through its own toString, in field declaration order.
        return "Capabilities(broadcasts=" + this.broadcasts + ", newsFeed=" + this.newsFeed + ", campaigns=" + this.campaigns + ", ampStories=" + this.ampStories + ", highlights=" + this.highlights + ", tordeLix=" + this.tordeLix + ", samples=" + this.samples + ", actions=" + this.actions + ", audiences=" + this.audiences + ", community=" + this.community + ", proSubscriptions=" + this.proSubscriptions + ", preview=" + this.preview + ", wheelOfFortune=" + this.wheelOfFortune + ")";
    }

    public Capabilities(
            int seen,
            CapabilitiesBroadcasts broadcasts,
            CapabilitiesNewsFeed newsFeed,
            CapabilitiesCampaigns campaigns,
            CapabilitiesAmpStories ampStories,
            CapabilitiesHighlights highlights,
            CapabilitiesTordeLix tordeLix,
            CapabilitiesSamples samples,
            CapabilitiesActions actions,
            CapabilitiesAudiences audiences,
            CapabilitiesCommunity community,
            CapabilitiesProSubscriptions proSubscriptions,
            CapabilitiesPreview preview,
            CapabilitiesWheelOfFortune wheelOfFortune) {
        // every element is optional; missing ones get a default instance
        if (0 == (seen & 0)) {
            // Bit values follow parameter order, 1 for broadcasts up to 4096 for wheelOfFortune;
            // e.g. seen 4099 (4096 + 2 + 1) keeps the decoded broadcasts, newsFeed and
            // wheelOfFortune and gives the other ten new default objects, not shared between
            // instances.
            this.broadcasts = (seen & 1) == 0 ? new CapabilitiesBroadcasts() : broadcasts;
            this.newsFeed = (seen & 2) == 0 ? new CapabilitiesNewsFeed() : newsFeed;
            this.campaigns = (seen & 4) == 0 ? new CapabilitiesCampaigns() : campaigns;
            this.ampStories = (seen & 8) == 0 ? new CapabilitiesAmpStories() : ampStories;
            this.highlights = (seen & 16) == 0 ? new CapabilitiesHighlights() : highlights;
            this.tordeLix = (seen & 32) == 0 ? new CapabilitiesTordeLix() : tordeLix;
            this.samples = (seen & 64) == 0 ? new CapabilitiesSamples() : samples;
            this.actions = (seen & 128) == 0 ? new CapabilitiesActions() : actions;
            this.audiences = (seen & 256) == 0 ? new CapabilitiesAudiences() : audiences;
            this.community = (seen & 512) == 0 ? new CapabilitiesCommunity() : community;
            this.proSubscriptions = (seen & 1024) == 0 ? new CapabilitiesProSubscriptions()
                    : proSubscriptions;
            this.preview = (seen & 2048) == 0 ? new CapabilitiesPreview() : preview;
            this.wheelOfFortune = (seen & 4096) == 0 ? new CapabilitiesWheelOfFortune() : wheelOfFortune;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CapabilitiesSerializer.descriptor);
            throw null;
        }
    }

}
