package app.ui.handlers;

/** R8's hashCode outline under this package's name: see hashing.HashUtils. */
public final class b3_2 extends hashing.HashUtils {
}
