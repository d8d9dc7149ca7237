/*
 * AbstractLogger subclass that only returns three constant key strings (full, local and remote)
 * for the foreground memory-capture-frequency setting; instance is a static slot for one object.
 */
package app.perf.config;

import perfflags.AbstractLogger;

public final class MemoryCaptureFrequencyFgConfig extends AbstractLogger {
    public static MemoryCaptureFrequencyFgConfig instance;

    public MemoryCaptureFrequencyFgConfig() {
        super(3);
    }

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_session_gauge_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
