/*
 * Serializable pair of a required Version and a download string, with a check of whether that
 * version is newer than the installed app. Deserialization passes a seen-field bitmask to the
 * constructor, which throws if either field is missing.
 */
package app.update;

import android.content.Context;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ApplicationUpdate {
    public static final ApplicationUpdateCompanion Companion = new ApplicationUpdateCompanion();
    public final Version version;
    public final String download;

    public ApplicationUpdate(int seenMask, Version version, String download) {
        // Bit 1 marks version and bit 2 marks download. A mask of 1 gives 1 & 3 = 1, which is not
        // 3, so the missing-field exception is thrown.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ApplicationUpdateSerializer.descriptor);
            throw null;
        }
        this.version = version;
        this.download = download;
    }

    public final boolean isApplicable(Context context) {
        boolean updateAvailable;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Parses the installed versionName and reports an update only when it compares below
            // this version. For example, installed 1.2.0 against 1.3.0 compares to -1, giving
            // true.
            updateAvailable = new Version(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName).compareTo(this.version) < 0;
        } catch (Throwable th) {
            // Any failure to read or parse the installed version means no update is reported.
            updateAvailable = false;
        }

        return updateAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ApplicationUpdate)) {
            return false;
        } else {
            ApplicationUpdate other = (ApplicationUpdate) obj;
            if (!Intrinsics.areEqual(this.version, other.version)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.download, other.download);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the multiplier 31, matching the two fields that equals
        // compares.
        return this.download.hashCode() + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApplicationUpdate(version=" + this.version + ", download=" + this.download + ')';
    }
}
