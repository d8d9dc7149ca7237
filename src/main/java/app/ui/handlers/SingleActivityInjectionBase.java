/*
 * Performs Hilt field injection for two activities that share this base: variant 0 serves
 * AppLoadingActivity, and any other value serves StoriesActivity. The constructor registers an
 * InjectionCallback listener. injectActivity then gets the component through an
 * ActivityComponentManager that is created lazily under a lock, and copies the singleton providers
 * into the activity's fields. The injected flag makes this happen once per instance.
 */
package app.ui.handlers;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.ui.StoriesActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.core.LoggedInUserStore;
import app.core.SingletonComponentImpl;
import app.core.ViewModelComponentImpl;
import app.feed.model.FeedItemHolder;
import app.config.VaptSyncService;
import ui.InjectionCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SingleActivityInjectionBase extends DeepLinkActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Created on first request under lock and then cached; volatile so that the unlocked null check
    * sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   // Selects which of the concrete activities this shared base serves
   public final int variant;
   /**
    * One monitor per instance, guarding manager creation.
    */
   public final Object lock = new Object();
   /**
    * Becomes true before any provider is read, which makes later injectActivity calls no-ops.
    */
   public boolean injected = false;

   /**
    * Both arms call registerContextListener, so every variant registers exactly one listener; the
    * variant only decides its code there.
    */
   public SingleActivityInjectionBase(int variant) {
      super();
      this.variant = variant;
      switch (variant) {
         case 1:
            this.registerContextListener();
            break;
         default:
            this.registerContextListener();
      }
   }

   /**
    * Double-checked locking, shared with the variant 0 path of getComponentManager; the inner
    * switch builds the same manager in both arms, so the variant never changes what gets cached.
    */
   private final ActivityComponentManager getComponentManagerSynchronized() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               ActivityComponentManager manager;
               switch (this.variant) {
                  case 0:
                     manager = new ActivityComponentManager((Activity)this);
                     break;
                  default:
                     manager = new ActivityComponentManager((Activity)this);
               }

               this.componentManager = manager;
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Variant 0 tags its callback with code 2, and every other value with 21.
    */
   public final void registerContextListener() {
      switch (this.variant) {
         case 0:
            this.addOnContextAvailableListener(new InjectionCallback(this, 2));
            break;
         default:
            this.addOnContextAvailableListener(new InjectionCallback(this, 21));
      }

   }

   /** The manager Hilt's fragments reach their activity's component through. */
   @Override
   public final GeneratedComponentManager<?> componentManager() {
      return getComponentManager();
   }

   /**
    * Variant 0 repeats the locked creation inline and the others call
    * getComponentManagerSynchronized; both read and fill the same field, so all callers share one
    * manager.
    */
   public final ActivityComponentManager getComponentManager() {
      switch (this.variant) {
         case 0:
            if (this.componentManager == null) {
               synchronized (this.lock) {
                  if (this.componentManager == null) {
                     ActivityComponentManager manager;
                     switch (this.variant) {
                        case 0:
                           manager = new ActivityComponentManager((Activity)this);
                           break;
                        default:
                           manager = new ActivityComponentManager((Activity)this);
                     }

                     this.componentManager = manager;
                  }
               }
            }

            return this.componentManager;
         default:
            return this.getComponentManagerSynchronized();
      }
   }

   /**
    * Both arms set intentHandler, vapt and loggedInUserCoordinator from the singleton's providers,
    * and only AppLoadingActivity also receives the application from serviceProvider. The casts of
    * this and of the component fail with ClassCastException if the variant does not match the
    * running subclass.
    */
   public final void injectActivity() {
      switch (this.variant) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               ActivityEntryMarker component = (ActivityEntryMarker)this.generatedComponent();
               AppLoadingActivity activity = (AppLoadingActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.intentHandler = (FeedItemHolder)singleton.feedItemHolderProvider.get();
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
               activity.application = (VellalixApplication)singleton.serviceProvider.get();
            }
            break;
         // Any variant other than 0 is treated as StoriesActivity.
         default:
            if (!this.injected) {
               this.injected = true;
               EventCallback component = (EventCallback)this.generatedComponent();
               StoriesActivity activity = (StoriesActivity)this;
               ViewModelComponentImpl activityComponent = (ViewModelComponentImpl)component;
               SingletonComponentImpl singleton = activityComponent.singletonComponent;
               activity.intentHandler = (FeedItemHolder)singleton.feedItemHolderProvider.get();
               activity.vapt = (VaptSyncService)singleton.contextProvider.get();
               activity.loggedInUserCoordinator = (LoggedInUserStore)singleton.moduleProvider.get();
            }
      }

   }

   /**
    * Returns the shared manager's component for every variant; injectActivity casts it to a marker
    * type and to ViewModelComponentImpl.
    */
   @Override
   public final Object generatedComponent() {
      Object component;
      switch (this.variant) {
         case 0:
            component = this.getComponentManager().generatedComponent();
            break;
         default:
            component = this.getComponentManager().generatedComponent();
      }

      return component;
   }

   /**
    * Wraps the superclass default factory with DefaultViewModelFactories.getActivityFactory. Both branches do the
    * same.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory;
      switch (this.variant) {
         case 0:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            break;
         default:
            factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      }

      return factory;
   }
}
