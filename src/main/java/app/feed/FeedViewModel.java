/*
 * Abstract ViewModel holding a feed screen's state. The item list starts empty, loading and
 * refreshing start false, and events and messages are shared flows built with the same
 * createSharedFlow arguments. Subclasses supply the actions.
 */
package app.feed;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.support2.BaseController;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FeedViewModel extends ViewModel {
    /**
     * A StateFlow hands its current value to each new collector, so collectors first see the
     * latest list.
     */
    public final MutableStateFlow<List<FeedItem>> itemsState = StateFlowKt.<List<FeedItem>>MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableSharedFlow<Integer> events = BaseController.createSharedFlow(0, 0, null, 7);
    public final MutableStateFlow<Boolean> refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableSharedFlow<String> messages = BaseController.createSharedFlow(0, 0, null, 7);

    public abstract void follow(String profileId);
    public abstract void openProfile(String profileId);
    public abstract void refresh();
    public abstract void retry();
    public abstract void sendMessage(String profileId, long timestamp);
}
