package app.datamodels;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A profile in a highlight's result list: its id ("profileId"), name, picture ("picture", optional)
 * and a line of text shown under the name ("randomText", optional).
 */
@Serializable
public final class UserProfileShort {
    public static final UserProfileShortCompanion Companion = new UserProfileShortCompanion();
    public final String id;
    public final String name;
    public final String avatarUrl;
    public final String subtitle;

    // Used by the serializer; bit n of seen marks element n as read. profileId and name are required.
    public UserProfileShort(int seen, String id, String name, String avatarUrl, String subtitle) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UserProfileShortSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.avatarUrl = (seen & 4) == 0 ? null : avatarUrl;
        this.subtitle = (seen & 8) == 0 ? null : subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfileShort)) return false;
        UserProfileShort that = (UserProfileShort) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name)
                && Intrinsics.areEqual(avatarUrl, that.avatarUrl) && Intrinsics.areEqual(subtitle, that.subtitle);
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        return 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        return "UserProfileShort(id=" + id + ", name=" + name + ", avatarUrl=" + avatarUrl + ", subtitle=" + subtitle + ")";
    }
}
