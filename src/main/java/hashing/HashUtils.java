package hashing;

/**
 * R8's hashCode outline, under the names the models call it by: the running hash plus the value's
 * hash (0 for null), times the multiplier.
 */
public class HashUtils {
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }

    public static int mixHash(Object value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }

    public static int e(Object value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }
}
