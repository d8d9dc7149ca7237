package time;

import java.util.TimeZone;

/** A point in time in a zone under this name: see time.DateCalculator. */
public class Timestamp extends DateCalculator {
    public Timestamp(TimeZone zone) { super(zone); }

    public Timestamp(long millis, TimeZone zone) { super(millis, zone); }
}
