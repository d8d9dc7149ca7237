/*
 * Feed view model for one user's profile, which pages through coroutine jobs launched in the view
 * model scope. follow loads the first page into an empty list, and otherwise asks sendMessage for
 * the page older than the last item's id. openProfile starts a refresh. Both the refresh and the
 * older-page jobs need userId to be set first, and refresh and retry do nothing.
 */
package com.vellalix.ui.feedlist.profilefeed;

import java.util.Collection;
import java.util.List;

import app.vellalix.codec.AbstractDecoder;

import app.feed.FeedViewModel;
import app.feed.FeedItem;

import app.config.VaptSyncService;

import app.ui.feed.LoadFirstPageJob;
import app.ui.feed.LoadOlderPageJob;
import app.ui.feed.RefreshFeedJob;

import kotlin.jvm.internal.Intrinsics;

import scope.AppContextHolder;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileFeedViewModel extends FeedViewModel {
    /**
     * Set true in the constructor and never changed in this class, so the guard in sendMessage
     * passes.
     */
    public final boolean canLoadMore;
    /**
     * Stays null until assigned from outside; while null, openProfile and sendMessage start no
     * job.
     */
    public String userId;
    public final VaptSyncService vapt;

    public ProfileFeedViewModel(VaptSyncService vaptSyncService) {
        Intrinsics.checkNotNullParameter(vaptSyncService, "vapt");
        this.vapt = vaptSyncService;
        this.canLoadMore = true;
    }

    @Override
    public final void follow(String str) {
        MutableStateFlow resultChannel = this.itemsState;
        // The first page is loaded only while the feed has no items; otherwise the older page is requested.
        if (((Collection) resultChannel.getValue()).isEmpty()) {
            this.loading.setValue(Boolean.TRUE);
            AbstractDecoder.launch(AppContextHolder.getViewModelScope(this), null, 0, new LoadFirstPageJob(this, null), 3);
        } else {
            // The last item's id becomes the cursor; with items whose ids are 9, 7 and 4, the
            // cursor passed is 4.
            sendMessage(null, ((FeedItem) CollectionsKt.last((List) resultChannel.getValue())).getId());
        }
    }

    @Override
    public final void openProfile(String str) {
        if (this.userId != null) {
            AbstractDecoder.launch(AppContextHolder.getViewModelScope(this), null, 0, new RefreshFeedJob(this, null), 3);
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void retry() {
    }

    @Override
    public final void sendMessage(String str, long cursor) {
        if (!this.canLoadMore) {
            return;
        }
        if (this.userId != null) {
            // This older-page request sets refreshing rather than loading.
            this.refreshing.setValue(Boolean.TRUE);
            AbstractDecoder.launch(AppContextHolder.getViewModelScope(this), null, 0, new LoadOlderPageJob(this, cursor, null), 3);
        }
    }
}
