package utils;

/** StringBuilder outlines and stdlib helpers under this package's name: see text.StringUtils. */
public class StringUtils extends text.StringUtils {
}
