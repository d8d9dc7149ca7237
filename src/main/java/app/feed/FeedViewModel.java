package app.feed;

import androidx.lifecycle.ViewModel;

import app.support2.BaseController;

import xl.EmptyList;

import xm.Channel;
import xm.ResultChannel;

import app.helpers.StateFlows;

/**
 * Starting values: itemsState is an empty list, loading and refreshing are false. events and
 * messages are built with identical arguments.
 */
public abstract class FeedViewModel extends ViewModel {
    public final ResultChannel itemsState = StateFlows.wrapNullable(EmptyList.INSTANCE);
    public final ResultChannel loading = StateFlows.wrapNullable(Boolean.FALSE);
    public final Channel events = BaseController.createSharedFlow(0, 0, null, 7);
    public final ResultChannel refreshing = StateFlows.wrapNullable(Boolean.FALSE);
    public final Channel messages = BaseController.createSharedFlow(0, 0, null, 7);

    public abstract void follow(String profileId);
    public abstract void openProfile(String profileId);
    public abstract void refresh();
    public abstract void retry();
    public abstract void sendMessage(String profileId, long timestamp);
}
