package app.util;

/** StringBuilder outlines and stdlib helpers under this package's name: see text.StringUtils. */
public class StringUtils extends text.StringUtils {
    public static StringBuilder create(String text) { return new StringBuilder(text); }
}
