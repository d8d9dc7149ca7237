/*
 * Hilt plumbing for LiveStoryFragment. It wraps the fragment's context in a FragmentContextWrapper
 * and builds the fragment component once under a lock. It runs a one-time injection step on
 * attach, serves the wrapped context from getContext and onGetLayoutInflater, and routes view
 * model creation through Hilt's factory.
 */
package app.stories.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.stories.BaseStoriesListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltLiveStoryBase extends BaseStoriesListFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    /**
     * This field is volatile so that the lock-free null check in generatedComponent sees a manager
     * fully published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Set from a check on the base context when the wrapper is built. If it is true, getContext
     * returns the wrapper even once the base context is null.
     */
    public boolean validContext;
    public boolean injected;

    public HiltLiveStoryBase() {
        super();
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {


        // Example: before the first attach, validContext is false and the base context is null, so
        // the result is null. After attach, it is the wrapper.
        if (!validContext && super.getContext() == null) {
            return null;
        } else {
            ensureComponentManager();
            return fragmentComponentManager;
        }
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (fragmentComponentManager == null) {

            Context context = super.getContext();


            fragmentComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            validContext = com.bumptech.glide.e_2.a0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only when the wrapper's activity is this same activity. The first
        // attach passes because the wrapper is still null.
        boolean check = fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity;
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag limits this block to one run per instance, even if both onAttach overloads
        // reach it.
        if (!injected) {
            injected = true;

            final Object componentManager = this.generatedComponent();
            final LiveStoryFragment me = (LiveStoryFragment) this;
            // the component is only checked for null
            ((FragmentComponentImpl) componentManager).getClass();
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;

            final Object componentManager = this.generatedComponent();
            final LiveStoryFragment me = (LiveStoryFragment) this;
            // the component is only checked for null
            ((FragmentComponentImpl) componentManager).getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {


        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

        // The clone carries the Hilt context wrapper, so views inflated through it see that
        // wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock after creation, and the inner
        // check keeps two threads from each building a manager.
        if (generatedComponentManager == null) {

            synchronized (componentLock) {

                if (generatedComponentManager == null) {

                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();


        // Returns Hilt's fragment factory wrapped around the superclass factory, not the
        // superclass factory itself.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
