package com.google.android.material.datepicker;

/**
 * R8's StringBuilder outlines, merged under a library package's shrunk name: x appends a value and a
 * suffix and builds the string, t and v concatenate, s builds a message around a class.
 */
public final class f_2 {
    private f_2() {}

    public static String x(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String t(String prefix, Object value) { return prefix + value; }

    public static String v(Object first, String middle, Object last) { return first + middle + last; }

    public static String s(Class type, StringBuilder sb, String suffix) {
        sb.append(type.getName());
        sb.append(suffix);
        return sb.toString();
    }
}
