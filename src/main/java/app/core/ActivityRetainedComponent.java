package app.core;

/**
 * Abstract type with no members of its own; only its interfaces define it: a view model component
 * that hands the view model factory its providers.
 */
public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
