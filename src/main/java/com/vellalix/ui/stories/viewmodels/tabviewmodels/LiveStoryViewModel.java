/*
 * Supplies pages of past stories to the PagedListViewModel base. The first page is read
 * synchronously from manageableStoriesTable.getPastStories(100, null). Each later page is
 * delegated to AbstractDecoder.fetchContactsSince with a size of 20, the sync service, the Long l
 * and the continuation.
 */
package com.vellalix.ui.stories.viewmodels.tabviewmodels;

import app.config.VaptSyncService;

import app.db.AppDatabase;

import app.vellalix.codec.AbstractDecoder;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import paging.PagedListViewModel;

public final class LiveStoryViewModel extends PagedListViewModel {
    public final VaptSyncService vapt;

    public LiveStoryViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
    }

    @Override
    public final ArrayList loadFirstPage(Continuation continuation) {
        // The cast to AppDatabase fails with ClassCastException if getVaptUserDatabase returns any
        // other type.
        return ((AppDatabase) this.vapt.getVaptUserDatabase()).manageableStoriesTable.getPastStories(100, null);
    }

    @Override
    public final Object loadNextPage(Long l, Continuation continuation) {
        return AbstractDecoder.fetchContactsSince(20, this.vapt, l, continuation);
    }
}
