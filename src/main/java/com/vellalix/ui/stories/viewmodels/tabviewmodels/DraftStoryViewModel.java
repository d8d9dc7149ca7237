/*
 * Supplies pages of updated stories to the PagedListViewModel base. The first page comes straight
 * from manageableStoriesTable.getUpdatedStories(100, null) in the user database. Each later page
 * passes 20, the sync service, the Long l and the continuation on to d_2.I and returns its result.
 */
package com.vellalix.ui.stories.viewmodels.tabviewmodels;

import app.config.VaptSyncService;

import app.db.AppDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import paging.PagedListViewModel;

public final class DraftStoryViewModel extends PagedListViewModel {
    public final VaptSyncService vapt;

    public DraftStoryViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
    }

    @Override
    public final ArrayList loadFirstPage(Continuation continuation) {
        // The list is returned synchronously, so the first page needs no suspension, unlike
        // loadNextPage.
        return ((AppDatabase) this.vapt.getVaptUserDatabase()).manageableStoriesTable.getUpdatedStories(100, null);
    }

    @Override
    public final Object loadNextPage(Long l, Continuation continuation) {
        return com.bumptech.glide.d_2.I(20, this.vapt, l, continuation);
    }
}
