/*
 * Converts a ChatV1, a record of seventeen strings, to and from a structure whose elements are
 * addressed by index 0 to 16. The static block fixes which name belongs to each index, and a()
 * gives one string serializer per index. c writes the fields by index, while d reads them in
 * whatever order the input supplies and sets bit 1 << index for each one. A field must keep the
 * same index in the descriptor, a(), c, d and the ChatV1 constructor arguments, so adding,
 * removing or reordering a field means editing all of them together.
 */
package discovery;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class VaptChatV1Serializer implements gn.f0_2 {
    public static final VaptChatV1Serializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        VaptChatV1Serializer vaptChatV1Serializer = new VaptChatV1Serializer();
        INSTANCE = vaptChatV1Serializer;
        // The count 17 must equal the number of names registered below. Indices follow
        // registration order, so disableSharing is 0 and broadcastEditLocalized is 16.
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.discovery.VaptDiscovery.Chat.V1", vaptChatV1Serializer, 17);
        desc.l("disableSharing", false);
        desc.l("enableSharing", false);
        desc.l("feedBroadcastMessagePost", false);
        desc.l("feedBroadcastMessagesGet", false);
        desc.l("feedDeleteMessage", false);
        desc.l("feedEditMessage", false);
        desc.l("feedForwardBroadcastMessage", false);
        desc.l("feedNewsFeed", false);
        desc.l("feedSystemFeedGet", false);
        desc.l("muteBroadcasts", false);
        desc.l("muteSystemAlerts", false);
        desc.l("notificationSettingsStatus", false);
        desc.l("unmuteBroadcasts", false);
        desc.l("unmuteSystemAlerts", false);
        desc.l("broadcastGetDetails", false);
        desc.l("broadcastCreateLocalized", false);
        desc.l("broadcastEditLocalized", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        // One wrapper object is built per call and placed in every slot, which the identical
        // string elements allow.
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        // The array must hold one entry per descriptor element, in index order.
        return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    public final void c(fn.d_2 encoder, Object obj) {
        // A null obj passes the cast and is then rejected by checkNotNullParameter. An object of
        // any other type fails the cast with ClassCastException before that check runs.
        ChatV1 value = (ChatV1) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor = VaptChatV1Serializer.descriptor;
        // Each output.s call pairs a value with its descriptor index, and that index is what ties
        // the value to its name. output.a is reached only after all seventeen values have been
        // passed.
        fn.b_2 output = encoder.e(descriptor);
        output.s(0, value.disableSharing, descriptor);
        output.s(1, value.enableSharing, descriptor);
        output.s(2, value.feedBroadcastMessagePost, descriptor);
        output.s(3, value.feedBroadcastMessagesGet, descriptor);
        output.s(4, value.feedDeleteMessage, descriptor);
        output.s(5, value.feedEditMessage, descriptor);
        output.s(6, value.feedForwardBroadcastMessage, descriptor);
        output.s(7, value.feedNewsFeed, descriptor);
        output.s(8, value.feedSystemFeedGet, descriptor);
        output.s(9, value.muteBroadcasts, descriptor);
        output.s(10, value.muteSystemAlerts, descriptor);
        output.s(11, value.notificationSettingsStatus, descriptor);
        output.s(12, value.unmuteBroadcasts, descriptor);
        output.s(13, value.unmuteSystemAlerts, descriptor);
        output.s(14, value.broadcastGetDetails, descriptor);
        output.s(15, value.broadcastCreateLocalized, descriptor);
        output.s(16, value.broadcastEditLocalized, descriptor);
        output.a(descriptor);
    }

    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor = VaptChatV1Serializer.descriptor;
        fn.a_2 input = decoder.e(descriptor);
        // The values from input.h0 are matched below against descriptor positions 0 to 16, with -1
        // ending the loop.
        input.F();
        int i = 0; // one bit for each element read
        String disableSharing = null;
        String enableSharing = null;
        String feedBroadcastMessagePost = null;
        String feedBroadcastMessagesGet = null;
        String feedDeleteMessage = null;
        String feedEditMessage = null;
        String feedForwardBroadcastMessage = null;
        String feedNewsFeed = null;
        String feedSystemFeedGet = null;
        String muteBroadcasts = null;
        String muteSystemAlerts = null;
        String notificationSettingsStatus = null;
        String unmuteBroadcasts = null;
        String unmuteSystemAlerts = null;
        String broadcastGetDetails = null;
        String broadcastCreateLocalized = null;
        String broadcastEditLocalized = null;
        boolean reading = true;
        // Fields may arrive in any order, and each case only stores its string and sets its bit.
        // Nothing in this loop checks that all seventeen arrived, and a repeated index overwrites
        // the earlier string while leaving the mask as it was.
        while (reading) {
            int index = input.h0(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // Each case sets bit 1 << index: index 0 sets 1, index 5 sets 32 and index 16 sets
                // 65536. A complete read therefore ends with i equal to 131071.
                case 0:
                    disableSharing = input.w(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    enableSharing = input.w(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    feedBroadcastMessagePost = input.w(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    feedBroadcastMessagesGet = input.w(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    feedDeleteMessage = input.w(descriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    feedEditMessage = input.w(descriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    feedForwardBroadcastMessage = input.w(descriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    feedNewsFeed = input.w(descriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    feedSystemFeedGet = input.w(descriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    muteBroadcasts = input.w(descriptor, 9);
                    i |= 512;
                    break;
                case 10:
                    muteSystemAlerts = input.w(descriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    notificationSettingsStatus = input.w(descriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    unmuteBroadcasts = input.w(descriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    unmuteSystemAlerts = input.w(descriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    broadcastGetDetails = input.w(descriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    broadcastCreateLocalized = input.w(descriptor, 15);
                    i |= 32768;
                    break;
                case 16:
                    broadcastEditLocalized = input.w(descriptor, 16);
                    i |= 65536;
                    break;
                // Index 17 or any other unknown index throws kotlinx.serialization.UnknownFieldException instead of being skipped.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Reached only after -1 ends the loop. An unknown index leaves by throwing, and input.a is
        // not called on that path.
        input.a(descriptor);
        // After the mask, the arguments follow descriptor index order. If feedNewsFeed is absent,
        // i is 131071 minus 128, which is 130943, and feedNewsFeed is passed as null.
        return new ChatV1(i, disableSharing, enableSharing, feedBroadcastMessagePost, feedBroadcastMessagesGet, feedDeleteMessage, feedEditMessage, feedForwardBroadcastMessage, feedNewsFeed, feedSystemFeedGet, muteBroadcasts, muteSystemAlerts, notificationSettingsStatus, unmuteBroadcasts, unmuteSystemAlerts, broadcastGetDetails, broadcastCreateLocalized, broadcastEditLocalized);
    }

    public final en.g_2 e() {
        return descriptor;
    }
}
