/*
 * Supplies pages of stories to the PagedListViewModel base. The first page is returned directly
 * from the user database's storyFeedTable via loadStories(100, null). Each later page is requested
 * from Analytics.fetchPage with a size of 20, the sync service and the Long l the base passes in.
 */
package com.vellalix.ui.stories.viewmodels;

import app.config.VaptSyncService;

import app.db.AppDatabase;

import analytics.Analytics;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import paging.PagedListViewModel;

public final class StoryFeedViewModel extends PagedListViewModel {
    public final VaptSyncService vapt;

    public StoryFeedViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
    }

    @Override
    public final ArrayList loadFirstPage(Continuation continuation) {
        // Returns the list itself rather than an Object, so the first page is ready as soon as the
        // call returns, without suspending.
        return ((AppDatabase) this.vapt.getVaptUserDatabase()).storyFeedTable.loadStories(100, null);
    }

    @Override
    public final Object loadNextPage(Long l, Continuation continuation) {
        return Analytics.fetchPage(20, this.vapt, l, continuation);
    }
}
