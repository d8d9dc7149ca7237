/*
 * Gives AbstractLogger constant full and local keys for the foreground trace event count;
 * getRemoteKey is inherited, not overridden.
 */
package app.perf.config;

import perfflags.AbstractLogger;

public final class TraceEventCountFgConfig extends AbstractLogger {
    public static TraceEventCountFgConfig instance;

    public TraceEventCountFgConfig() {
        super(3);
    }

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_rl_trace_event_count_fg";
    }
}
