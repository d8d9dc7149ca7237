package app.ui.handlers;

/**
 * Collection of static helper functions used across the UI layer, mostly thin
 * wrappers around library APIs.
 */
public abstract class InteropUtils {

    /**
     * Adds [seed] to the hash code of [text] and multiplies the sum by [multiplier].
     */
    public static int combineHash(String text, int seed, int multiplier) {
        // int arithmetic wraps on overflow. Example: "ab".hashCode() is 3105; seed 1 and
        // multiplier 31 give 3106 * 31 = 96286. A null text throws NullPointerException.
        return (text.hashCode() + seed) * multiplier;
    }

    /** The same for a value that may be null (which adds 0): see hashing.HashUtils. */
    public static int addStringHash(Object value, int seed, int multiplier) {
        return hashing.HashUtils.combineHash(value, seed, multiplier);
    }

    public static int appendHash(Object value, int seed, int multiplier) {
        return hashing.HashUtils.combineHash(value, seed, multiplier);
    }

}
