package com.google.android.material.datepicker;

/** The shrunk helper that data classes' toString ends with: appends the last value and the closing text. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
