/*
 * Shows the news feed list. It is backed by a NewsFeedViewModel, resolved through one lazily
 * created owner, and by a SearchFragmentViewModel that it writes to. Each new view clears that
 * search query and resets the selected index to 0. The view sets a 32dp swipe offset on the
 * refresh layout, and the adapter it builds needs the injected vapt service. As ScrollToTop, it
 * smooth-scrolls its RecyclerView back to position 0.
 */
package com.vellalix.ui.feedlist.newsfeed;

import scrolling.ScrollToTop;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;

import app.media.VaptBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import core.LazyViewModelHolder;
import app.binding.FollowUpRowHolder;
import app.feed.FeedAdapter;
import app.feed.FeedViewModel;
import app.feed.FeedItem;
import app.feed.items.InjectableFragment;
import app.feed.items.NewsFeedAdapter;
import initializers.ViewModelInitializer;
import community.FragmentAccessor;
import app.ui.handlers.OwnerProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.jvm.internal.Reflection;
import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import viewmodels.FragmentViewModelUtil;

public final class NewsFeedListFragment extends InjectableFragment<FeedItem> implements ScrollToTop {
    /**
     * Both lazies create their view model on the first getValue call, not in the constructor.
     */
    public final ViewModelLazy newsFeedViewModelLazy;
    public final ViewModelLazy searchViewModelLazy;

    public NewsFeedListFragment() {
        FragmentAccessor accessor = new FragmentAccessor(18, this);
        // One lazy owner shared by the store, extras and factory producers
        LazyViewModelHolder lazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(accessor, 16));
        newsFeedViewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewsFeedViewModel.class), new ViewModelStoreProducer(lazy, 15), new ViewModelFactoryProducer(lazy, 11), new ViewModelCreationExtrasProducer(this, lazy, 13));
        // The search view model uses fragment accessors and an owner producer rather than the lazy
        // holder above.
        searchViewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchFragment.SearchFragmentViewModel.class), new FragmentAccessor(16, this), new OwnerProducer(this, 15), new FragmentAccessor(17, this));
    }

    @Override
    public final void scrollToTop() {
        RecyclerView recyclerView;
        FollowUpRowHolder binding = this.binding;
        // The binding is null before the view exists or after it is torn down, and the third slot
        // may also be null; in either case scrolling does nothing.
        if (binding != null && (recyclerView = (RecyclerView) binding.third) != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DisplayMetrics displayMetrics;
        Resources resources;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = getContext();
        if (context == null || (resources = context.getResources()) == null) {
            displayMetrics = null;
        } else {
            displayMetrics = resources.getDisplayMetrics();
        }
        // Unit 1 is COMPLEX_UNIT_DIP, so 32dp at density 2.0 gives 64 px, truncated to int.
        int applyDimension = (int) TypedValue.applyDimension(1, 32.0f, displayMetrics);
        // The refresh layout is updated only when the pixel value changes; a repeat call at the
        // same density skips it.
        if (this.swipeOffset != applyDimension) {
            this.swipeOffset = applyDimension;
            updateRefreshLayout();
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((SearchFragment.SearchFragmentViewModel) this.searchViewModelLazy.getValue()).getSearchQuery().setValue(null);
        ((SearchFragment.SearchFragmentViewModel) this.searchViewModelLazy.getValue()).getSelectedIndex().setValue(0);
    }

    @Override
    public final FeedViewModel getPresenter() {
        return (NewsFeedViewModel) this.newsFeedViewModelLazy.getValue();
    }

    @Override
    public final FeedAdapter createAdapter() {
        VaptSyncService vaptSyncService = this.vapt;
        // vapt must be injected before the adapter is built. If it is still null, Kotlin's
        // uninitialized-property exception is thrown, and the throw null after it is never
        // reached.
        if (vaptSyncService != null) {
            NewsFeedAdapter newsFeedAdapter = new NewsFeedAdapter(new VaptBinder(vaptSyncService));
            // A data observer built with this fragment is attached before the adapter is handed
            // back.
            newsFeedAdapter.registerAdapterDataObserver(new n1_2(this, 2));
            return newsFeedAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    @Override
    public final View createEmptyView() {
        // Returning null gives no empty-state view; the placeholder below likewise returns null.
        return null;
    }

    @Override
    public final View createPlaceholderView() {
        return null;
    }
}
