/*
 * Gives AbstractLogger constant full and local keys for the trace sampling rate; getRemoteKey is
 * inherited, not overridden.
 */
package app.perf.config;

import perfflags.AbstractLogger;

public final class TraceSamplingRateConfig extends AbstractLogger {
    public static TraceSamplingRateConfig instance;

    public TraceSamplingRateConfig() {
        super(3);
    }

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_vc_trace_sampling_rate";
    }
}
