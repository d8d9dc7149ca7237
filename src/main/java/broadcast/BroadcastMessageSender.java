/*
 * Holds a sender's id, name and optional avatar, with value equality, hashing and a text form over
 * all three. The masked constructor serves decoding; the other null-checks id and name.
 */
package broadcast;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BroadcastMessageSender {
    public static final BroadcastMessageSenderCompanion Companion =
            new BroadcastMessageSenderCompanion();

    public final String senderId;

    public final String name;


    public final String avatar;

    /**
     * Bits 1 and 2 (senderId, name) are required; bit 4 is optional, and when it is clear avatar
     * stays null. Example: i = 3 gives a sender without avatar, while i = 1 fails the check.
     */
    public BroadcastMessageSender(int i, String str, String str2, String str3) {

        if (3 != (i & 3)) {
            le.l_2.V(i, 3,
                    BroadcastMessageSenderSerializer.descriptor);
            throw null;
        }
        this.senderId = str;
        this.name = str2;
        if ((i & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = str3;
        }
    }

    public BroadcastMessageSender(String str,
                                  String str2, String str3) {

        // Only id and name are checked; avatar may be null.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");

        this.senderId = str;
        this.name = str2;
        this.avatar = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadcastMessageSender)) {
            return false;
        }
        BroadcastMessageSender broadcastMessageSender = (BroadcastMessageSender) obj;

        if (!Intrinsics.areEqual(this.senderId, broadcastMessageSender.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, broadcastMessageSender.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, broadcastMessageSender.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null avatar adds 0, matching equals, which treats two null avatars as equal.
        int hash = this.senderId.hashCode() * 31;
        hash = InteropUtils.combineHash(this.name, hash, 31);
        String str = this.avatar;
        hash += str == null ? 0 : str.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Prints senderId under the label id.
        return "BroadcastMessageSender(id=" + this.senderId +
                ", name=" + this.name +
                ", avatar=" + this.avatar +
                ")";
    }
}
