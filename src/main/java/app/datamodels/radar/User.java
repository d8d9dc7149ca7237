package app.datamodels.radar;

import app.ui.handlers.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serialized user profile. Only profileId and name are required; picture and randomText stay null
 * unless the `seen` mask marks them present.
 */
@Serializable
public final class User {
    public static final UserCompanion Companion = new UserCompanion();
    public final String name;
    public final String picture;
    public final String profileId;
    public final String randomText;

    public User(int seen, String profileId, String name, String picture, String randomText) {
        // bits 0 and 1 mark the required profileId and name
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UserSerializer.descriptor);
            throw null;
        }
        this.profileId = profileId;
        this.name = name;
        // Bit 2 (value 4) marks picture. When it is clear, the argument is ignored and picture is
        // null.
        if ((seen & 4) == 0) {
            this.picture = null;
        } else {
            this.picture = picture;
        }
        // Bit 3 (value 8) marks randomText. For example, seen = 7 keeps picture but sets
        // randomText to null.
        if ((seen & 8) == 0) {
            this.randomText = null;
        } else {
            this.randomText = randomText;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof User)) return false;
        User user = (User) other;
        if (!Intrinsics.areEqual(this.profileId, user.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, user.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.randomText, user.randomText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // profileId is hashed without a null check. The nullable picture and randomText add 0 when
        // absent, which keeps the hash consistent with equals.
        int result = this.profileId.hashCode() * 31;
        int withName = InteropUtils.combineHash(this.name, result, 31);
        int withPicture = (withName + (this.picture == null ? 0 : this.picture.hashCode())) * 31;
        return withPicture + (this.randomText != null ? this.randomText.hashCode() : 0);
    }

    public String toString() {
        return "User(profileId=" + this.profileId + ", name=" + this.name + ", picture=" + this.picture + ", randomText=" + this.randomText + ")";
    }
}
