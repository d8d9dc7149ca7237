/*
 * Provider that makes a new RetainedLifecycleImpl on every get(). ActivityComponentImpl memoizes
 * it through DoubleCheck.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
