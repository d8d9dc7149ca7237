/*
 * Stateless Capability marker with a single shared instance, created in the static initializer and
 * named by a fixed toString.
 */
package app.socket;

import app.coroutines.guard.Capability;

public final class WebSocketCapability implements Capability {

    public static final WebSocketCapability INSTANCE;

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }

    static {
        WebSocketCapability instance = new WebSocketCapability();
        INSTANCE = instance;
    }
}
