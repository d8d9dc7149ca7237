/*
 * Abstract base that joins ServiceBase with ServiceListener; its constructor passes null to
 * ServiceBase, and DEFAULT_FLAGS is set to 0.
 */
package app.service;

import app.base.ServiceBase;

public abstract class ServiceClientBase extends ServiceBase implements ServiceListener {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected ServiceClientBase() {
        super(null);
    }
}
