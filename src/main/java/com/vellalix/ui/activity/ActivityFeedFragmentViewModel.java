/*
 * Holds the state of an activity feed screen as flows: the chosen sort, search and filter values,
 * the list of system messages, loading and refreshing flags, and a stream of one-off string
 * events. Nothing here loads or changes data. The constructor only seeds every flow, so collectors
 * see null selections, an empty list and false flags until other code writes to them.
 */
package com.vellalix.ui.activity;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

import app.support2.BaseController;

import app.datamodels.HighlightCards;
import app.datamodels.TimePeriod;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import systemmessage.SystemMessage;


public final class ActivityFeedFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    public long lastLoadedAt;

    public final MutableStateFlow<HighlightCards> sortState;

    public final MutableStateFlow<List<TimePeriod>> searchState;

    public final MutableStateFlow<TimePeriod> filterState;

    public final MutableStateFlow<List<SystemMessage>> items;

    public final MutableStateFlow<Boolean> isLoading;

    public final MutableStateFlow<Boolean> isRefreshing;

    public final MutableSharedFlow<String> events;

    public boolean initialized;

    public ActivityFeedFragmentViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        // Starts at Long.MIN_VALUE, which compares lower than any timestamp a clock can give.
        this.lastLoadedAt = Long.MIN_VALUE;
        this.sortState = StateFlowKt.MutableStateFlow(null);
        this.searchState = StateFlowKt.MutableStateFlow(null);
        this.filterState = StateFlowKt.MutableStateFlow(null);
        // The message list starts empty rather than null, unlike the three selections above.
        this.items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
        // Set as the last step, after every flow has been created.
        this.initialized = true;
    }

}
