/*
 * Shows a user's profile feed on top of the shared feed fragment. It lazily obtains a
 * ProfileFeedViewModel, hands it userId in onCreate, and returns it as the presenter. Rows are
 * rendered by a NewsFeedAdapter that wraps the sync service injected on attach, and this fragment
 * supplies no empty view and no placeholder view.
 */
package app.ui.feed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import app.feed.FeedAdapter;
import app.feed.FeedViewModel;
import app.feed.items.FeedItem;
import app.feed.items.NewsFeedAdapter;
import app.media.VaptBinder;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.jvm.internal.Reflection;

import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel;

import community.FragmentAccessor;
import initializers.ViewModelInitializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import lang.LazyViewModelHolder;
import viewmodels.FragmentViewModelUtil;

public final class ProfileFeedFragment extends BaseHiltFragment<FeedItem> {

    /**
     * Must be set before onCreate, because it is copied into the view model only there; changes
     * made afterwards are not passed on.
     */
    public String userId;
    public final ViewModelLazy viewModel;

    public ProfileFeedFragment() {

        super();

        FragmentAccessor accessor = new FragmentAccessor(22, this);
        // LazyThreadSafetyMode.NONE means the lazy value is not synchronized, so first access must
        // not race between threads.
        LazyViewModelHolder holder = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(accessor, 17));
        // Nothing is created here; the view model is built on the first getValue, with its store,
        // factory and creation extras all drawn from the same holder.
        this.viewModel = FragmentViewModelUtil.lazyViewModel(this, Reflection.getOrCreateKotlinClass(ProfileFeedViewModel.class), new ViewModelStoreProducer(holder, 16), new ViewModelFactoryProducer(holder, 12), new ViewModelCreationExtrasProducer(this, holder, 14));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ((ProfileFeedViewModel) this.viewModel.getValue()).userId = userId;
    }

    /**
     * @see app.feed.BaseFeedFragment#getPresenter()
     */
    @Override
    public final FeedViewModel getPresenter() {

        return (ProfileFeedViewModel) this.viewModel.getValue();
    }

    /**
     * @see app.feed.BaseFeedFragment#createAdapter()
     */
    @Override
    public final FeedAdapter createAdapter() {

        // vapt is filled by injectIfNeeded during attach, so calling this before attach throws
        // UninitializedPropertyAccessException; the throw null below is never reached.
        VaptSyncService vapt = this.vapt;

        if (vapt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vapt");
            throw null;
        }

        VaptBinder binder = new VaptBinder(vapt);
        return new NewsFeedAdapter(binder);
    }

    /**
     * @see app.feed.BaseFeedFragment#createEmptyView()
     */
    @Override
    public final View createEmptyView() {

        return null;
    }

    /**
     * @see app.feed.BaseFeedFragment#createPlaceholderView()
     */
    @Override
    public final View createPlaceholderView() {

        return null;
    }
}
