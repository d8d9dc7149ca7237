/*
 * Pairs a SearchFragment with a raw list in two final fields, and has no behaviour of its own.
 */
package com.vellalix.ui.feedlist.newsfeed;

import java.util.List;

public final class SearchFragmentData {
    public final SearchFragment fragment;
    public final List items;

    public SearchFragmentData(SearchFragment searchFragment, List list) {
        this.fragment = searchFragment;
        this.items = list;
    }
}
