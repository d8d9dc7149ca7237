package app.country;

import java.util.Locale;

/** Country codes as the app shows them. */
public final class CountryCodes {
    private CountryCodes() {
    }

    /**
     * The flag of a two-letter country code, written as its two regional indicator symbols ("DE"
     * gives the German flag); any other code is returned as it is, null as "".
     */
    public static String toDisplay(String code) {
        if (code == null) {
            return "";
        }
        String letters = code.toUpperCase(Locale.ROOT);
        if (letters.length() != 2 || !isLetter(letters.charAt(0)) || !isLetter(letters.charAt(1))) {
            return code;
        }
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            flag.appendCodePoint(0x1F1E6 + letters.charAt(i) - 'A');
        }
        return flag.toString();
    }

    private static boolean isLetter(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
