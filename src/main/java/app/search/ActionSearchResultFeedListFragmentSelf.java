/*
 * Describes the navigation action that opens the search results screen again from itself. It
 * carries filters and keyword in a Bundle under the keys "filters" and "keyword", the same keys
 * SearchResultFeedListFragmentArgs.fromBundle reads. Equality and hashing cover only those two
 * values, since the action id is fixed.
 */
package app.search;

import android.os.Bundle;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionSearchResultFeedListFragmentSelf implements NavDirections {
    public final int actionId;
    public final String filters;
    public final String keyword;

    public ActionSearchResultFeedListFragmentSelf(String filters, String keyword) {
        // keyword is required here, while filters may be null.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.filters = filters;
        this.keyword = keyword;
        this.actionId = R.id.action_searchResultFeedListFragment_self;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without touching this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("filters", this.filters);
        bundle.putString("keyword", this.keyword);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionSearchResultFeedListFragmentSelf)) {
            return false;
        }
        ActionSearchResultFeedListFragmentSelf actionSearchResultFeedListFragmentSelf = (ActionSearchResultFeedListFragmentSelf) other;
        if (!Intrinsics.areEqual(this.filters, actionSearchResultFeedListFragmentSelf.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, actionSearchResultFeedListFragmentSelf.keyword)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null filters contributes 0, so the hash reduces to keyword's hash alone.
        return this.keyword.hashCode() + ((this.filters == null ? 0 : this.filters.hashCode()) * 31);
    }

    public String toString() {
        return "ActionSearchResultFeedListFragmentSelf(filters=" + this.filters + ", keyword=" + this.keyword + ")";
    }
}
