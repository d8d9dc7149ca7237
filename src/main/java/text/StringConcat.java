package text;

/** The StringBuilder outline R8 made of "prefix" + value + "suffix". */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
