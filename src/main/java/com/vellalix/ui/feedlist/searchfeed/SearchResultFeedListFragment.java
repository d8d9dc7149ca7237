/*
 * Lists feed results for a search, with keyword and filters taken from navigation arguments.
 * onCreate decodes the JSON filters and assigns them to the SearchResultFeedViewModel before the
 * base class runs, and each resume writes the keyword back into the shared search view model's
 * query. loadFeed runs only once per fragment instance, guarded by an atomic flag. The empty state
 * shows the logo layout with a no-results message, and the placeholder shows that layout
 * unchanged.
 */
package com.vellalix.ui.feedlist.searchfeed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.vellalix.R;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.VaptBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import core.LazyViewModelHolder;
import app.feed.FeedAdapter;
import app.feed.FeedViewModel;
import app.feed.FeedItem;
import app.feed.items.NewsFeedAdapter;
import initializers.ViewModelInitializer;
import community.FragmentAccessor;
import app.datamodels.ContentFilter;
import androidx.navigation.NavArgsLazy;
import app.ui.handlers.OwnerProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.jvm.internal.Reflection;
import app.search.HiltFragmentBase;
import app.search.SearchResultFeedListFragmentArgs;
import app.claims.SerializerHolder;
import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import viewmodels.FragmentViewModelUtil;

public final class SearchResultFeedListFragment extends HiltFragmentBase<FeedItem> {
    public final ViewModelLazy searchResultViewModelLazy;
    public final ViewModelLazy searchViewModelLazy;
    /**
     * Starts false; the first loadFeed call sets it, and nothing in this class clears it again.
     */
    public final AtomicBoolean refreshRequested;
    public final NavArgsLazy navArgsLazy;

    public SearchResultFeedListFragment() {
        FragmentAccessor accessor = new FragmentAccessor(26, this);
        // One lazy owner shared by the store, extras and factory producers
        LazyViewModelHolder lazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(accessor, 18));
        this.searchResultViewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchResultFeedViewModel.class), new ViewModelStoreProducer(lazy, 17), new ViewModelFactoryProducer(lazy, 13), new ViewModelCreationExtrasProducer(this, lazy, 15));
        this.searchViewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchFragment.SearchFragmentViewModel.class), new FragmentAccessor(23, this), new OwnerProducer(this, 17), new FragmentAccessor(24, this));
        // Arguments come from navigation and are read lazily on first use in onCreate.
        this.navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SearchResultFeedListFragmentArgs.class), new FragmentAccessor(25, this));
        this.isInitialLoad = false;
        this.refreshRequested = new AtomicBoolean(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        DisplayMetrics displayMetrics;
        Resources resources;
        Context context = getContext();
        if (context == null || (resources = context.getResources()) == null) {
            displayMetrics = null;
        } else {
            displayMetrics = resources.getDisplayMetrics();
        }
        // Unit 1 is COMPLEX_UNIT_DIP: 32dp at density 3.0 becomes 96 px, and the layout is updated
        // only when that value differs.
        int applyDimension = (int) TypedValue.applyDimension(1, 32.0f, displayMetrics);
        if (this.swipeOffset != applyDimension) {
            this.swipeOffset = applyDimension;
            updateRefreshLayout();
        }
        // The filters argument is a JSON array of ContentFilter objects; malformed JSON makes
        // decodeFromString throw here, before super.onCreate is reached.
        List list = (List) SerializerHolder.json.decodeFromString(AbstractDecoder.listSerializerOf(ContentFilter.Companion.serializer()), ((SearchResultFeedListFragmentArgs) this.navArgsLazy.getValue()).filters);
        SearchResultFeedViewModel searchResultFeedViewModel = (SearchResultFeedViewModel) this.searchResultViewModelLazy.getValue();
        Intrinsics.checkNotNullParameter(list, "filters");
        // Assigned before super.onCreate, so the view model holds the filters before the base
        // class's creation steps run.
        searchResultFeedViewModel.filters = list;
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((SearchFragment.SearchFragmentViewModel) this.searchViewModelLazy.getValue()).getSearchQuery().setValue(((SearchResultFeedListFragmentArgs) this.navArgsLazy.getValue()).keyword);
    }

    @Override
    public final FeedViewModel getPresenter() {
        return (SearchResultFeedViewModel) this.searchResultViewModelLazy.getValue();
    }

    @Override
    public final FeedAdapter createAdapter() {
        VaptSyncService vaptSyncService = this.vapt;
        if (vaptSyncService != null) {
            // The adapter needs an injected vapt; a null value throws Kotlin's
            // uninitialized-property exception.
            return new NewsFeedAdapter(new VaptBinder(vaptSyncService));
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    @Override
    public final View createEmptyView() {
        // Inflated without a parent. If the layout has no view with id text, it is returned
        // without the no-results message.
        View inflate = getLayoutInflater().inflate(R.layout.feed_list_vellalix_logo_with_text_background, null);
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        if (textView != null) {
            textView.setText(getString(R.string.NewsFeedScreen_Search_emptyResult));
        }
        return inflate;
    }

    @Override
    public final View createPlaceholderView() {
        // The placeholder uses the same logo layout with its text left untouched.
        return getLayoutInflater().inflate(R.layout.feed_list_vellalix_logo_with_text_background, null);
    }

    @Override
    public final void loadFeed() {
        AtomicBoolean atomicBoolean = this.refreshRequested;
        // Only the first call reaches the base loadFeed; every later call returns without loading.
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            super.loadFeed();
        }
    }
}
