package app.core;

public final class ViewModelFactoryProvider implements vl.Provider {
    @Override
    public final Object get() {
        // Each call builds a new instance; this class keeps no state.
        return new hj.i_2();
    }
}
