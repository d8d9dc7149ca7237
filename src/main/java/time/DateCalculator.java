package time;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A point in time in a zone (the app's shrunk date-time class): every millisecond field and getter is
 * the instant's epoch milliseconds; years() is its calendar year in the zone.
 */
public class DateCalculator {
    public final TimeZone zone;
    public final long millis;
    public final long value;
    public final long timestamp;
    public final long dateMillis;
    public final long nowInSeconds;

    public DateCalculator(TimeZone zone) {
        this(System.currentTimeMillis(), zone);
    }

    public DateCalculator(long millis, TimeZone zone) {
        this.zone = zone;
        this.millis = millis;
        this.value = millis;
        this.timestamp = millis;
        this.dateMillis = millis;
        this.nowInSeconds = millis;
    }

    public long getEpochMillis() { return millis; }

    public long getMillis() { return millis; }

    public long b() { return millis; }

    public long calculateDate() { return millis; }

    public DateCalculator calculate() { return this; }

    public int years() {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }
}
