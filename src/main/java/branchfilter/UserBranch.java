package branchfilter;

import broadcast.BroadcastMessageFilter;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;
import support.PackUtils;

/**
 * One user entry: userId, displayName, an optional avatar, and two BroadcastMessageFilter values,
 * include and exclude.
 */
@Serializable
public final class UserBranch {
    public static final UserBranchCompanion Companion = new UserBranchCompanion();

    public final String userId;
    public final String displayName;
    public final String avatar;
    public final BroadcastMessageFilter include;
    public final BroadcastMessageFilter exclude;

    /**
     * i is the decoder's presence mask, and 27 = 1+2+8+16. Avatar (bit 4) is the only element that
     * may be missing. Example: i = 25 lacks displayName (bit 2) and throws.
     */
    public UserBranch(int i, String str, String str2, String str3, BroadcastMessageFilter broadcastMessageFilter, BroadcastMessageFilter broadcastMessageFilter2) {
        // userId, displayName, include and exclude are required
        if (27 != (i & 27)) {
            PackUtils.throwMissingFieldException(i, 27, UserBranchSerializer.descriptor);
            throw null;
        }
        this.userId = str;
        this.displayName = str2;
        // Without bit 4, avatar is null whatever str3 holds.
        if ((i & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = str3;
        }
        this.include = broadcastMessageFilter;
        this.exclude = broadcastMessageFilter2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserBranch)) return false;
        UserBranch that = (UserBranch) other;

        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) return false;
        if (!Intrinsics.areEqual(this.include, that.include)) return false;
        if (!Intrinsics.areEqual(this.exclude, that.exclude)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields equals compares. A null avatar adds 0.
        // userId, include and exclude are dereferenced without a null check.
        int result = userId.hashCode() * 31;
        result = HashUtils.combine(displayName, result, 31);
        result = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
        result = (include.hashCode() + result) * 31;
        return exclude.hashCode() + result;
    }

    @Override
    public String toString() {
        return "UserBranch(userId=" + userId + ", displayName=" + displayName + ", avatar=" + avatar + ", include=" + include + ", exclude=" + exclude + ")";
    }
}
