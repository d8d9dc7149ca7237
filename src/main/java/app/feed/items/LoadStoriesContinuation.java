/*
 * Holds the suspended state of NewsFeedViewModel.loadProfileBroadcast. When resumed it stores the
 * result, sets the top bit of label while keeping its lower bits, and re-enters
 * loadProfileBroadcast with itself as continuation.
 */
package app.feed.items;

import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel;

public final class LoadStoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NewsFeedViewModel model;
    public Object result;
    public int label;
    public final NewsFeedViewModel viewModel;

    public LoadStoriesContinuation(NewsFeedViewModel newsFeedViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = newsFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NewsFeedViewModel.loadProfileBroadcast(this.viewModel, this);
    }
}
