/*
 * Retained component for one activity. SingletonComponentImpl's retained builder creates it, and
 * its own builder creates a ViewModelComponentImpl for each activity instance, passing down the
 * singleton component and itself. Its only state is a memoized provider of the retained lifecycle,
 * so one component hands out one lifecycle object.
 */
package app.core;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public Provider viewModelProvider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        initialize();
    }

    private void initialize() {
        // DoubleCheck keeps the first object ViewModelFactoryProvider makes, so the lifecycle is
        // created on first request and shared after that.
        viewModelProvider = DoubleCheck.provider(new ViewModelFactoryProvider());
    }

    /** The lifecycle of the retained scope, which Hilt clears when the activity is finished for good. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw Provider yields Object. The cast holds because ViewModelFactoryProvider only
        // returns RetainedLifecycleImpl, which is an ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) viewModelProvider.get();
    }

    /** Builds the component of one activity instance under this retained component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored, and build() depends only on the two components.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ViewModelComponentImpl(singletonComponent, ActivityComponentImpl.this);
            }
        };
    }
}
