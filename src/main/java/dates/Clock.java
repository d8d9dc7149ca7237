/*
 * Gives the device's default time zone under several static names.
 */
package dates;

import java.util.TimeZone;

/** The device's default time zone under this package's name: see time.Clock. */
public final class Clock {
    /**
     * Read once at class load, so it misses any later change of the default; the methods below
     * read the default afresh on each call.
     */
    public static final TimeZone SYSTEM = TimeZone.getDefault();
    public static final TimeZone INSTANCE = SYSTEM;

    private Clock() {}

    public static TimeZone now() { return TimeZone.getDefault(); }

    public static TimeZone systemDefault() { return TimeZone.getDefault(); }

    public static TimeZone getDefault() { return TimeZone.getDefault(); }

    public static TimeZone current() { return TimeZone.getDefault(); }

    public static TimeZone e() { return TimeZone.getDefault(); }
}
