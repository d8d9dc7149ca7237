package app.core;

/**
 * Activity-level component, created from the singleton component it keeps.
 */
public final class ActivityComponentImpl implements ej.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, jj.GeneratedComponent {

    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public vl.Provider viewModelProvider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        initialize();
    }

    /**
     * Called from the constructor, so viewModelProvider is set before any other code sees this
     * object.
     */
    private void initialize() {
        viewModelProvider = kj.a_2.a(new ViewModelFactoryProvider());
    }
}
