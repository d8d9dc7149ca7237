/*
 * One Provider class serves four singleton bindings, with providerId picking the object get()
 * builds. It caches nothing, so every get() builds again. SingletonComponentImpl wraps each
 * instance in DoubleCheck to keep one result per id.
 */
package app.core;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

import com.vellalix.VellalixApplication;


import app.config.VaptConfiguration;
import app.config.VaptSyncService;
import events.EventBroadcaster;

import app.feed.model.FeedItemHolder;

public final class SingletonProvider implements Provider {

    public final SingletonComponentImpl singletonComponent;
    public final int providerId;

    public SingletonProvider(SingletonComponentImpl singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Ids: 0 gives a new VaptSyncService, 1 a LoggedInUserStore, 2 a FeedItemHolder and 3 the
        // application. Any other id throws AssertionError.
        int id = this.providerId;
        if (id != 0) {
            SingletonComponentImpl c = this.singletonComponent;
            if (id == 1) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationModule);
                // Both context branches, ids 1 and 3, reject a null context from the module with a
                // NullPointerException carrying Dagger's non-@Nullable message.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new LoggedInUserStore(context);
            } else if (id == 2) {
                return new FeedItemHolder();
            } else if (id == 3) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationModule);
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // Throws ClassCastException if the context is not a VellalixApplication.
                return (VellalixApplication) context;
            }
            // Reached only for an id outside 0 to 3, and SingletonComponentImpl passes none.
            throw new AssertionError(id);
        }
        // Id 0 falls through to here. Each call also builds a fresh EventBroadcaster and
        // VaptConfiguration for the service.
        return new VaptSyncService(new EventBroadcaster(), new VaptConfiguration());
    }
}
