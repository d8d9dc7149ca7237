/*
 * Value holder for a news feed request: a refresh flag, an optional timestamp and an optional
 * country override, with equality, hashing and printing over all three.
 */
package app.commands;

import com.google.android.material.datepicker.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedCommand {
    public final boolean refresh;
    public final Long timestamp;
    public final String countryOverride;

    public NewsFeedCommand(boolean refresh, Long timestamp, String str) {
        this.refresh = refresh;
        this.timestamp = timestamp;
        this.countryOverride = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsFeedCommand)) {
            return false;
        }
        NewsFeedCommand newsFeedCommand = (NewsFeedCommand) obj;
        newsFeedCommand.getClass();
        // refresh is compared first, so commands differing only there return false without the
        // other checks.
        if (this.refresh != newsFeedCommand.refresh) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, newsFeedCommand.timestamp)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryOverride, newsFeedCommand.countryOverride);
    }

    @Override
    public final int hashCode() {
        // Fields fold in order with multiplier 31: refresh true with null timestamp and null
        // override gives ((1 * 31) + 0) * 31 + 0 = 961.
        int result = ((this.refresh ? 1 : 0) + 0) * 31;
        Long timestamp = this.timestamp;
        int result2 = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String str = this.countryOverride;
        return result2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed text always includes checkForNew=false, which no field backs.
        StringBuilder sb2 = new StringBuilder("NewsFeedCommand(checkForNew=false, refresh=");
        sb2.append(this.refresh);
        sb2.append(", timestamp=");
        sb2.append(this.timestamp);
        sb2.append(", countryOverride=");
        return StringBuilders.appendAndBuild(sb2, this.countryOverride, ")");
    }
}
