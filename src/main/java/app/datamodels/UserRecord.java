/*
 * Immutable user record with a required id and three optional strings, built from a bitmask of
 * decoded elements and compared by value. hashCode folds the four fields with multiplier 31,
 * treating each null optional as 0, in the same order that equals checks them.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class UserRecord {
    public static final UserRecordCompanion Companion = new UserRecordCompanion();
    public final String id;
    public final String displayName;
    public final String avatar;
    public final String referrerCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof UserRecord == false) return false;
        UserRecord other = (UserRecord) o;
        if (Intrinsics.areEqual(this.id, other.id) == false) return false;
        if (Intrinsics.areEqual(this.displayName, other.displayName) == false) return false;
        if (Intrinsics.areEqual(this.avatar, other.avatar) == false) return false;
        if (Intrinsics.areEqual(this.referrerCode, other.referrerCode) == false) return false;
        return true;
    }

    public int hashCode() {
        // id is hashed without a null check, unlike the three optional fields, so it must be
        // non-null; with all optionals null the result is id.hashCode() * 29791.
        int result = this.id.hashCode();
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.referrerCode == null ? 0 : this.referrerCode.hashCode());
        return result;
    }

    public String toString() {
        return "UserRecord(id=" + this.id + ", displayName=" + this.displayName + ", avatar=" + this.avatar + ", referrerCode=" + this.referrerCode + ")";
    }

    public UserRecord(
            int seen,
            String id,
            String displayName,
            String avatar,
            String referrerCode) {
        // only id is required; missing optional elements default to null
        if (1 == (seen & 1)) {
            this.id = id;
            // Bit 2 gates displayName, 4 avatar and 8 referrerCode; e.g. seen 5 keeps id and
            // avatar and nulls the other two, while seen 14 lacks bit 1 and throws.
            if ((seen & 2) == 0) {
                this.displayName = null;
            } else {
                // A set bit stores the argument as given, even when it is null.
                this.displayName = displayName;
            }

            if ((seen & 4) == 0) {
                this.avatar = null;
            } else {
                this.avatar = avatar;
            }

            if ((seen & 8) == 0) {
                this.referrerCode = null;
            } else {
                this.referrerCode = referrerCode;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserRecordSerializer.descriptor);
            throw null;
        }
    }

}
