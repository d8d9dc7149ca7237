/*
 * Reads the search results screen's arguments back out of a navigation Bundle and checks them.
 * Both filters and keyword must be present and non-null, or fromBundle throws
 * IllegalArgumentException. The resulting object compares and hashes by the two strings.
 */
package app.search;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class SearchResultFeedListFragmentArgs implements NavArgs {
    public final String filters;
    public final String keyword;

    public SearchResultFeedListFragmentArgs(String filters, String keyword) {
        this.filters = filters;
        this.keyword = keyword;
    }

    public static final SearchResultFeedListFragmentArgs fromBundle(Bundle bundle) {
        String keyword;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(SearchResultFeedListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filters")) {
            // filters is checked first, so a Bundle missing both keys reports filters as the
            // missing one.
            throw new IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue");
        }
        String filters = bundle.getString("filters");
        if (filters != null) {
            if (bundle.containsKey("keyword")) {
                keyword = bundle.getString("keyword");
                if (keyword == null) {
                    throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
            }
            // Reaching here means both strings are non-null, which hashCode relies on when it
            // dereferences both.
            return new SearchResultFeedListFragmentArgs(filters, keyword);
        }
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultFeedListFragmentArgs)) {
            return false;
        }
        SearchResultFeedListFragmentArgs searchResultFeedListFragmentArgs = (SearchResultFeedListFragmentArgs) other;
        if (!Intrinsics.areEqual(this.filters, searchResultFeedListFragmentArgs.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, searchResultFeedListFragmentArgs.keyword)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // e.g. filters "a" (hash 97) and keyword "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.keyword.hashCode() + (this.filters.hashCode() * 31);
    }

    public String toString() {
        return "SearchResultFeedListFragmentArgs(filters=" + this.filters + ", keyword=" + this.keyword + ")";
    }
}
