package strings;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under this name: drop(n, s) = s.drop(n). */
public final class StringSlicer {
    private StringSlicer() {}

    public static String drop(int n, String s) { return StringsKt.drop(s, n); }
}
