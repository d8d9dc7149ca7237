/*
 * Supplies pages of upcoming stories to the PagedListViewModel base. The first page is returned
 * directly from manageableStoriesTable.getUpcomingStories(100, null). Later pages come from
 * AppUtils.fetchTransactions with a size of 20, the sync service and the continuation.
 */
package com.vellalix.ui.stories.viewmodels.tabviewmodels;

import app.config.VaptSyncService;

import app.db.AppDatabase;

import app.helpers.AppUtils;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import paging.PagedListViewModel;

public final class ScheduledStoryViewModel extends PagedListViewModel {
    public final VaptSyncService vapt;

    public ScheduledStoryViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
    }

    @Override
    public final ArrayList loadFirstPage(Continuation continuation) {
        // The first page is built synchronously from the local table, so it is ready as soon as
        // the call returns.
        return ((AppDatabase) this.vapt.getVaptUserDatabase()).manageableStoriesTable.getUpcomingStories(100, null);
    }

    @Override
    public final Object loadNextPage(Long l, Continuation continuation) {
        return AppUtils.fetchTransactions(20, this.vapt, continuation);
    }
}
