package text;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under this name: each member hands on to the stdlib function of its meaning. */
public class StringSplitter {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean equals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static boolean equalsText(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static boolean matches(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static List<String> split(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static List<String> split(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean startsWith(CharSequence text, char c) { return StringsKt.startsWith(text, c, false); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static String substring(CharSequence text, IntRange range) { return StringsKt.substring(text, range); }
}
