/*
 * Supplies Hilt dependency injection for a feed fragment. On attach it wraps the host context in a
 * Hilt fragment context, then injects the fragment once from a lazily built component. getContext
 * and onGetLayoutInflater hand out that wrapped context so views and lookups see the fragment's
 * component, and the default ViewModel factory is routed through Hilt.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.config.VaptSyncService;
import app.core.FragmentComponentImpl;
import app.feed.BaseFeedFragment;
import app.feed.FeedItem;

import dagger.hilt.internal.Preconditions;

import com.bumptech.glide.ViewHelpers;
import com.vellalix.ui.feedlist.searchfeed.SearchResultFeedListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase<T extends FeedItem> extends BaseFeedFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When true, getContext skips its null return for a detached fragment and returns the wrapper
     * instead.
     */
    public boolean isHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean hiltInternalInjected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = ViewHelpers.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Injection runs at most once, even though both onAttach overloads can call it.
        if (this.hiltInternalInjected) {
            return;
        }
        this.hiltInternalInjected = true;
        // The component is cast to FragmentComponentImpl and this instance to
        // SearchResultFeedListFragment, whose vapt field gets the singleton component's provider
        // value.
        FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
        ((SearchResultFeedListFragment) this).vapt = (VaptSyncService) injector.singletonComponent.contextProvider.get();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentManager;
        // Reattaching to a different activity fails this check, because the wrapper already built
        // holds the first activity's context.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager only once, even if
        // threads race.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
