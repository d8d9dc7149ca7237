package app.core;

import android.app.Application;

import com.vellalix.VellalixApplication;

import app.config.VaptSyncService;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public boolean initialized = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate(), so the fields are set before any later startup code
   * reads them. The casts assume this object is a VellalixApplication.
   */
  @Override
  public void onCreate() {
    // Guards against a second onCreate injecting again.
    if (!initialized) {
      initialized = true;
      // Field injection, done only once
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      VellalixApplication application = (VellalixApplication) this;
      SingletonComponentImpl component = (SingletonComponentImpl) injector;
      application.vapt = (VaptSyncService) component.contextProvider.get();
      application.loggedInUserCoordinator = (LoggedInUserStore) component.moduleProvider.get();
    }
    super.onCreate();
  }

}
