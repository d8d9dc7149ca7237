/*
 * Describes navigation from the news feed list to the search result list, carrying an optional
 * filters string and a required keyword as Bundle arguments under "filters" and "keyword".
 */
package app.feed.items;

import android.os.Bundle;

import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultNavAction implements androidx.navigation.NavDirections {
    public final String filters;
    public final String keyword;
    public final int actionId;

    public SearchResultNavAction(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "keyword");
        this.filters = str;
        this.keyword = str2;
        // The action id is fixed, so equals and hashCode compare only filters and keyword.
        this.actionId = R.id.action_newsFeedListFragment_to_searchResultFeedListFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("filters", this.filters);
        bundle.putString("keyword", this.keyword);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultNavAction)) {
            return false;
        }
        SearchResultNavAction searchResultNavAction = (SearchResultNavAction) obj;
        return Intrinsics.areEqual(this.filters, searchResultNavAction.filters) && Intrinsics.areEqual(this.keyword, searchResultNavAction.keyword);
    }

    @Override
    public final int hashCode() {
        // Filters hash times 31 plus keyword hash, null filters counting as 0; filters null and
        // keyword "a" give 0 * 31 + 97 = 97.
        return this.keyword.hashCode() + ((this.filters == null ? 0 : this.filters.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is the action's name, not this class's name.
        StringBuilder sb = new StringBuilder("ActionNewsFeedListFragmentToSearchResultFeedListFragment(filters=");
        sb.append(this.filters);
        sb.append(", keyword=");
        return com.google.android.material.datepicker.f_2.x(sb, this.keyword, ")");
    }
}
