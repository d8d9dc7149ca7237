/*
 * Performs Hilt field injection for several activities that share this base, with the int variant
 * choosing the concrete activity in every method. The constructor registers an InjectionCallback
 * as a context-available listener, tagged with a per-variant code. injectActivity asks
 * generatedComponent for the component. That component comes from one ActivityComponentManager,
 * created lazily under lock and cached in componentManager. injectActivity then reads the
 * singleton component's providers into the concrete activity's fields, and the injected flag
 * limits this to one run per instance.
 */
package app.ui.handlers;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.TordeLixAdminActivity;
import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactDetailsActivity;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.HighlightResultActivity;
import com.vellalix.ui.HighlightsAllActivity;
import com.vellalix.ui.PhotoGalleryActivity;
import com.vellalix.ui.SamplesActivity;
import com.vellalix.ui.StoriesAdminActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.core.LoggedInUserStore;
import app.core.SingletonComponentImpl;
import app.core.ViewModelComponentImpl;
import app.config.VaptSyncService;
import ui.InjectionCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Shared base for ten activities. The casts in injectActivity fix the mapping: variants 0 to 8 are
 * TordeLixAdminActivity through SamplesActivity, and any other value is StoriesAdminActivity.
 * Every switch in this class must map a given variant to the same activity.
 */
public abstract class InjectableActivityBase extends PermissionSensorActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Written once under lock and read without it; volatile lets the unlocked null check in each
    * getter see a manager that another thread has fully built.
    */
   public volatile ActivityComponentManager componentManager;
   // Selects which of the concrete activities this shared base serves
   public final int variant;
   /**
    * Per-instance monitor that serializes manager creation, so two threads racing past the first
    * null check still produce only one manager.
    */
   public final Object lock;
   /**
    * Set at the start of each injectActivity branch, before any provider is read, so a second call
    * returns without touching the component.
    */
   public boolean injected;

   /**
    * Variant 6 registers its callback here with code 15 because registerContextListener has no
    * case 6; routed there, variant 6 would fall to the default and get code 22, the code used for
    * variant 9.
    */
   public InjectableActivityBase(int variant) {
      super();
      this.variant = variant;
      this.lock = new Object();
      this.injected = false;
      if (variant == 6) {
         this.addOnContextAvailableListener(new InjectionCallback(this, 15));
      } else {
         this.registerContextListener();
      }
   }

   /**
    * Double-checked locking: the outer null check skips the lock once the manager exists, and the
    * inner one stops a thread that waited on the lock from replacing a manager another thread just
    * stored. getComponentManager2 to getComponentManager9 repeat this on the same field.
    */
   private final ActivityComponentManager getComponentManager1() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 2 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager2() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 3 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager3() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 4 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager4() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 5 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager5() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 6 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager6() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 7 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager7() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached only from variant 8 in getComponentManager.
    */
   private final ActivityComponentManager getComponentManager8() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Reached for variant 9 and for any value outside 0 to 8, the StoriesAdminActivity case.
    */
   private final ActivityComponentManager getComponentManager9() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Registers one context-available listener whose InjectionCallback code depends on the variant;
    * for example, variant 5 gets 14 and variant 7 gets 17. Each call adds a further listener, and
    * the constructor calls this for every variant except 6.
    */
   public final void registerContextListener() {
      switch (this.variant) {
         case 0:
            this.addOnContextAvailableListener(new InjectionCallback(this, 1));
            break;
         case 1:
            this.addOnContextAvailableListener(new InjectionCallback(this, 7));
            break;
         case 2:
            this.addOnContextAvailableListener(new InjectionCallback(this, 8));
            break;
         case 3:
            this.addOnContextAvailableListener(new InjectionCallback(this, 9));
            break;
         case 4:
            this.addOnContextAvailableListener(new InjectionCallback(this, 10));
            break;
         case 5:
            this.addOnContextAvailableListener(new InjectionCallback(this, 14));
            break;
         case 7:
            this.addOnContextAvailableListener(new InjectionCallback(this, 17));
            break;
         case 8:
            this.addOnContextAvailableListener(new InjectionCallback(this, 19));
            break;
         // Covers variant 9 and any value outside 0 to 8, and it would also catch variant 6, since
         // no case handles it.
         default:
            this.addOnContextAvailableListener(new InjectionCallback(this, 22));
      }

   }

   /** The manager Hilt's fragments reach their activity's component through. */
   @Override
   public final GeneratedComponentManager<?> componentManager() {
      return getComponentManager();
   }

   /**
    * Every arm returns the one shared componentManager, creating it on first use. Variant 0
    * inlines the same double-checked locking that the helper getters use, so the variant changes
    * only which code path runs, not the result.
    */
   public final ActivityComponentManager getComponentManager() {
      switch (this.variant) {
         case 0:
            if (this.componentManager == null) {
               synchronized (this.lock) {
                  if (this.componentManager == null) {
                     this.componentManager = this.createComponentManager();
                  }
               }
            }
            return this.componentManager;
         case 1:
            return this.getComponentManager1();
         case 2:
            return this.getComponentManager2();
         case 3:
            return this.getComponentManager3();
         case 4:
            return this.getComponentManager4();
         case 5:
            return this.getComponentManager5();
         case 6:
            return this.getComponentManager6();
         case 7:
            return this.getComponentManager7();
         case 8:
            return this.getComponentManager8();
         default:
            return this.getComponentManager9();
      }
   }

   /**
    * All arms build an identical ActivityComponentManager over this activity. Each call returns a
    * new manager without storing it, so a caller outside the locked getters would get a manager
    * separate from the cached one.
    */
   public final ActivityComponentManager createComponentManager() {
      switch (this.variant) {
         case 0:
            return new ActivityComponentManager((Activity)this);
         case 1:
            return new ActivityComponentManager((Activity)this);
         case 2:
            return new ActivityComponentManager((Activity)this);
         case 3:
            return new ActivityComponentManager((Activity)this);
         case 4:
            return new ActivityComponentManager((Activity)this);
         case 5:
            return new ActivityComponentManager((Activity)this);
         case 6:
            return new ActivityComponentManager((Activity)this);
         case 7:
            return new ActivityComponentManager((Activity)this);
         case 8:
            return new ActivityComponentManager((Activity)this);
         default:
            return new ActivityComponentManager((Activity)this);
      }
   }

   /**
    * Injects the concrete activity's fields once. Each arm casts this to the activity its variant
    * names, so a variant that does not match the running subclass fails with ClassCastException.
    * The component is likewise cast to a per-variant marker type and then to
    * ViewModelComponentImpl, so the generated component must implement both.
    */
   public final void injectActivity() {
      switch (this.variant) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               // Calling generatedComponent here creates the component manager if nothing has
               // asked for it yet.
               HostActivityMarker component = (HostActivityMarker)this.generatedComponent();
               TordeLixAdminActivity activity = (TordeLixAdminActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               // Only the singleton component's providers are used. For every variant, the
               // VaptSyncService comes from contextProvider and the LoggedInUserStore from
               // moduleProvider, assigned to vapt and loggedInUserCoordinator.
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
            break;
         // Variant 1, ComposeBroadcastActivity, takes the same steps as variant 0 with its own
         // marker type.
         case 1:
            if (!this.injected) {
               this.injected = true;
               QuantityClickListener component = (QuantityClickListener)this.generatedComponent();
               ComposeBroadcastActivity activity = (ComposeBroadcastActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
               VellalixApplication application = (VellalixApplication)singleton.serviceProvider.get();
            }
            break;
         // Variant 2 is ContactCreateActivity, the activity whose loadAvatarFromUri
         // ContactCreateContinuation resumes.
         case 2:
            if (!this.injected) {
               this.injected = true;
               ContactTag component = (ContactTag)this.generatedComponent();
               ContactCreateActivity activity = (ContactCreateActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
               VellalixApplication application = (VellalixApplication)singleton.serviceProvider.get();
            }
            break;
         // Variant 3 is ContactDetailsActivity.
         case 3:
            if (!this.injected) {
               this.injected = true;
               CapabilitiesBroadcastsCompanion component = (CapabilitiesBroadcastsCompanion)this.generatedComponent();
               ContactDetailsActivity activity = (ContactDetailsActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
               VellalixApplication application = (VellalixApplication)singleton.serviceProvider.get();
            }
            break;
         // Variant 4 is ContactsActivity.
         case 4:
            if (!this.injected) {
               this.injected = true;
               WebScreenMarker component = (WebScreenMarker)this.generatedComponent();
               ContactsActivity activity = (ContactsActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
            break;
         // Variant 5 is HighlightResultActivity.
         case 5:
            if (!this.injected) {
               this.injected = true;
               ContactCreateMarker component = (ContactCreateMarker)this.generatedComponent();
               HighlightResultActivity activity = (HighlightResultActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
            break;
         // Variant 6, HighlightsAllActivity, is the only variant whose listener the constructor
         // registers directly, with code 15.
         case 6:
            if (!this.injected) {
               this.injected = true;
               CallbackMarker component = (CallbackMarker)this.generatedComponent();
               HighlightsAllActivity activity = (HighlightsAllActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
            break;
         // Variant 7 is PhotoGalleryActivity.
         case 7:
            if (!this.injected) {
               this.injected = true;
               ScreenMarker component = (ScreenMarker)this.generatedComponent();
               PhotoGalleryActivity activity = (PhotoGalleryActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
            break;
         // Variant 8 is SamplesActivity.
         case 8:
            if (!this.injected) {
               this.injected = true;
               MainTag component = (MainTag)this.generatedComponent();
               SamplesActivity activity = (SamplesActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
            break;
         // Variant 9 and any other value end here, so an unexpected variant is treated as
         // StoriesAdminActivity, and the cast fails unless this really is one.
         default:
            if (!this.injected) {
               this.injected = true;
               ContactsMarker component = (ContactsMarker)this.generatedComponent();
               StoriesAdminActivity activity = (StoriesAdminActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
      }

   }

   /**
    * Every arm asks the shared manager for its generated component, so the variant does not affect
    * the result; injectActivity relies on this object implementing the marker type and
    * ViewModelComponentImpl.
    */
   @Override
   public final Object generatedComponent() {
      Object component;
      switch (this.variant) {
         case 0:
            component = this.getComponentManager().generatedComponent();
            break;
         case 1:
            component = this.getComponentManager().generatedComponent();
            break;
         case 2:
            component = this.getComponentManager().generatedComponent();
            break;
         case 3:
            component = this.getComponentManager().generatedComponent();
            break;
         case 4:
            component = this.getComponentManager().generatedComponent();
            break;
         case 5:
            component = this.getComponentManager().generatedComponent();
            break;
         case 6:
            component = this.getComponentManager().generatedComponent();
            break;
         case 7:
            component = this.getComponentManager().generatedComponent();
            break;
         case 8:
            component = this.getComponentManager().generatedComponent();
            break;
         default:
            component = this.getComponentManager().generatedComponent();
      }

      return component;
   }

   /**
    * Wraps the framework's default factory with DefaultViewModelFactories.getActivityFactory. The superclass
    * factory is fetched again on every call.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The variant plays no part in the result; all ten arms make the same call with this
      // activity and the superclass factory.
      ViewModelProvider.Factory factory;
      switch (this.variant) {
         case 0:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 1:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 2:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 3:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 4:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 5:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 6:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 7:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         case 8:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         default:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      }

      return factory;
   }
}
