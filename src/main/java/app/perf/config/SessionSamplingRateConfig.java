/*
 * AbstractLogger subclass that returns constant full, local and remote key strings for the session
 * sampling setting; instance is a static slot for one object.
 */
package app.perf.config;

import perfflags.AbstractLogger;

public final class SessionSamplingRateConfig extends AbstractLogger {
    public static SessionSamplingRateConfig instance;

    public SessionSamplingRateConfig() {
        super(3);
    }

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_vc_session_sampling_rate";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_sampling_percentage";
    }
}
