/*
 * Reads the line.separator system property once, when the class loads.
 */
package app.core;

public abstract class PlatformConstants {
    public static final String LINE_SEPARATOR;

    static {
        String property = System.getProperty("line.separator");
        LINE_SEPARATOR = property;
    }
}
