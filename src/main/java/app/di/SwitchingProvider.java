/*
 * Resolves one AppComponent binding per instance. The switchId chosen at construction picks which
 * of the component's provider fields get reads, and the result is cast to its expected type. It is
 * then passed through Preconditions.checkNotNull, which throws with the given message if the
 * provider yields null. Ids 3 and 6 build fresh objects instead of reading a provider: a daily
 * RateLimit and a new AppModule. The component must have finished initialize before get is called,
 * or the provider field read here would still be null.
 */
package app.di;

import app.ui.ButtonViewTypes;

import android.app.Application;

import app.dispatch3.ActivityDto;
import app.dispatch3.Dispatcher;
import app.dispatch3.ItemPosition;
import app.dispatch3.Logger;
import app.dispatch3.QuantityClickListener;
import app.dispatch3.Scheduler;
import app.dispatch3.TokenResponse;
import app.dispatch3.UserProfileViewHolder;

import dagger.internal.Preconditions;

import app.session.Session;

import app.module.AppModule;

import app.profile.UserProfileClickListener;

import app.ratelimit.RateLimit;

import java.util.concurrent.TimeUnit;

import app.client.Client;

import app.util.StringUtils;

import app.inject.Provider;

public final class SwitchingProvider implements Provider {
  public final AppComponent component;

  /**
   * Fixed for the life of the instance; ids 0 to 14 have explicit cases, and any other value falls
   * to the cacheProvider branch.
   */
  public final int switchId;

  public SwitchingProvider(AppComponent component, int switchId) {
    this.switchId = switchId;
    this.component = component;
  }

  // Ids 2 and 12 both yield a Session; 2 reads the store provider, any other id the session provider.
  public final Session getSession() {
    switch (switchId) {
      case 2:
      {
        Session session = (Session) component.storeProvider.get();
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
        return session;
      }
      default:
      {
        Session session = (Session) component.sessionProvider.get();
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
        return session;
      }
    }
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
      {
        ButtonViewTypes buttonViewTypes = (ButtonViewTypes) component.analyticsProvider.get();
        Preconditions.checkNotNull(buttonViewTypes, "Cannot return null from a non-@Nullable component method");
        return buttonViewTypes;
      }
      case 1:
      {
        Logger logger = (Logger) component.loggerProvider.get();
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
        return logger;
      }
      case 2:
      // Ids 2 and 12 share getSession, which checks switchId again to choose between storeProvider
      // and sessionProvider.
      return getSession();
      case 3:
      {
        // Calling getClass makes a null dataModule fail with NullPointerException before a limiter
        // is built; the returned class is discarded.
        component.dataModule.getClass();
        Long limit = 1L;
        // One day converts to 86,400,000, so the RateLimit below gets limit 1 and that
        // time-to-live value under its fixed key.
        Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
        // Validation of the required limiter properties
        String missing = "";
        // Each null value adds its name to missing; with only limit null, the exception message
        // would read "Missing required properties: limit".
        if (limit == null) {
          missing = "".concat(" limit");
        }
        if (timeToLiveMillis == null) {
          missing = StringUtils.concat(missing, " timeToLiveMillis");
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // A new RateLimit is created on every call for id 3, while the provider-backed ids return
        // whatever the component's provider yields.
        return new RateLimit("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
      }
      case 4:
      {
        Application application = (Application) component.contextProvider.get();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }
      case 5:
      {
        Dispatcher dispatcher = (Dispatcher) component.dispatcherProvider.get();
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
        return dispatcher;
      }
      case 6:
      {
        // The same null check as id 3, applied here to appModule; every call returns a new
        // AppModule.
        component.appModule.getClass();
        return new AppModule();
      }
      case 7:
      {
        TokenResponse tokenResponse = (TokenResponse) component.configProvider.get();
        Preconditions.checkNotNull(tokenResponse, "Cannot return null from a non-@Nullable component method");
        return tokenResponse;
      }
      case 8:
      {
        Client client = (Client) component.clientProvider.get();
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
        return client;
      }
      case 9:
      {
        UserProfileClickListener listener = (UserProfileClickListener) component.serviceProvider.get();
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable component method");
        return listener;
      }
      case 10:
      {
        Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
        return scheduler;
      }
      case 11:
      {
        ItemPosition itemPosition = (ItemPosition) component.pageProvider.get();
        Preconditions.checkNotNull(itemPosition, "Cannot return null from a non-@Nullable component method");
        return itemPosition;
      }
      case 12:
      return getSession();
      case 13:
      {
        UserProfileViewHolder viewHolder = (UserProfileViewHolder) component.networkProvider.get();
        Preconditions.checkNotNull(viewHolder, "Cannot return null from a non-@Nullable component method");
        return viewHolder;
      }
      case 14:
      {
        QuantityClickListener quantityClickListener = (QuantityClickListener) component.handlerProvider.get();
        Preconditions.checkNotNull(quantityClickListener, "Cannot return null from a non-@Nullable component method");
        return quantityClickListener;
      }
      // Catches every id not matched above, including negative ones, so an unexpected id yields
      // the cacheProvider value rather than failing.
      default:
      {
        ActivityDto activityDto = (ActivityDto) component.cacheProvider.get();
        Preconditions.checkNotNull(activityDto, "Cannot return null from a non-@Nullable component method");
        return activityDto;
      }
    }
  }
}
