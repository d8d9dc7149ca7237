/*
 * Serves as a shared base for three activities told apart by classId: 0 for
 * CampaignsDetailsActivity, 1 for SubmitIssueActivity and any other value for RadarsActivity. The
 * constructor registers an InjectionCallback through addOnContextAvailableListener. injectOnce
 * asks generatedComponent for the component, which comes from an ActivityComponentManager built on
 * first use under componentLock and kept in a volatile field. The injected flag makes later
 * injectOnce calls return early, and the ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.ui.handlers;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.composeui.ComposeActivityInjector;
import app.radar.DefaultViewTypes;
import ui.InjectionCallback;

import app.core.ViewModelComponentImpl;
import app.config.VaptSyncService;

import com.vellalix.ui.CampaignsDetailsActivity;
import com.vellalix.ui.SubmitIssueActivity;
import com.vellalix.ui.radar.RadarsActivity;

/**
 * Base class for activities that use Hilt dependency injection. Creates the
 * [ActivityComponentManager] lazily under a lock and injects
 * dependencies once.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked null checks in the getters see a manager fully built by another
     * thread, which the double-checked locking below relies on.
     */
    public volatile ActivityComponentManager componentManager;
    public final int classId;
    public boolean injected = false;

    /**
     * Every classId ends in initInjection, so the context listener is always added during construction.
     */
    public HiltActivityBase(int i) {
        // classId is set before initInjection runs because that method switches on it; for classId
        // 1, injected keeps its false initializer.
        this.classId = i;
        if (i != 1) {
            if (i != 2) {
                this.injected = false;
                initInjection();
                return;
            }
            this.injected = false;
            initInjection();
            return;
        }
        initInjection();
    }

    /**
     * The first check skips the lock once a manager exists; the second, inside the lock, keeps two
     * threads that both saw null from building two managers.
     */
    private final ActivityComponentManager getComponentManagerLocked() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation as getComponentManagerLocked, used for classIds other than 0 and 1.
     */
    private final ActivityComponentManager getComponentManagerLockedAlt() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Each classId registers one listener, passing this activity and the number 5, 23 or 26 to
     * InjectionCallback.
     */
    public final void initInjection() {
        switch (this.classId) {
            case 0:
                addOnContextAvailableListener(new InjectionCallback(this, 5));
                return;
            case 1:
                addOnContextAvailableListener(new InjectionCallback(this, 23));
                return;
            default:
                addOnContextAvailableListener(new InjectionCallback(this, 26));
                return;
        }
    }

    /**
     * classId 0 does the double-checked creation inline, while 1 and the rest use the two private
     * helpers; each path keeps one manager per instance.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.classId) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                return getComponentManagerLocked();
            default:
                return getComponentManagerLockedAlt();
        }
    }

    /**
     * Every branch builds the same ActivityComponentManager from this activity; it is only called
     * from inside the lock.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.classId) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * The cast of this must match classId, e.g. classId 1 on an activity that is not a
     * SubmitIssueActivity throws ClassCastException after injected is already true. For 0 and 1
     * only getClass is called on the component, so nothing is assigned; other ids set the
     * RadarsActivity's vapt from the component's context provider.
     */
    public final void injectOnce() {
        switch (this.classId) {
            case 0:
                // injected is set before generatedComponent() is called, so later calls skip the lookup. The flag
                // is not guarded by componentLock.
                if (!this.injected) {
                    this.injected = true;
                    ComposeActivityInjector campaignsComponent = (ComposeActivityInjector) generatedComponent();
                    CampaignsDetailsActivity campaignsActivity = (CampaignsDetailsActivity) this;
                    campaignsComponent.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ListenerMarker issueComponent = (ListenerMarker) generatedComponent();
                    SubmitIssueActivity issueActivity = (SubmitIssueActivity) this;
                    issueComponent.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    DefaultViewTypes radarsComponent = (DefaultViewTypes) generatedComponent();
                    ((RadarsActivity) this).vapt = (VaptSyncService) ((ViewModelComponentImpl) radarsComponent).singletonComponent.contextProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call also creates the manager.
        switch (this.classId) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.classId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
