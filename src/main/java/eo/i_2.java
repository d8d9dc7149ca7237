package eo;

import java.util.TimeZone;

/** The device's default time zone under its shrunk name: e = TimeZone.getDefault(). */
public final class i_2 {
    private i_2() {}

    public static TimeZone e() { return TimeZone.getDefault(); }
}
