/*
 * Exposes one shared instance built when the class loads; its constructor creates a default-locale
 * SimpleDateFormat with a year-month-day, 'T', hour-minute pattern.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateTimeFormats {

    public final static DateTimeFormats instance = new DateTimeFormats();

    public DateTimeFormats() {
        new SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.getDefault());
    }
}
