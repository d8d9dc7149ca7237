package sm;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name: M0 = contains, S0 = equals, Z0 = isBlank, m1 = split, z1 = trim. */
public final class k_2 {
    private k_2() {}

    public static boolean M0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean S0(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static boolean Z0(CharSequence text) { return StringsKt.isBlank(text); }

    public static List m1(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static CharSequence z1(CharSequence text) { return StringsKt.trim(text); }
}
