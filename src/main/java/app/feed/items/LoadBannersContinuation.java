package app.feed.items;

import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel;

public final class LoadBannersContinuation extends cm.c_2 {
    public NewsFeedViewModel model;
    public Object result;
    public int label;
    public final NewsFeedViewModel viewModel;

    public LoadBannersContinuation(NewsFeedViewModel newsFeedViewModel, am.d_2 continuation) {
        super(continuation);
        this.viewModel = newsFeedViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Keeps the resumed value, sets the top bit of label (0x80000000) and re-enters
        // loadStories with this object.
        this.label |= Integer.MIN_VALUE;
        return NewsFeedViewModel.loadStories(this.viewModel, this);
    }
}
