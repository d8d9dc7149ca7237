package xl;

/**
 * Stands for kotlin.Unit: the one value a function with nothing to return hands back. The callers
 * hold it under this type, so it is this class's one instance; it prints as kotlin.Unit does.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
