package app.ui.handlers;

import android.app.Activity;

import app.core.ViewModelComponentImpl;
import app.config.VaptSyncService;

import com.vellalix.ui.CampaignsDetailsActivity;
import com.vellalix.ui.SubmitIssueActivity;
import com.vellalix.ui.radar.RadarsActivity;

/**
 * Base class for activities that use Hilt dependency injection. Creates the
 * [dagger.hilt.android.internal.managers.b_2] lazily under a lock and injects
 * dependencies once.
 */
public abstract class HiltActivityBase extends f.n_2 implements jj.b_2 {
    /**
     * Guards the one-time creation of componentManager. The field is volatile, so the unlocked
     * first check sees a fully built instance.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    /**
     * classId selects the branch of every switch: 0 for CampaignsDetailsActivity, 1 for
     * SubmitIssueActivity, any other value for RadarsActivity. injectOnce casts this to that type,
     * so a mismatched id fails with ClassCastException.
     */
    public final int classId;
    public boolean injected = false;

    /**
     * Every classId ends in initInjection, so x(...) always runs during construction.
     */
    public HiltActivityBase(int i) {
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

    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerLocked() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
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
     * Same as getComponentManagerLocked; reached for any classId other than 0 and 1.
     */
    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerLockedAlt() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final void initInjection() {
        switch (this.classId) {
            case 0:
                x(new f.m_2(this, 5));
                return;
            case 1:
                x(new f.m_2(this, 23));
                return;
            default:
                x(new f.m_2(this, 26));
                return;
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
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
     * Each call builds a new manager, so only the locked getters may call it or the
     * single-instance rule breaks.
     */
    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch (this.classId) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            default:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
        }
    }

    public final void injectOnce() {
        switch (this.classId) {
            case 0:
                // injected is set before d() is called, so later calls skip the lookup. The flag
                // is not guarded by componentLock.
                if (!this.injected) {
                    this.injected = true;
                    CampaignsDetailsComponent campaignsComponent = (CampaignsDetailsComponent) d();
                    CampaignsDetailsActivity campaignsActivity = (CampaignsDetailsActivity) this;
                    campaignsComponent.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ListenerMarker issueComponent = (ListenerMarker) d();
                    SubmitIssueActivity issueActivity = (SubmitIssueActivity) this;
                    issueComponent.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    app.radar.RadarsComponent radarsComponent = (app.radar.RadarsComponent) d();
                    ((RadarsActivity) this).vapt = (VaptSyncService) ((ViewModelComponentImpl) radarsComponent).singletonComponent.vaptSyncServiceProvider.get();
                    return;
                }
                return;
        }
    }

    /**
     * Every classId goes through the same lazily created manager.
     */
    @Override
    public final Object d() {
        switch (this.classId) {
            case 0:
                return getComponentManager().d();
            case 1:
                return getComponentManager().d();
            default:
                return getComponentManager().d();
        }
    }

    @Override
    public final androidx.lifecycle.c1_2 k() {
        switch (this.classId) {
            case 0:
                return u9.f_2.t(this, super.k());
            case 1:
                return u9.f_2.t(this, super.k());
            default:
                return u9.f_2.t(this, super.k());
        }
    }
}
