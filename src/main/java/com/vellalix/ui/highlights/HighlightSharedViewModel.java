/*
 * Holds the state of the highlight screens as flows that start empty, null or false, and starts
 * loads through job functions that receive the viewModelScope and this view model, so those jobs
 * can write the result flows. Each load method raises its own flag first: loadHighlightData sets
 * loading and loadHighlightResults sets refreshing, and the two flags are independent of each
 * other.
 */
package com.vellalix.ui.highlights;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

import app.support2.BaseController;

import app.helpers.AppUtils;
import app.highlights.ui.HighlightGrowth;
import app.highlights.ui.LoadHighlightDataJobKt;
import app.highlights.ui.LoadHighlightResultsJobKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HighlightSharedViewModel extends ViewModel {

    public final VaptSyncService vapt;

    public int position;

    public final MutableStateFlow<List> highlights;

    public final MutableStateFlow<HighlightGrowth> selectedHighlight;

    public final MutableStateFlow<Boolean> loading;
    public final MutableSharedFlow<String> events;

    /**
     * Starts as the same empty list instance as highlights, but the two are separate flows, so
     * writing one does not change the other.
     */
    public final MutableStateFlow<List> highlightList;

    public final MutableStateFlow<Boolean> refreshing;

    public final MutableSharedFlow<String> navigationEvents;

    public HighlightSharedViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        List empty = CollectionsKt.emptyList();
        highlights = AppUtils.wrapNullable(empty);
        selectedHighlight = AppUtils.wrapNullable(null);
        loading = AppUtils.wrapNullable(false);
        events = BaseController.createSharedFlow(0, 0, null, 7);
        highlightList = AppUtils.wrapNullable(empty);
        refreshing = AppUtils.wrapNullable(false);
        navigationEvents = BaseController.createSharedFlow(0, 0, null, 7);
    }

    /**
     * Loads the leaderboard page of a highlight: its profiles with their total and growth. loading
     * stays true until the load ends.
     */
    public final void loadHighlightData(String highlightId, String timePeriod, List filters) {
        // The flag is set on the caller's thread before the job is launched, so observers see it
        // raised before anything the job writes.
        loading.setValue(Boolean.TRUE);
        LoadHighlightDataJobKt.loadHighlightData(ViewModelKt.getViewModelScope(this), this, highlightId, timePeriod, filters);
    }

    /**
     * Loads the list page of a highlight. refreshing stays true until the load ends.
     */
    public final void loadHighlightResults(String highlightId, String timePeriod, List filters) {
        refreshing.setValue(Boolean.TRUE);
        // Same order as above: refreshing is raised before launching, and highlightId, timePeriod
        // and filters are forwarded unchanged.
        LoadHighlightResultsJobKt.loadHighlightResults(ViewModelKt.getViewModelScope(this), this, highlightId, timePeriod, filters);
    }
}
