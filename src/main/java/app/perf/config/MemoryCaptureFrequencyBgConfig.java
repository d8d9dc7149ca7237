/*
 * AbstractLogger subclass that only supplies three constant key strings (full, local and remote)
 * for the background memory-capture-frequency setting; instance is a static slot for one object.
 */
package app.perf.config;

import perfflags.AbstractLogger;

public final class MemoryCaptureFrequencyBgConfig extends AbstractLogger {
    public static MemoryCaptureFrequencyBgConfig instance;

    public MemoryCaptureFrequencyBgConfig() {
        super(3);
    }

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_session_gauge_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
