/*
 * Gives the stories list fragment a Hilt component and a context wrapper around its host context.
 * Either onAttach overload builds the wrapper through initComponentManager and fetches the
 * component on the first attach only. getContext and the layout inflater then hand out that
 * wrapper, and the view-model factory comes from Hilt. The component manager is created lazily
 * under a lock the first time generatedComponent runs.
 */
package app.stories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseStoriesListFragment implements GeneratedComponentManager {

    /** Context wrapper returned by getContext() and used for the layout inflater. */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /** When set, getContext() keeps returning the wrapper after the fragment is detached. */
    public boolean contextFixDisabled;

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and contextFixDisabled is false;
        // in every other case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * Wraps the LayoutInflater so that views inflated by this fragment see the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but inflates against a wrapper built around it
        // and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory is built around the default factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Preconditions.checkState throws IllegalStateException with this message when a wrapper
        // already exists for another activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentManager();
        // Because of the shared injected flag, the component is fetched only once, even when both
        // onAttach overloads run.
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only cast and checked.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            StoriesFragment fragment = (StoriesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            StoriesFragment fragment = (StoriesFragment) this;
            component.getClass();
        }
    }

    /**
     * Only the first call builds the wrapper from the base fragment's current context, and it
     * computes contextFixDisabled at the same moment. Later calls do nothing, so the wrapper stays
     * bound to the first context.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = com.bumptech.glide.e_2.a0(super.getContext());
        }
    }

    /**
     * Volatile, so the unlocked first check in generatedComponent sees a manager that is fully
     * built.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set on the first attach and never reset, so a fragment object fetches its component at most
     * once.
     */
    public boolean injected = false;

    /** Returns the component, creating its manager lazily on first use. */
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // keeps two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

}
