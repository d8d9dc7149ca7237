/*
 * Supplies Hilt dependency injection for ten activity screens through one base class, with the
 * constructor's kind number choosing which subclass a given instance is. The constructor registers
 * an InjectionCallback on the activity's context-available hook, and injectActivity takes the
 * singleton component out of the activity component and writes shared services into the concrete
 * subclass's fields. The activity component comes from one ActivityComponentManager per instance,
 * created lazily with double-checked locking on the volatile componentManager field and the
 * per-instance lock. generatedComponent, componentManager and the view-model factory all reach
 * that same manager, so whichever is used first creates it.
 */
package app.ui.handlers;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.AudiencesActivity;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.CommunityProfilesActivity;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.EngageMessageActivity;
import com.vellalix.ui.FeedMessagesActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;
import com.vellalix.ui.SearchResultActivity;
import com.vellalix.ui.UserProfileActivity;
import com.vellalix.ui.comprofile.LocationSettingsActivity;

import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.core.SingletonComponentImpl;
import app.core.ViewModelComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.InjectionCallback;

// Shared injection base; kind selects which activity subclass this instance serves.
public abstract class InjectedActivity extends AppCompatBaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until first requested; volatile so that a manager built under the lock by one thread is
     * seen fully built by other threads reading the field outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Kinds map as 0 Audiences, 1 BroadcastDetails, 2 CommunityProfiles, 3 CredentialsProvider, 4
     * EngageMessage, 5 FeedMessages, 6 ProfileBroadcasts, 7 SearchResult, 8 UserProfile, and any
     * other value LocationSettings; injectActivity casts this to the matching class, so a
     * mismatched kind fails there with ClassCastException.
     */
    public final int kind;
    /**
     * Monitor used only while creating componentManager; each instance has its own, so separate
     * activities never wait on each other.
     */
    public final Object lock;
    /**
     * Set true at the start of injectActivity so the fields are written at most once per instance,
     * even if injection is requested again.
     */
    public boolean injected;

    /**
     * Every branch has to assign the final lock field, so each case repeats the same setup; the
     * only thing that differs between kinds is which callback gets registered.
     */
    public InjectedActivity(int kind) {
        super();
        this.kind = kind;
        switch (kind)
        {
            case 0:
                lock = new Object();
                injected = false;
        registerInjection();
        break;
    case 1:
        lock = new Object();
                injected = false;
        registerInjection();
        break;
    case 2:
        lock = new Object();
                injected = false;
        registerInjection();
        break;
    case 3:
        lock = new Object();
                injected = false;
        registerInjection();
        break;
    case 4:
        lock = new Object();
                injected = false;
        registerInjection();
        break;
    // Kind 5 registers its callback here with tag 13 instead of calling registerInjection, which
    // has no case 5 and would give it the default tag 25.
    case 5:
        lock = new Object();
                injected = false;
        addOnContextAvailableListener(new InjectionCallback(this, 13));
        break;
            case 6:
                lock = new Object();
                injected = false;
                registerInjection();
                break;
            case 7:
                lock = new Object();
                injected = false;
                registerInjection();
                break;
            case 8:
                lock = new Object();
                injected = false;
                registerInjection();
                break;
    // Unlisted kinds such as 9 take the same path as kinds 0 to 8 apart from 5, and
    // registerInjection gives them tag 25.
    default:
        lock = new Object();
                injected = false;
        registerInjection();
        break;
}
    }

    /**
     * Maps kind to the tag passed to InjectionCallback: 0 to 3, 1 to 4, 2 to 6, 3 to 11, 4 to 12,
     * 6 to 18, 7 to 20, 8 to 24, and anything else, including 5, to 25. Each call adds one more
     * listener; the constructor calls it once.
     */
    public final void registerInjection() {
        switch (kind)
        {
            case 0:
                addOnContextAvailableListener(new InjectionCallback(this, 3));
                break;
            case 1:
                addOnContextAvailableListener(new InjectionCallback(this, 4));
                break;
            case 2:
                addOnContextAvailableListener(new InjectionCallback(this, 6));
                break;
            case 3:
                addOnContextAvailableListener(new InjectionCallback(this, 11));
                break;
            case 4:
                addOnContextAvailableListener(new InjectionCallback(this, 12));
                break;
            case 6:
                addOnContextAvailableListener(new InjectionCallback(this, 18));
                break;
            case 7:
                addOnContextAvailableListener(new InjectionCallback(this, 20));
                break;
            case 8:
                addOnContextAvailableListener(new InjectionCallback(this, 24));
                break;
    default:
        addOnContextAvailableListener(new InjectionCallback(this, 25));
        break;
}
    }

    @Override
    public final Object generatedComponent() {
        // Every kind returns the component held by the lazily created manager, so the first call
        // here may be the one that creates the manager.
        switch (kind)
        {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
    default:
        return getComponentManager().generatedComponent();
}
    }

    /** The manager Hilt's fragments reach their activity's component through. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    /**
     * Kind 0 runs the double-checked creation inline and every other kind calls a private helper
     * with the same steps; all of them read and write the one componentManager field under the one
     * lock, so an instance never ends up holding two managers.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        switch (kind)
        {
            case 0:
                // Fast path: once the field is set, the manager is returned without taking the
                // lock.
                if (componentManager == null) {
                    synchronized (lock) {
                        // Checked again inside the lock because another thread may have created
                        // the manager between the first check and acquiring the lock.
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                return componentManagerOne();
            case 2:
                return componentManagerTwo();
            case 3:
                return componentManagerThree();
            case 4:
                return componentManagerFour();
            case 5:
                return componentManagerFive();
            case 6:
                return componentManagerSix();
            case 7:
                return componentManagerSeven();
            case 8:
                return componentManagerEight();
    // Any kind outside 0 to 8, negative values included, ends up here and still shares the single
    // manager field.
    default:
        return componentManagerNine();
}
    }

    /**
     * Same double-checked creation as the kind 0 branch of getComponentManager; the helpers for
     * the other kinds are identical copies of this one.
     */
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerOne() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerTwo() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerThree() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerFour() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerFive() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerSix() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerSeven() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerEight() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    private final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerNine() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds a manager bound to this activity, identically for every kind. Only the lazy getters
     * store the result; a direct call returns a new manager that is not kept in componentManager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        switch (kind)
        {
            case 0:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 1:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 2:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 3:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 4:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 5:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 6:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 7:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
            case 8:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
    default:
        return new dagger.hilt.android.internal.managers.ActivityComponentManager((android.app.Activity)this);
}
    }

    /**
     * Writes singleton-scoped services into the concrete activity's fields, once per instance. For
     * each kind the generated component is cast to a kind-specific interface and then to
     * ViewModelComponentImpl to reach its singletonComponent, whose providers supply the values.
     */
    public final void injectActivity() {
        switch (kind)
        {
            case 0:
                if (!injected) {
                    // The flag is set before any provider is called, so if one of them throws, the
                    // instance stays marked injected and a later call does nothing.
                    injected = true;
                    // Calling generatedComponent here creates the component manager if nothing has
                    // asked for it yet.
                    ActionListener component = (ActionListener) generatedComponent();
                    // This cast succeeds only if the instance really is an AudiencesActivity, so
                    // kind 0 must be passed only by that subclass.
                    AudiencesActivity activity = (AudiencesActivity) this;
                    // In every branch contextProvider supplies the VaptSyncService and
                    // moduleProvider the LoggedInUserStore.
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    DetailScreenMarker component = (DetailScreenMarker) generatedComponent();
                    BroadcastDetailsActivity activity = (BroadcastDetailsActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    CommunityProfilesComponent component = (CommunityProfilesComponent) generatedComponent();
                    CommunityProfilesActivity activity = (CommunityProfilesActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    CapabilitiesCampaigns component = (CapabilitiesCampaigns) generatedComponent();
                    CredentialsProviderActivity activity = (CredentialsProviderActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                    // Only kind 3 and the default branch also receive the VellalixApplication from
                    // serviceProvider.
                    activity.app = (VellalixApplication) singletonImpl.serviceProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    EngageMessageComponent component = (EngageMessageComponent) generatedComponent();
                    EngageMessageActivity activity = (EngageMessageActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    FeedMessagesComponent component = (FeedMessagesComponent) generatedComponent();
                    FeedMessagesActivity activity = (FeedMessagesActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    ComposeScreenMarker component = (ComposeScreenMarker) generatedComponent();
                    ProfileBroadcastsActivity activity = (ProfileBroadcastsActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    NavigationHostMarker component = (NavigationHostMarker) generatedComponent();
                    SearchResultActivity activity = (SearchResultActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    UserProfileComponent component = (UserProfileComponent) generatedComponent();
                    UserProfileActivity activity = (UserProfileActivity) this;
                    SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
                    activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
                    activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
                }
                break;
    // Covers kind 9 and any other unlisted value; it sets the LoggedInUserStore before the
    // VaptSyncService, the reverse of the other branches, and also sets app.
    default:
        if (!injected) {
            injected = true;
            SettingsScreenMarker component = (SettingsScreenMarker) generatedComponent();
            LocationSettingsActivity activity = (LocationSettingsActivity) this;
            SingletonComponentImpl singletonImpl = ((ViewModelComponentImpl) component).singletonComponent;
            activity.loggedInUserCoordinator = (LoggedInUserStore) singletonImpl.moduleProvider.get();
            activity.vapt = (VaptSyncService) singletonImpl.contextProvider.get();
            activity.app = (VellalixApplication) singletonImpl.serviceProvider.get();
        }
        break;
}
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every kind wraps the superclass factory with Hilt's activity factory, which builds Hilt
        // view models from this activity's component and leaves other view models to the
        // superclass factory.
        switch (kind)
        {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    default:
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
    }

}
