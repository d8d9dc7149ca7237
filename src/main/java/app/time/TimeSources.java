package app.time;

import java.util.TimeZone;

/** The device's default time zone under this name: DEFAULT is TimeZone.getDefault(). */
public final class TimeSources {
    public static final TimeZone DEFAULT = TimeZone.getDefault();

    private TimeSources() {}
}
