/*
 * Converts Features to and from a structure of eighteen boolean elements named in a static
 * descriptor. Encoding writes each flag through C at its descriptor index, and skips a false flag
 * unless output.r(serialDesc) returns true. Decoding reads indices from h0 until -1 and stores
 * each boolean in a local. It also sets the matching bit in a mask, then passes the mask and all
 * eighteen values to the masked Features constructor, which turns unread flags into false. Element
 * names, indices 0 to 17, bit values and constructor parameter order must stay aligned across this
 * class and Features.
 */
package app.eventmodels;


import gn.f0_2;
import gn.h1_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesSerializer implements f0_2 {
    public static final FeaturesSerializer INSTANCE = new FeaturesSerializer();
    public static final h1_2 descriptor;

    static {
        // The count 18 must equal the number of l calls below and the length of the array a
        // returns. It is also the highest index handled in d plus one.
        h1_2 pluginGeneratedSerialDescriptor = new h1_2("com.onebigsplash.vapt.eventmodels.Features", INSTANCE, 18);
        // Every name is registered with true, matching a constructor that sets an absent element
        // to false instead of failing. The order of these calls lines up with indices 0 to 17 as
        // used in c and d.
        pluginGeneratedSerialDescriptor.l("broadcasts", true);
        pluginGeneratedSerialDescriptor.l("newsFeed", true);
        pluginGeneratedSerialDescriptor.l("systemFeed", true);
        pluginGeneratedSerialDescriptor.l("firebase", true);
        pluginGeneratedSerialDescriptor.l("profiles", true);
        pluginGeneratedSerialDescriptor.l("groups", true);
        pluginGeneratedSerialDescriptor.l("campaigns", true);
        pluginGeneratedSerialDescriptor.l("ampStories", true);
        pluginGeneratedSerialDescriptor.l("highlights", true);
        // tordeLix is the tenth name, index 9, even though Features declares it first.
        pluginGeneratedSerialDescriptor.l("tordeLix", true);
        pluginGeneratedSerialDescriptor.l("samples", true);
        pluginGeneratedSerialDescriptor.l("actions", true);
        pluginGeneratedSerialDescriptor.l("audiences", true);
        pluginGeneratedSerialDescriptor.l("community", true);
        pluginGeneratedSerialDescriptor.l("inAppPurchases", true);
        pluginGeneratedSerialDescriptor.l("radars", true);
        pluginGeneratedSerialDescriptor.l("wheelOfFortune", true);
        // broadcastSharing is index 17, the last element and bit 131072 in the decode mask.
        pluginGeneratedSerialDescriptor.l("broadcastSharing", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // One serializer per element, in descriptor order. All 18 slots share kotlinx.serialization.internal.BooleanSerializer.INSTANCE.
        dn.b_2[] kSerializerArr = new dn.b_2[18];
        // One ServedSerializer is built per call and placed in every slot. Each call to a returns
        // a fresh array holding a fresh instance.
        dn.b_2 booleanSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        kSerializerArr[0] = booleanSerializer;
        kSerializerArr[1] = booleanSerializer;
        kSerializerArr[2] = booleanSerializer;
        kSerializerArr[3] = booleanSerializer;
        kSerializerArr[4] = booleanSerializer;
        kSerializerArr[5] = booleanSerializer;
        kSerializerArr[6] = booleanSerializer;
        kSerializerArr[7] = booleanSerializer;
        kSerializerArr[8] = booleanSerializer;
        kSerializerArr[9] = booleanSerializer;
        kSerializerArr[10] = booleanSerializer;
        kSerializerArr[11] = booleanSerializer;
        kSerializerArr[12] = booleanSerializer;
        kSerializerArr[13] = booleanSerializer;
        kSerializerArr[14] = booleanSerializer;
        kSerializerArr[15] = booleanSerializer;
        kSerializerArr[16] = booleanSerializer;
        kSerializerArr[17] = booleanSerializer;
        return kSerializerArr;
    }

    @Override
    public final dn.b_2[] b() {
        // Returns the shared y3.y_2.c array itself on every call, not a copy.
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        // The cast comes before the null checks, so a value of another class fails with
        // ClassCastException. A null value passes the cast and is caught by checkNotNullParameter.
        Features features = (Features) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(features, "value");
        h1_2 serialDesc = descriptor;
        fn.b_2 output = encoder.e(serialDesc);
        // A flag is written only when r(serialDesc) returns true or the flag itself is true. Say r
        // returns false and only radars is set: only index 15 is written. On decoding, every other
        // flag becomes false through the local defaults and the constructor, so the values still
        // round-trip.
        if (output.r(serialDesc) || features.broadcasts) {
            output.C(serialDesc, 0, features.broadcasts);
        }
        if (output.r(serialDesc) || features.newsFeed) {
            output.C(serialDesc, 1, features.newsFeed);
        }
        if (output.r(serialDesc) || features.systemFeed) {
            output.C(serialDesc, 2, features.systemFeed);
        }
        if (output.r(serialDesc) || features.firebase) {
            output.C(serialDesc, 3, features.firebase);
        }
        if (output.r(serialDesc) || features.profiles) {
            output.C(serialDesc, 4, features.profiles);
        }
        if (output.r(serialDesc) || features.groups) {
            output.C(serialDesc, 5, features.groups);
        }
        if (output.r(serialDesc) || features.campaigns) {
            output.C(serialDesc, 6, features.campaigns);
        }
        if (output.r(serialDesc) || features.ampStories) {
            output.C(serialDesc, 7, features.ampStories);
        }
        if (output.r(serialDesc) || features.highlights) {
            output.C(serialDesc, 8, features.highlights);
        }
        if (output.r(serialDesc) || features.tordeLix) {
            output.C(serialDesc, 9, features.tordeLix);
        }
        if (output.r(serialDesc) || features.samples) {
            output.C(serialDesc, 10, features.samples);
        }
        if (output.r(serialDesc) || features.actions) {
            output.C(serialDesc, 11, features.actions);
        }
        if (output.r(serialDesc) || features.audiences) {
            output.C(serialDesc, 12, features.audiences);
        }
        if (output.r(serialDesc) || features.community) {
            output.C(serialDesc, 13, features.community);
        }
        if (output.r(serialDesc) || features.inAppPurchases) {
            output.C(serialDesc, 14, features.inAppPurchases);
        }
        if (output.r(serialDesc) || features.radars) {
            output.C(serialDesc, 15, features.radars);
        }
        if (output.r(serialDesc) || features.wheelOfFortune) {
            output.C(serialDesc, 16, features.wheelOfFortune);
        }
        // This is the last conditional write. After all 18 indices, a is called on output with the
        // same descriptor.
        if (output.r(serialDesc) || features.broadcastSharing) {
            output.C(serialDesc, 17, features.broadcastSharing);
        }
        output.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 serialDesc = descriptor;
        fn.a_2 input = decoder.e(serialDesc);
        input.F();
        boolean decoding = true;
        // Bitmask of the elements that were present in the input
        int seen = 0;
        // Every local starts false, so an index that never appears leaves false here. The
        // constructor also forces false for its clear bit.
        boolean broadcasts = false;
        boolean newsFeed = false;
        boolean systemFeed = false;
        boolean firebase = false;
        boolean profiles = false;
        boolean groups = false;
        boolean campaigns = false;
        boolean ampStories = false;
        boolean highlights = false;
        boolean tordeLix = false;
        boolean samples = false;
        boolean actions = false;
        boolean audiences = false;
        boolean community = false;
        boolean inAppPurchases = false;
        boolean radars = false;
        boolean wheelOfFortune = false;
        boolean broadcastSharing = false;
        while (decoding) {
            // The loop runs until h0 returns -1. Any index outside 0 to 17 throws kotlinx.serialization.UnknownFieldException in the
            // default branch.
            int index = input.h0(serialDesc);
            // A repeated index overwrites the earlier value and sets the same bit again, so the
            // last occurrence wins.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Case n sets bit value 2 to the power n. From case 4 on, the hex constants
                    // continue the same run, from 0x10 = 16 up to 0x20000 = 131072.
                    broadcasts = input.r(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    newsFeed = input.r(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    systemFeed = input.r(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    firebase = input.r(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    profiles = input.r(serialDesc, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    groups = input.r(serialDesc, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    campaigns = input.r(serialDesc, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    ampStories = input.r(serialDesc, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    highlights = input.r(serialDesc, 8);
                    seen |= 0x100;
                    break;
                case 9:
                    tordeLix = input.r(serialDesc, 9);
                    seen |= 0x200;
                    break;
                case 10:
                    samples = input.r(serialDesc, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    actions = input.r(serialDesc, 11);
                    seen |= 0x800;
                    break;
                case 12:
                    audiences = input.r(serialDesc, 12);
                    seen |= 0x1000;
                    break;
                case 13:
                    community = input.r(serialDesc, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    inAppPurchases = input.r(serialDesc, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    radars = input.r(serialDesc, 15);
                    seen |= 0x8000;
                    break;
                case 16:
                    wheelOfFortune = input.r(serialDesc, 16);
                    seen |= 0x10000;
                    break;
                case 17:
                    broadcastSharing = input.r(serialDesc, 17);
                    seen |= 0x20000;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // This is reached only after h0 returns -1. An UnknownFieldException from the default
        // branch leaves the loop before this call.
        input.a(serialDesc);
        // Arguments follow the constructor's parameter order, which is descriptor order. Example:
        // input with only newsFeed=true and radars=false gives seen = 2 | 0x8000 = 32770. Both of
        // those fields take the read values, and the other sixteen become false.
        return new Features(seen, broadcasts, newsFeed, systemFeed, firebase, profiles, groups, campaigns,
                ampStories, highlights, tordeLix, samples, actions, audiences, community, inAppPurchases, radars,
                wheelOfFortune, broadcastSharing);
    }

    @Override
    public final en.g_2 e() {
        // Returns the same static descriptor that c and d use, with the eighteen names registered
        // in the static block.
        return descriptor;
    }
}
