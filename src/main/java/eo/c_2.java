package eo;

import java.util.TimeZone;

/** A point in time in a zone under its shrunk name: a = epoch milliseconds (see time.DateCalculator). */
public class c_2 extends time.DateCalculator {
    public final long a;

    public c_2(TimeZone zone) { this(System.currentTimeMillis(), zone); }

    public c_2(long millis, TimeZone zone) {
        super(millis, zone);
        this.a = millis;
    }
}
