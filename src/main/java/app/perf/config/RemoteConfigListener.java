/*
 * A single listener object registered for both outcomes of a task, forwarding each outcome to a
 * static RemoteConfigManager method together with the manager it was built for.
 */
package app.perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class RemoteConfigListener implements SuccessListener, FailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b(this.manager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a Boolean, or the cast throws ClassCastException.
        RemoteConfigManager.a(this.manager, (Boolean) obj);
    }
}
