/*
 * Value holder for a profile broadcast request, keyed by profile id with a refresh flag and an
 * optional timestamp; equality, hashing and printing use all three fields.
 */
package app.commands;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBroadcastCommand {
    public final String profileId;
    public final boolean refresh;
    public final Long timestamp;

    public ProfileBroadcastCommand(String str, boolean refresh, Long timestamp) {
        this.profileId = str;
        this.refresh = refresh;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileBroadcastCommand)) {
            return false;
        }
        ProfileBroadcastCommand profileBroadcastCommand = (ProfileBroadcastCommand) obj;
        // Profile ids compare with null-safe areEqual, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.profileId, profileBroadcastCommand.profileId)) {
            return false;
        }
        if (this.refresh != profileBroadcastCommand.refresh) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, profileBroadcastCommand.timestamp);
    }

    @Override
    public final int hashCode() {
        // Example: profile hash 10, refresh true and timestamp null give ((10 * 31) + 1) * 31 + 0
        // = 9641.
        int result = ((this.profileId.hashCode() * 31) + (this.refresh ? 1 : 0)) * 31;
        Long timestamp = this.timestamp;
        return result + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfileBroadcastCommand(profileId=" + this.profileId + ", refresh=" + this.refresh + ", timestamp=" + this.timestamp + ")";
    }
}
