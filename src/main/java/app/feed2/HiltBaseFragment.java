/*
 * Hilt-style base for feed fragments. It wraps the fragment's context in a component-aware
 * FragmentContextWrapper, creates the fragment component manager lazily, and injects dependencies
 * once when the fragment attaches. Both onAttach overloads call initComponentManager before
 * injectIfNeeded, so the wrapper exists before the component is looked up. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so inflated views reach the same
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.feed2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.config.VaptSyncService;
import app.core.FragmentComponentImpl;
import app.feed.BaseFeedFragment;
import app.feed.FeedItem;
import checks.Analytics;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<T extends FeedItem> extends BaseFeedFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean isContextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and isContextReady was false. In every
        // other case the wrapper is created if needed and returned, even after the base context is
        // gone.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentManager;
        // z is false only when a wrapper exists from an earlier attach and its activity is not the
        // one now attaching. On a first attach the wrapper is null, so z is true.
        boolean z = context == null || FragmentComponentManager.findActivity(context) == activity;
        Analytics.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle b) {
        LayoutInflater inflater = super.onGetLayoutInflater(b);
        // cloneInContext gives an inflater bound to the component wrapper, so views inflated by
        // this fragment get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a manager published by one thread is
        // seen by others, and the lock ensures only one manager is created.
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

    public final void initComponentManager() {
        // The wrapper is created only once. Later calls keep the first one, which onAttach
        // compares against on the next attach.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the result of e_2.a0 for the base context. getContext reads this flag once
            // the base context is null.
            this.isContextReady = com.bumptech.glide.e_2.a0(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before the component lookup, so attaching again never injects a second
        // time.
        if (!this.injected) {
            this.injected = true;
            // vapt is taken from the singleton component's contextProvider, reached through the
            // fragment component.
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) generatedComponent();
            ((FeedListFragment) this).vapt = (VaptSyncService) fragmentComponentImpl.singletonComponent.contextProvider.get();
        }
    }
}
