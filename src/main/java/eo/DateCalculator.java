package eo;

import java.util.TimeZone;

/** A point in time in a zone under this package's name: see time.DateCalculator. */
public class DateCalculator extends time.DateCalculator {
    public DateCalculator(TimeZone zone) { super(zone); }

    public DateCalculator(long millis, TimeZone zone) { super(millis, zone); }

    @Override public DateCalculator withMillis(long newMillis) { return new DateCalculator(newMillis, zone); }

    @Override public DateCalculator withLocalMillis(long newMillis) { return withMillis(newMillis); }
}
