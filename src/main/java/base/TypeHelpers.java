package base;

/** R8's hashCode outline under this package's name: see hashing.HashUtils. */
public final class TypeHelpers extends hashing.HashUtils {
}
