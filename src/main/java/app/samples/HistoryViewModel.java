/*
 * Holds the history screen's state as three StateFlows and starts the history load. samples and
 * searchResults begin as the same empty list, and isRefreshing begins true, so the spinner is on
 * from the start.
 */
package app.samples;

import androidx.lifecycle.ViewModel;

import app.vellalix.codec.AbstractDecoder;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

import dispatch.AppContextHolder;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryViewModel extends ViewModel {
    public final MutableStateFlow samples;
    public final MutableStateFlow searchResults;
    public final MutableStateFlow isRefreshing;

    public HistoryViewModel() {
        List emptyList = CollectionsKt.emptyList();
        this.samples = AppUtils.wrapNullable(emptyList);
        this.searchResults = AppUtils.wrapNullable(emptyList);
        this.isRefreshing = AppUtils.wrapNullable(Boolean.TRUE);
    }

    public final void loadHistory(VaptSyncService service) {
        // A StateFlow ignores a value equal to its current one, so this emits only if isRefreshing
        // had become false.
        this.isRefreshing.setValue(Boolean.TRUE);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), Dispatchers.getDefault(), 0, new SaveSamplesCoroutine(service, this, null), 2);
    }
}
