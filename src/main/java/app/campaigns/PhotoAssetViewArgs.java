/*
 * Holds the two navigation arguments of the photo asset view, a media content string and a
 * deletable flag, and reads them from a Bundle. fromBundle needs both keys and rejects a null
 * string, throwing IllegalArgumentException instead of falling back to defaults. equals, hashCode
 * and toString cover both fields.
 */
package app.campaigns;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

// Navigation arguments of the photo asset view
public final class PhotoAssetViewArgs implements NavArgs {
    public final String mediaContent;
    public final boolean deletable;

    public PhotoAssetViewArgs(String mediaContent, boolean deletable) {
        this.mediaContent = mediaContent;
        this.deletable = deletable;
    }

    public static final PhotoAssetViewArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so unparcelling the bundle uses this class's
        // loader.
        bundle.setClassLoader(PhotoAssetViewArgs.class.getClassLoader());
        String string;
        boolean z;
        if (bundle.containsKey("mediaContent")) {
            string = bundle.getString("mediaContent");
            // A key that is present with a null value is rejected separately from a key that is
            // missing.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"mediaContent\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mediaContent\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("deletable")) {
            // getBoolean is reached only once the key is known to exist, since a missing key would
            // otherwise quietly read as false.
            z = bundle.getBoolean("deletable");
            return new PhotoAssetViewArgs(string, z);
        } else {
            throw new IllegalArgumentException("Required argument \"deletable\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoAssetViewArgs)) {
            return false;
        }
        PhotoAssetViewArgs photoAssetViewArgs = (PhotoAssetViewArgs) obj;
        if (!Intrinsics.areEqual(this.mediaContent, photoAssetViewArgs.mediaContent)) {
            return false;
        }
        return this.deletable == photoAssetViewArgs.deletable;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash + 1 when deletable is true and 31 * hash + 0 when false. Two args with
        // the same string therefore differ by exactly one.
        int hashCode = this.mediaContent.hashCode() * 31;
        boolean z = this.deletable;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "PhotoAssetViewFragmentArgs(mediaContent=" + this.mediaContent + ", deletable=" + this.deletable + ")";
    }
}
