package app.loggedusers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.core.FragmentComponentImpl;
import app.core.LoggedInUserStore;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/** Base fragment that holds the Hilt component and injects the logged users sheet. */
public abstract class HiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Wraps the base context together with this fragment, created once per fragment.
   */
  public ContextWrapper componentManager;
  public volatile FragmentComponentManager generatedComponent;
  public boolean contextReady;
  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    // Without a base context the wrapper is only returned when the flag allows it.
    if (super.getContext() == null && !contextReady) {
      // Before attach there is no base context to wrap, so null is returned instead of building a
      // wrapper around null.
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Cloning the inflater makes views inflated for this fragment see the fragment-scoped wrapper
    // as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the component manager on first use and returns its component. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager, and
    // the lock is taken only until it exists.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }

  /** Fails when the fragment is attached again to a different activity. */
  @Override
  public final void onAttach(Activity activity) {
    // super marks the framework's super-call flag, so the framework's check that super was
    // called passes.
    super.onAttach(activity);
    // Passes on first attach, or when attached again to the same activity.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    injectIfNeeded();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = com.bumptech.glide.e_2.a0(super.getContext());
    }
  }

  public boolean injected = false;
  /** Injects the bottom sheet's dependencies once. */
  public final void injectIfNeeded() {
    // The flag is set before injecting, so running both onAttach overloads injects only once.
    if (!injected) {
      injected = true;
      FragmentComponentImpl audiencesComponent =
          (FragmentComponentImpl) generatedComponent();
      // This cast means LoggedUsersBottomSheet is the only subclass that can be injected; any
      // other throws ClassCastException.
      LoggedUsersBottomSheet loggedUsersBottomSheet = (LoggedUsersBottomSheet) this;
      loggedUsersBottomSheet.loggedInUserCoordinator =
          (LoggedInUserStore) ((FragmentComponentImpl) audiencesComponent)
              .singletonComponent.moduleProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
