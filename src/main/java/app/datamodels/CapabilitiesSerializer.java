/*
 * Converts Capabilities to and from a thirteen-element structure with one element per capability
 * group, each handled by that group's own serializer. d reads indexes until -1, decodes each group
 * with B and records a bit per index in a mask. It then passes the mask and all thirteen locals to
 * the Capabilities constructor. c writes a group only when r(serialDescriptor) is true or the
 * group differs from a new no-arg instance of its class, so groups left at their defaults are
 * normally omitted. Element order is the same in the static block, a, d and c.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilitiesSerializer implements gn.f0_2 {
    public static final CapabilitiesSerializer INSTANCE = new CapabilitiesSerializer();
    /**
     * The element count 13 matches the thirteen l calls, the thirteen serializers in a, and
     * indexes 0 to 12 in d and c.
     */
    public static final gn.h1_2 descriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.Capabilities", INSTANCE, 13);

    static {
        // Every element is passed true, and c can skip any of them. This matches
        // UserRecordSerializer, where only the skippable fields are passed true.
        descriptor.l("broadcasts", true);
        descriptor.l("newsFeed", true);
        descriptor.l("campaigns", true);
        descriptor.l("ampStories", true);
        descriptor.l("highlights", true);
        descriptor.l("tordeLix", true);
        descriptor.l("samples", true);
        descriptor.l("actions", true);
        descriptor.l("audiences", true);
        descriptor.l("community", true);
        descriptor.l("proSubscriptions", true);
        descriptor.l("preview", true);
        descriptor.l("wheelOfFortune", true);
    }

    @Override
    public final dn.b_2[] a() {
        // Only the community serializer at index 9 is wrapped in dn.ServedSerializer; the other
        // twelve are passed as bare INSTANCE values.
        return new dn.b_2[]{CapabilitiesBroadcastsSerializer.INSTANCE, CapabilitiesNewsFeedSerializer.INSTANCE, CapabilitiesCampaignsSerializer.INSTANCE, CapabilitiesAmpStoriesSerializer.INSTANCE, CapabilitiesHighlightsSerializer.INSTANCE, CapabilitiesTordeLixSerializer.INSTANCE, CapabilitiesSamplesSerializer.INSTANCE, CapabilitiesActionsSerializer.INSTANCE, CapabilitiesAudiencesSerializer.INSTANCE, new dn.ServedSerializer(CapabilitiesCommunitySerializer.INSTANCE), CapabilitiesProSubscriptionsSerializer.INSTANCE, CapabilitiesPreviewSerializer.INSTANCE, CapabilitiesWheelOfFortuneSerializer.INSTANCE};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    /**
     * Reads elements in whatever order h0 yields until it returns -1. Any index outside 0..12 ends
     * decoding with kotlinx.serialization.UnknownFieldException.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDescriptor);
        beginStructure.F();
        CapabilitiesBroadcasts broadcasts = null;
        CapabilitiesNewsFeed newsFeed = null;
        CapabilitiesCampaigns campaigns = null;
        CapabilitiesAmpStories ampStories = null;
        CapabilitiesHighlights highlights = null;
        CapabilitiesTordeLix tordeLix = null;
        CapabilitiesSamples samples = null;
        CapabilitiesActions actions = null;
        CapabilitiesAudiences audiences = null;
        CapabilitiesCommunity community = null;
        CapabilitiesProSubscriptions proSubscriptions = null;
        CapabilitiesPreview preview = null;
        CapabilitiesWheelOfFortune wheelOfFortune = null;
        // All thirteen locals start as null, so a group that never appears stays null and its mask
        // bit stays clear.
        boolean decoding = true;
        // Bit n is set once the element with index n has been decoded.
        int mask = 0;
        while (decoding) {
            int index = beginStructure.h0(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each B call receives the group's current value. If an index repeats, the
                    // second read gets the first result as its last argument, and the same bit is
                    // ORed in again.
                    broadcasts = (CapabilitiesBroadcasts) beginStructure.B(serialDescriptor, 0, CapabilitiesBroadcastsSerializer.INSTANCE, broadcasts);
                    mask |= 1;
                    break;
                case 1:
                    newsFeed = (CapabilitiesNewsFeed) beginStructure.B(serialDescriptor, 1, CapabilitiesNewsFeedSerializer.INSTANCE, newsFeed);
                    mask |= 2;
                    break;
                case 2:
                    campaigns = (CapabilitiesCampaigns) beginStructure.B(serialDescriptor, 2, CapabilitiesCampaignsSerializer.INSTANCE, campaigns);
                    mask |= 4;
                    break;
                case 3:
                    ampStories = (CapabilitiesAmpStories) beginStructure.B(serialDescriptor, 3, CapabilitiesAmpStoriesSerializer.INSTANCE, ampStories);
                    mask |= 8;
                    break;
                case 4:
                    highlights = (CapabilitiesHighlights) beginStructure.B(serialDescriptor, 4, CapabilitiesHighlightsSerializer.INSTANCE, highlights);
                    mask |= 16;
                    break;
                case 5:
                    tordeLix = (CapabilitiesTordeLix) beginStructure.B(serialDescriptor, 5, CapabilitiesTordeLixSerializer.INSTANCE, tordeLix);
                    mask |= 32;
                    break;
                case 6:
                    samples = (CapabilitiesSamples) beginStructure.B(serialDescriptor, 6, CapabilitiesSamplesSerializer.INSTANCE, samples);
                    mask |= 64;
                    break;
                case 7:
                    actions = (CapabilitiesActions) beginStructure.B(serialDescriptor, 7, CapabilitiesActionsSerializer.INSTANCE, actions);
                    mask |= 128;
                    break;
                case 8:
                    audiences = (CapabilitiesAudiences) beginStructure.B(serialDescriptor, 8, CapabilitiesAudiencesSerializer.INSTANCE, audiences);
                    mask |= 256;
                    break;
                case 9:
                    community = (CapabilitiesCommunity) beginStructure.B(serialDescriptor, 9, CapabilitiesCommunitySerializer.INSTANCE, community);
                    mask |= 512;
                    break;
                case 10:
                    proSubscriptions = (CapabilitiesProSubscriptions) beginStructure.B(serialDescriptor, 10, CapabilitiesProSubscriptionsSerializer.INSTANCE, proSubscriptions);
                    mask |= 1024;
                    break;
                case 11:
                    preview = (CapabilitiesPreview) beginStructure.B(serialDescriptor, 11, CapabilitiesPreviewSerializer.INSTANCE, preview);
                    mask |= 2048;
                    break;
                case 12:
                    wheelOfFortune = (CapabilitiesWheelOfFortune) beginStructure.B(serialDescriptor, 12, CapabilitiesWheelOfFortuneSerializer.INSTANCE, wheelOfFortune);
                    mask |= 4096;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Reached only after -1. An UnknownFieldException leaves the loop without this call.
        beginStructure.a(serialDescriptor);
        // Example: a stream carrying only broadcasts and wheelOfFortune gives mask 1 | 4096 =
        // 4097, and the other eleven groups are passed as null.
        return new Capabilities(mask, broadcasts, newsFeed, campaigns, ampStories, highlights, tordeLix, samples, actions, audiences, community, proSubscriptions, preview, wheelOfFortune);
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        Capabilities value = (Capabilities) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDescriptor);
        // Intrinsics.areEqual compares with equals, so a group equal to its default is skipped
        // unless r(serialDescriptor) is true. A null group never equals the new instance, so it is
        // passed to n. Each check builds a new default object every time c runs.
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.broadcasts, new CapabilitiesBroadcasts())) {
            beginStructure.n(serialDescriptor, 0, CapabilitiesBroadcastsSerializer.INSTANCE, value.broadcasts);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.newsFeed, new CapabilitiesNewsFeed())) {
            beginStructure.n(serialDescriptor, 1, CapabilitiesNewsFeedSerializer.INSTANCE, value.newsFeed);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.campaigns, new CapabilitiesCampaigns())) {
            beginStructure.n(serialDescriptor, 2, CapabilitiesCampaignsSerializer.INSTANCE, value.campaigns);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.ampStories, new CapabilitiesAmpStories())) {
            beginStructure.n(serialDescriptor, 3, CapabilitiesAmpStoriesSerializer.INSTANCE, value.ampStories);
        }
        // The default here is a CapabilitiesHighlights with all three flags false. A value with
        // any flag true differs and is written.
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.highlights, new CapabilitiesHighlights())) {
            beginStructure.n(serialDescriptor, 4, CapabilitiesHighlightsSerializer.INSTANCE, value.highlights);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.tordeLix, new CapabilitiesTordeLix())) {
            beginStructure.n(serialDescriptor, 5, CapabilitiesTordeLixSerializer.INSTANCE, value.tordeLix);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.samples, new CapabilitiesSamples())) {
            beginStructure.n(serialDescriptor, 6, CapabilitiesSamplesSerializer.INSTANCE, value.samples);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.actions, new CapabilitiesActions())) {
            beginStructure.n(serialDescriptor, 7, CapabilitiesActionsSerializer.INSTANCE, value.actions);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.audiences, new CapabilitiesAudiences())) {
            beginStructure.n(serialDescriptor, 8, CapabilitiesAudiencesSerializer.INSTANCE, value.audiences);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.community, new CapabilitiesCommunity())) {
            beginStructure.n(serialDescriptor, 9, CapabilitiesCommunitySerializer.INSTANCE, value.community);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.proSubscriptions, new CapabilitiesProSubscriptions())) {
            beginStructure.n(serialDescriptor, 10, CapabilitiesProSubscriptionsSerializer.INSTANCE, value.proSubscriptions);
        }
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.preview, new CapabilitiesPreview())) {
            beginStructure.n(serialDescriptor, 11, CapabilitiesPreviewSerializer.INSTANCE, value.preview);
        }
        // This is the last element, so writes follow index order 0 to 12, the same order as the
        // static block.
        if (beginStructure.r(serialDescriptor) || !Intrinsics.areEqual(value.wheelOfFortune, new CapabilitiesWheelOfFortune())) {
            beginStructure.n(serialDescriptor, 12, CapabilitiesWheelOfFortuneSerializer.INSTANCE, value.wheelOfFortune);
        }
        // Called after all thirteen checks, whether or not any group was written.
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
