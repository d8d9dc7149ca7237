/*
 * Supplies Hilt dependency injection to a feed fragment. On attach it builds a wrapped context
 * once and then injects once, creating the generated component lazily with double-checked locking.
 * That component supplies the sync service field of the subclass. getContext, the layout inflater
 * and the default view-model factory all go through the Hilt wrapper or factory, so views and view
 * models made later resolve through the same component. injectIfNeeded casts this to
 * ProfileFeedFragment, so it only works for that subclass.
 */
package app.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.config.VaptSyncService;
import app.core.FragmentComponentImpl;
import app.feed.BaseFeedFragment;
import app.feed.FeedItem;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


/**
 * Hilt base of {@link ProfileFeedFragment}: wraps the fragment context and injects
 * the fragment's dependencies when it gets attached.
 */
public abstract class BaseHiltFragment<T extends FeedItem> extends BaseFeedFragment<T> implements GeneratedComponentManager {

    /**
     * Built once by ensureComponentManager from the first base context seen, and reused for the
     * rest of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set together with componentManager, so when it is true the wrapper already exists.
     */
    public boolean contextInjected;
    /**
     * Volatile so that a holder published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the component lookup, so if that lookup throws, later calls do not
     * retry it.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {

        if(!injected ) {

            injected = true;
            // The service is read from the singleton component's contextProvider and cast to
            // VaptSyncService; the field assigned belongs to ProfileFeedFragment.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            ((ProfileFeedFragment) this).vapt = (VaptSyncService) component.singletonComponent.contextProvider.get();
        }
    }

    @Override
    public final Context getContext() {

        // Returns null only while the fragment has no base context and no wrapper has been marked
        // injected; otherwise it always returns the Hilt wrapper, never the raw context.
        if(super.getContext() == null && !contextInjected) {

            return null;

        } else {

            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        // A repeated attach must come from the same activity the wrapper was built on; a different
        // activity fails this check with IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt context wrapper, so views inflated for this fragment can
        // be injected from its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the unlocked read is the fast path, and the second check inside
        // the lock stops two threads from each creating a holder.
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

        // Hilt view models are created by Hilt's factory, and any others fall back to the
        // superclass factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {

        // Runs only on the first call; later attaches reuse the first wrapper, which is why
        // onAttach(Activity) checks that the activity matches.
        if (this.componentManager == null) {

            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is taken from e_2.a0 applied to the same base context the wrapper
            // was built from.
            this.contextInjected = com.bumptech.glide.e_2.a0(super.getContext());
        }
    }
}
