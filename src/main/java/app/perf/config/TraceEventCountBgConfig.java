/*
 * Gives AbstractLogger constant full and local keys for the background trace event count;
 * getRemoteKey is inherited, not overridden.
 */
package app.perf.config;

import perfflags.AbstractLogger;

public final class TraceEventCountBgConfig extends AbstractLogger {
    public static TraceEventCountBgConfig instance;

    public TraceEventCountBgConfig() {
        super(3);
    }

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_rl_trace_event_count_bg";
    }
}
