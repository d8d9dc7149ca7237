package app.update;

import app.plugin.PackUtils;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Version {
    public static final VersionCompanion Companion = new VersionCompanion();
    public final String rawValue;
    public int major;
    public Integer build;
    public int minor;
    public int patch;

    public Version(int seenMask, String rawValue, int major, int minor, int patch, Integer build) {
        // All five element bits must be present: 31 is binary 11111.
        if (31 != (seenMask & 31)) {
            PackUtils.throwMissingFields(seenMask, 31, VersionSerializer.descriptor);
            throw null;
        } else {
            this.rawValue = rawValue;
            this.major = major;
            this.minor = minor;
            this.patch = patch;
            this.build = build;
            // The numeric parts are always re-derived from the raw value.
            Iterable iterableSplit = StringsKt.split(rawValue, new String[]{"."}, false, 0);
            ArrayList arrayList = new ArrayList();
            Iterator it = iterableSplit.iterator();
            while (it.hasNext()) {
                Integer number = StringsKt.toIntOrNull((String) it.next());
                // A part that parses to null is skipped, so only parts that parse count towards
                // the three or four required.
                if (number != null) {
                    arrayList.add(number);
                }
            }

            int partCount = arrayList.size();
            // Fewer than three or more than four parsed parts throws IllegalArgumentException.
            if (!(3 <= partCount && partCount < 5)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                this.major = ((Number) arrayList.get(0)).intValue();
                this.minor = ((Number) arrayList.get(1)).intValue();
                this.patch = ((Number) arrayList.get(2)).intValue();
                // With exactly three parts, build stays null.
                this.build = arrayList.size() == 4 ? ((Integer) arrayList.get(3)).intValue() : null;
            }
        }
    }

    /**
     * Parses rawValue by the same rules as the mask constructor.
     */
    public Version(String str) {
        Intrinsics.checkNotNullParameter(str, "rawValue");
        this.rawValue = str;
        Iterable iterableSplit = StringsKt.split(str, new String[]{"."}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableSplit.iterator();
        while (it.hasNext()) {
            Integer number = StringsKt.toIntOrNull((String) it.next());
            if (number != null) {
                arrayList.add(number);
            }
        }

        int partCount = arrayList.size();
        if (!(3 <= partCount && partCount < 5)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            this.major = ((Number) arrayList.get(0)).intValue();
            this.minor = ((Number) arrayList.get(1)).intValue();
            this.patch = ((Number) arrayList.get(2)).intValue();
            this.build = arrayList.size() == 4 ? ((Integer) arrayList.get(3)).intValue() : null;
        }
    }

    /**
     * Compares major, then minor, then patch, then build. The result is negative, zero or
     * positive.
     */
    public final int compareTo(Version version) {
        int result;
        Intrinsics.checkNotNullParameter(version, "other");
        int comparison = Intrinsics.compare(this.major, version.major);
        if (comparison == 0 && (comparison = Intrinsics.compare(this.minor, version.minor)) == 0 && (comparison = Intrinsics.compare(this.patch, version.patch)) == 0) {
            // A missing build number counts as 0.
            Integer ownBuild = this.build;
            int ownBuildValue = ownBuild != null ? ownBuild.intValue() : 0;
            Integer otherBuild = version.build;
            result = Intrinsics.compare(ownBuildValue, otherBuild != null ? otherBuild.intValue() : 0);
        } else {
            result = comparison;
        }

        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return (obj instanceof Version) && Intrinsics.areEqual(this.rawValue, ((Version) obj).rawValue);
        }
    }

    @Override
    public final int hashCode() {
        return this.rawValue.hashCode();
    }

    @Override
    public final String toString() {
        return "Version(rawValue=" + this.rawValue + ')';
    }
}
