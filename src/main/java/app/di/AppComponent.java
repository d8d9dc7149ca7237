/*
 * Builds the application's object graph: initialize wraps each factory in DoubleCheck.provider and
 * stores most of the results in public provider fields, which SwitchingProvider later reads by id.
 * Several factories take earlier providers as inputs, so the statements in initialize follow a
 * dependency order. For example, contextProvider feeds the page, store and record-status
 * factories, and analyticsProvider feeds loggerProvider. The constructor keeps two modules in
 * fields and passes the rest to initialize, which must finish before any provider field is read.
 */
package app.di;

import app.record.RecordStatusConverter;

import app.dispatch3.CacheFactory;
import app.dispatch3.CombinedFactory;
import app.dispatch3.PageFactory;

import app.factory.AudiencesComponent;
import app.factory.BodyFactory;
import app.factory.ConfigFactory;
import app.factory.NetworkFactory;
import app.factory.NetworkModule;
import app.factory.RecordStatusFactory;
import app.factory.RepositoryFactory;
import app.factory.StorageFactory;
import app.factory.StorageModule;

import app.community.CommunityProfilesComponent;

import app.service.ServiceModule;

import app.config.ConfigModule;

import app.body.EmptyBody;

import app.inject.Provider;

import app.scope.DoubleCheck;

public final class AppComponent {
  /**
   * Holds the constructor's appModule2, not appModule; SwitchingProvider reads it for id 6.
   */
  public final RecordStatusConverter appModule;

  /**
   * Holds dataModule2; the first dataModule parameter goes only to initialize, where it feeds
   * storeProvider.
   */
  public final CommunityProfilesComponent dataModule;

  /**
   * The provider fields stay null until initialize assigns them, and in this code they are written
   * nowhere else.
   */
  public Provider serviceProvider;

  public Provider pageProvider;

  public Provider cacheProvider;

  public Provider storeProvider;

  public Provider contextProvider;

  public Provider sessionProvider;

  public Provider networkProvider;

  public Provider analyticsProvider;

  public Provider loggerProvider;

  public Provider configProvider;

  public Provider clientProvider;

  public Provider dispatcherProvider;

  /**
   * Kept as a bare factory rather than a DoubleCheck wrapper, and shared as an input by
   * dispatcherProvider and handlerProvider.
   */
  public AudiencesComponent lazyFactory;

  public Provider schedulerProvider;

  public Provider handlerProvider;

  public Provider firstRepositoryProvider;

  public Provider secondRepositoryProvider;

  public AppComponent(ServiceModule serviceModule, ServiceModule repositoryModule,
      ConfigModule configModule, CommunityProfilesComponent dataModule, NetworkModule networkModule,
      EmptyBody storageModule, RecordStatusConverter appModule, RecordStatusConverter appModule2,
      CommunityProfilesComponent dataModule2, StorageModule storageModule2) {
    // Each module type arrives twice; the fields keep the second copies, while initialize receives
    // both appModule variants but only the first dataModule.
    this.appModule = appModule2;
    this.dataModule = dataModule2;
    initialize(serviceModule, repositoryModule, configModule, dataModule, networkModule, storageModule, appModule, appModule2, storageModule2);
  }

  private void initialize(final ServiceModule serviceModule, final ServiceModule repositoryModule,
      final ConfigModule configModule, final CommunityProfilesComponent dataModule,
      final NetworkModule networkModule, final EmptyBody storageModule,
      final RecordStatusConverter appModule, final RecordStatusConverter appModule2,
      final StorageModule storageModule2) {
    // Assigned first because the page, store and all three record-status factories take
    // contextProvider; moving it later would hand them a null field.
    this.contextProvider = DoubleCheck.provider(new ConfigFactory(configModule, 1));
    this.pageProvider = DoubleCheck.provider(new PageFactory(this.contextProvider, 2));
    Provider audiencesProvider = DoubleCheck.provider(new AudiencesComponent(serviceModule, 0));
    this.serviceProvider = DoubleCheck.provider(new CacheFactory(serviceModule, audiencesProvider, 3));
    // One repositoryModule gives three providers that differ only in the trailing int; all three
    // are combined into cacheProvider, and only the first two are kept as fields.
    this.firstRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(repositoryModule, 1));
    this.secondRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(repositoryModule, 0));
    Provider thirdRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(repositoryModule, 2));
    this.cacheProvider = DoubleCheck.provider(new CombinedFactory(this.firstRepositoryProvider, this.secondRepositoryProvider, thirdRepositoryProvider, 1));
    this.storeProvider = DoubleCheck.provider(new CacheFactory(dataModule, this.contextProvider, 2));
    this.sessionProvider = DoubleCheck.provider(new NetworkFactory(networkModule, 0));
    this.networkProvider = DoubleCheck.provider(new NetworkFactory(networkModule, 1));
    this.analyticsProvider = DoubleCheck.provider(new StorageFactory(storageModule2, 0));
    // analyticsProvider must already be set here, and this line must precede the next, which takes
    // loggerProvider.
    this.loggerProvider = DoubleCheck.provider(new BodyFactory(storageModule, this.analyticsProvider, 1));
    DoubleCheck.provider(new BodyFactory(storageModule, this.loggerProvider, 0));
    this.clientProvider = DoubleCheck.provider(new StorageFactory(storageModule2, 1));
    // The three RecordStatusFactory providers share appModule and contextProvider, differ only in
    // their int, and feed dispatcherProvider, schedulerProvider and handlerProvider respectively.
    Provider recordStatusProvider = DoubleCheck.provider(new RecordStatusFactory(appModule, this.contextProvider, 0));
    this.lazyFactory = new AudiencesComponent(appModule2, 2);
    this.dispatcherProvider = DoubleCheck.provider(new CombinedFactory(recordStatusProvider, this.contextProvider, this.lazyFactory, 0));
    Provider schedulerSourceProvider = DoubleCheck.provider(new RecordStatusFactory(appModule, this.contextProvider, 1));
    this.schedulerProvider = DoubleCheck.provider(new PageFactory(schedulerSourceProvider, 1));
    DoubleCheck.provider(com.bumptech.glide.e_2.d);
    Provider handlerSourceProvider = DoubleCheck.provider(new RecordStatusFactory(appModule, this.contextProvider, 2));
    this.handlerProvider = DoubleCheck.provider(new CacheFactory(handlerSourceProvider, this.lazyFactory));
    this.configProvider = DoubleCheck.provider(new ConfigFactory(configModule, 0));
  }
}
