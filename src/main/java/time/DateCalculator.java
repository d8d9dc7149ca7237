package time;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A point in time in a zone (the app's shrunk date-time class): every millisecond field and getter is
 * the instant's epoch milliseconds; years() is its calendar year in the zone. chronology reads and
 * shifts the calendar fields of an instant in that zone; withMillis gives the same zone at another
 * instant.
 */
public class DateCalculator {
    public final TimeZone zone;
    public final long millis;
    public final long value;
    public final long timestamp;
    public final long dateMillis;
    public final long nowInSeconds;
    public final long localMillis;
    public final Chronology chronology;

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
        this.localMillis = millis;
        this.chronology = new Chronology(zone);
    }

    public DateCalculator withMillis(long newMillis) { return new DateCalculator(newMillis, zone); }

    public DateCalculator withLocalMillis(long newMillis) { return withMillis(newMillis); }

    public long getEpochMillis() { return millis; }

    public long getMillis() { return millis; }

    public long b() { return millis; }

    public long calculateDate() { return millis; }

    public DateCalculator calculate() { return this; }

    public int years() { return chronology.year().get(millis); }

    /** The calendar of a zone: each field sets or shifts one calendar field of an instant. */
    public static final class Chronology {
        private final TimeZone zone;

        Chronology(TimeZone zone) { this.zone = zone; }

        public Field year() { return new Field(zone, Calendar.YEAR, 0); }

        public Field monthOfYear() { return new Field(zone, Calendar.MONTH, -1); }

        public Field dayOfMonth() { return new Field(zone, Calendar.DAY_OF_MONTH, 0); }

        public Field hourOfDay() { return new Field(zone, Calendar.HOUR_OF_DAY, 0); }

        public Field minuteOfHour() { return new Field(zone, Calendar.MINUTE, 0); }

        public Field secondOfMinute() { return new Field(zone, Calendar.SECOND, 0); }

        public Field days() { return new Field(zone, Calendar.DAY_OF_MONTH, 0); }

        public Field weeks() { return new Field(zone, Calendar.WEEK_OF_YEAR, 0); }

        public Field months() { return new Field(zone, Calendar.MONTH, 0); }
    }

    /** One calendar field in a zone; months count from 1 as in the date pickers' callers. */
    public static final class Field {
        private final TimeZone zone;
        private final int field;
        private final int offset;

        Field(TimeZone zone, int field, int offset) {
            this.zone = zone;
            this.field = field;
            this.offset = offset;
        }

        private Calendar at(long millis) {
            Calendar calendar = Calendar.getInstance(zone);
            calendar.setTimeInMillis(millis);
            return calendar;
        }

        public int get(long millis) { return at(millis).get(field) - offset; }

        public long set(int value, long millis) {
            Calendar calendar = at(millis);
            calendar.set(field, value + offset);
            return calendar.getTimeInMillis();
        }

        public long add(int amount, long millis) {
            Calendar calendar = at(millis);
            calendar.add(field, amount);
            return calendar.getTimeInMillis();
        }
    }
}
