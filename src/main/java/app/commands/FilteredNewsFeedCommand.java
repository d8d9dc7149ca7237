/*
 * Value holder pairing a list with an optional timestamp; equals, hashCode and toString cover both
 * fields and accept null for either.
 */
package app.commands;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredNewsFeedCommand {
    public final List arrayList;
    public final Long timestamp;

    public FilteredNewsFeedCommand(List list, Long timestamp) {
        this.arrayList = list;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilteredNewsFeedCommand)) {
            return false;
        }
        FilteredNewsFeedCommand filteredNewsFeedCommand = (FilteredNewsFeedCommand) obj;
        if (!Intrinsics.areEqual(this.arrayList, filteredNewsFeedCommand.arrayList)) {
            return false;
        }
        // Lists compare with List.equals, so two commands are equal when their lists hold equal
        // elements in the same order.
        return Intrinsics.areEqual(this.timestamp, filteredNewsFeedCommand.timestamp);
    }

    @Override
    public final int hashCode() {
        List list = this.arrayList;
        // Null fields hash to 0, so a null list with timestamp 5L gives 0 * 31 + 5 = 5.
        int result = (list == null ? 0 : list.hashCode()) * 31;
        Long timestamp = this.timestamp;
        return result + (timestamp != null ? timestamp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FilteredNewsFeedCommand(arrayList=" + this.arrayList + ", timestamp=" + this.timestamp + ")";
    }
}
