package app.core;

import android.app.Application;

import com.vellalix.VellalixApplication;

import app.config.VaptSyncService;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import telemetry.TelemetryAdapter;

public abstract class BaseApplication extends Application implements jj.b_2 {
  public boolean initialized = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new TelemetryAdapter(this, 19));

  @Override
  public final Object d() {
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
      VellalixApplication_GeneratedInjector injector = (VellalixApplication_GeneratedInjector) d();
      VellalixApplication application = (VellalixApplication) this;
      SingletonComponentImpl component = (SingletonComponentImpl) injector;
      application.syncService = (VaptSyncService) component.contextProvider.get();
      application.loggedInUserStore = (LoggedInUserStore) component.bindLoggedInUserStoreProvider.get();
    }
    super.onCreate();
  }

}
