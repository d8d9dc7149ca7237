/*
 * Feed view model for search results. follow sets loading and starts a refresh job, openProfile
 * sets loading and starts a retry job, and sendMessage sets refreshing and starts a load-more job
 * from a cursor. Each job is launched in the view model scope and receives this view model, and
 * refresh and retry do nothing.
 */
package com.vellalix.ui.feedlist.searchfeed;

import java.util.List;

import app.vellalix.codec.AbstractDecoder;

import app.feed.FeedViewModel;

import app.config.VaptSyncService;

import app.search.SearchFeedLoadMore;
import app.search.SearchFeedRefresh;
import app.search.SearchFeedRetry;

import kotlin.jvm.internal.Intrinsics;

import scope.AppContextHolder;

public final class SearchResultFeedViewModel extends FeedViewModel {
    /**
     * Not set in this class; the search result fragment assigns it in onCreate from its decoded
     * arguments.
     */
    public List filters;
    public final VaptSyncService vapt;

    public SearchResultFeedViewModel(VaptSyncService vaptSyncService) {
        Intrinsics.checkNotNullParameter(vaptSyncService, "vapt");
        this.vapt = vaptSyncService;
    }

    @Override
    public final void follow(String str) {
        this.loading.setValue(Boolean.TRUE);
        AbstractDecoder.launch(AppContextHolder.getViewModelScope(this), null, 0, new SearchFeedRefresh(this, null), 3);
    }

    @Override
    public final void openProfile(String str) {
        this.loading.setValue(Boolean.TRUE);
        AbstractDecoder.launch(AppContextHolder.getViewModelScope(this), null, 0, new SearchFeedRetry(this, null), 3);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void retry() {
    }

    @Override
    public final void sendMessage(String str, long cursor) {
        // There is no userId or canLoadMore guard, so every call launches a new load-more job,
        // even while one is already running.
        this.refreshing.setValue(Boolean.TRUE);
        AbstractDecoder.launch(AppContextHolder.getViewModelScope(this), null, 0, new SearchFeedLoadMore(this, cursor, null), 3);
    }
}
