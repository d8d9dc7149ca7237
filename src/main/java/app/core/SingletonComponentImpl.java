/*
 * Application-wide root of the component chain. Built from an ApplicationContextModule, it sets up
 * four memoized providers backed by SingletonProvider ids 0 to 3, and it builds each
 * ActivityComponentImpl. Every child component holds this instance as its singletonComponent, so
 * all of them share its module and providers.
 */
package app.core;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponentImpl implements ApplicationInjector, SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule applicationModule;
    public final SingletonComponentImpl self = this;

    public Provider contextProvider;
    public Provider moduleProvider;
    public Provider feedItemHolderProvider;
    public Provider serviceProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        initialize();
    }

    private void initialize() {
        // contextProvider is backed by id 0, moduleProvider by 1, feedItemHolderProvider by 2 and
        // serviceProvider by 3. DoubleCheck keeps each first result, so each object is created
        // once per component, however many get() calls follow.
        this.contextProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.moduleProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.feedItemHolderProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        this.serviceProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
    }

    /** Hilt's fragment getContext() fix flag: nothing disables it (the empty multibinding). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** Builds the retained component of each activity that Hilt's managers ask for. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is not kept, and build() uses only this component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build() gives a new retained component, each with its own lifecycle
                // provider.
                return new ActivityComponentImpl(SingletonComponentImpl.this);
            }
        };
    }
}
