/*
 * Three shared formatters built once in the default locale: a medium date, a short weekday name
 * (pattern E), and a short time.
 */
package app.media;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public abstract class Defaults {

    public static final DateFormat pairSpec = DateFormat.getDateInstance(DateFormat.MEDIUM);

    public static final DateFormat tagE = new SimpleDateFormat("E");

    public static final DateFormat emptySpec = DateFormat.getTimeInstance(DateFormat.SHORT);
}
