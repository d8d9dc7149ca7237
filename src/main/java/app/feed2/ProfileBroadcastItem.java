/*
 * Feed item that keeps the whole ProfileBroadcastMessage in message2 and hands only its
 * broadcastMessage part to the BroadcastMessageItem base.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.ProfileBroadcastMessage;
import app.feed.items.BroadcastMessageItem;

public final class ProfileBroadcastItem extends BroadcastMessageItem {
    public final ProfileBroadcastMessage message2;

    public ProfileBroadcastItem(ProfileBroadcastMessage profileBroadcastMessage) {
        // A null argument throws NullPointerException here, when broadcastMessage is read, before
        // the check below runs.
        super(profileBroadcastMessage.broadcastMessage);
        Intrinsics.checkNotNullParameter(profileBroadcastMessage, "profileBroadcastMessage");
        this.message2 = profileBroadcastMessage;
    }
}
