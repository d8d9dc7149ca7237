package app.core;

/**
 * Root component. Its application module supplies the context that SingletonProvider reads.
 */
public final class SingletonComponentImpl implements ApplicationInjector, fj.a_2,
        dagger.hilt.android.internal.managers.d_2, jj.GeneratedComponent {
    public final app.context.ApplicationContextModule applicationModule;
    public final SingletonComponentImpl self = this;

    public vl.Provider contextProvider;
    public vl.Provider moduleProvider;
    public vl.Provider repositoryProvider;
    public vl.Provider serviceProvider;

    public SingletonComponentImpl(app.context.ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        initialize();
    }

    private void initialize() {
        // These ids must match the branches in SingletonProvider.get. Together, 0 to 3 cover every
        // case there.
        this.contextProvider = kj.a_2.a(new SingletonProvider(this, 0));
        this.moduleProvider = kj.a_2.a(new SingletonProvider(this, 1));
        this.repositoryProvider = kj.a_2.a(new SingletonProvider(this, 2));
        this.serviceProvider = kj.a_2.a(new SingletonProvider(this, 3));
    }
}
