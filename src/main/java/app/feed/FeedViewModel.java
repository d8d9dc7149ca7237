package app.feed;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.support2.BaseController;

import kotlin.collections.CollectionsKt;

import xm.Channel;
import xm.ResultChannel;

import app.helpers.StateFlows;

/**
 * Starting values: itemsState is an empty list, loading and refreshing are false. events and
 * messages are built with identical arguments.
 */
public abstract class FeedViewModel extends ViewModel {
    public final ResultChannel<List<FeedItem>> itemsState = StateFlows.<List<FeedItem>>wrapNullable(CollectionsKt.emptyList());
    public final ResultChannel<Boolean> loading = StateFlows.wrapNullable(Boolean.FALSE);
    public final Channel<Integer> events = BaseController.createSharedFlow(0, 0, null, 7);
    public final ResultChannel<Boolean> refreshing = StateFlows.wrapNullable(Boolean.FALSE);
    public final Channel<String> messages = BaseController.createSharedFlow(0, 0, null, 7);

    public abstract void follow(String profileId);
    public abstract void openProfile(String profileId);
    public abstract void refresh();
    public abstract void retry();
    public abstract void sendMessage(String profileId, long timestamp);
}
