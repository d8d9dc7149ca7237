/*
 * Adds Hilt injection to a feed fragment: its context and layout inflater are swapped for Hilt
 * context wrappers, a component manager is made lazily, and the dependency is injected on attach.
 * Each onAttach overload builds the wrapper first and then injects, so both exist before
 * subclasses use the injected field or getContext. The ViewModel factory is Hilt's fragment
 * factory layered over the default one.
 */
package app.feed.items;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vellalix.ui.feedlist.newsfeed.NewsFeedListFragment;

import app.config.VaptSyncService;
import app.core.FragmentComponentImpl;
import app.feed.BaseFeedFragment;
import app.feed.FeedItem;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<T extends FeedItem> extends BaseFeedFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards ensureInjected so the field is assigned once per instance even though both onAttach
     * overloads call it.
     */
    public boolean componentSet = false;
    public boolean injectedFlag;

    /**
     * Requires the concrete fragment to be a NewsFeedListFragment, or the cast below fails; the
     * service is read from the singleton component's provider.
     */
    public final void ensureInjected() {
        if (!this.componentSet) {
            this.componentSet = true;
            FragmentComponentImpl holder = (FragmentComponentImpl) generatedComponent();
            ((NewsFeedListFragment) this).vapt = (VaptSyncService) holder.singletonComponent.contextProvider.get();
        }
    }

    /**
     * Builds the wrapper once, from the context the fragment was attached with; the flag stored
     * here comes from e_2.a0 on that same context and is read by getContext.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injectedFlag = com.bumptech.glide.e_2.a0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, and unless the flag is set callers get null
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !this.injectedFlag) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper already bound to a different activity means the fragment outlived its
        // activity; checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater;
        onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated by this fragment see the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so only one FragmentComponentManager is made even if several
        // threads race here.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
