/*
 * Converts a VaptV2 to and from a structure of ten strings addressed by index 0 to 9. The static
 * block builds the single instance and the descriptor that names each index, and a() lists a
 * string serializer for each index. c writes every field by its index, and d reads fields in
 * whatever order they arrive, marking each one in a bit mask. d does not check completeness
 * itself; VaptV2's constructor refuses the result unless all ten bits are set.
 */
package discovery;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class VaptV2Serializer implements gn.f0_2 {
    public static final VaptV2Serializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        VaptV2Serializer vaptV2Serializer = new VaptV2Serializer();
        INSTANCE = vaptV2Serializer;
        // The count 10 must match the ten names below. Registration order sets the indices, from
        // features at 0 to communityGetPromotersCards at 9, and c, d and VaptV2's parameter order
        // all rely on this.
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Vapt.V2", vaptV2Serializer, 10);
        desc.l("features", false);
        desc.l("samplesGetSamples", false);
        desc.l("storyAnalyticsGetLinkAnalytics", false);
        desc.l("getActivityHighlightProfiles", false);
        desc.l("samplesGetProductOptions", false);
        desc.l("profileClaims", false);
        desc.l("rippleEffect", false);
        desc.l("feedScheduledMessages", false);
        desc.l("communityGetCards", false);
        desc.l("communityGetPromotersCards", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        // A single wrapper is built per call and reused in all ten string slots.
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        // A null obj passes the cast and is then rejected by checkNotNullParameter. An object of
        // another type fails the cast first.
        VaptV2 value = (VaptV2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor = VaptV2Serializer.descriptor;
        fn.b_2 output = encoder.e(descriptor);
        // Each index here must match the descriptor entry for that field. output.a is reached only
        // after all ten values have been passed.
        output.s(0, value.features, descriptor);
        output.s(1, value.samplesGetSamples, descriptor);
        output.s(2, value.storyAnalyticsGetLinkAnalytics, descriptor);
        output.s(3, value.getActivityHighlightProfiles, descriptor);
        output.s(4, value.samplesGetProductOptions, descriptor);
        output.s(5, value.profileClaims, descriptor);
        output.s(6, value.rippleEffect, descriptor);
        output.s(7, value.feedScheduledMessages, descriptor);
        output.s(8, value.communityGetCards, descriptor);
        output.s(9, value.communityGetPromotersCards, descriptor);
        output.a(descriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor = VaptV2Serializer.descriptor;
        fn.a_2 input = decoder.e(descriptor);
        input.F();
        String features = null;
        String samplesGetSamples = null;
        String storyAnalyticsGetLinkAnalytics = null;
        String getActivityHighlightProfiles = null;
        String samplesGetProductOptions = null;
        String profileClaims = null;
        String rippleEffect = null;
        String feedScheduledMessages = null;
        String communityGetCards = null;
        String communityGetPromotersCards = null;
        boolean reading = true;
        int i = 0; // one bit for each element read
        while (reading) {
            int index = input.h0(descriptor);
            // Each case stores one string and sets bit 1 << index: index 0 sets 1, index 3 sets 8
            // and index 9 sets 512. A repeated index overwrites the earlier string and leaves the
            // mask unchanged.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    features = input.w(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    samplesGetSamples = input.w(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    storyAnalyticsGetLinkAnalytics = input.w(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    getActivityHighlightProfiles = input.w(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    samplesGetProductOptions = input.w(descriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    profileClaims = input.w(descriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    rippleEffect = input.w(descriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    feedScheduledMessages = input.w(descriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    communityGetCards = input.w(descriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    communityGetPromotersCards = input.w(descriptor, 9);
                    i |= 512;
                    break;
                // Unknown indices throw kotlinx.serialization.UnknownFieldException rather than being ignored.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Reached only when -1 ends the loop. The exception path leaves without calling input.a.
        input.a(descriptor);
        // Example: input carrying every field except rippleEffect leaves i at 1023 minus 64, which
        // is 959, with rippleEffect null, so VaptV2's constructor stops construction.
        return new VaptV2(i, features, samplesGetSamples, storyAnalyticsGetLinkAnalytics, getActivityHighlightProfiles, samplesGetProductOptions, profileClaims, rippleEffect, feedScheduledMessages, communityGetCards, communityGetPromotersCards);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
