/*
 * Pairs a session handle with its own single-thread executor, so work submitted to it runs one
 * task at a time, in submission order.
 */
package app.dispatch3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExperimentExecutor {
    public final xb.SessionHandle analytics;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ExperimentExecutor(xb.SessionHandle session) {
        this.analytics = session;
    }
}
