package wl;

/**
 * Stands for kotlin.Unit: the one value a function with nothing to return hands back. The callers
 * hold it under this type, so it is this class's one instance; it prints as kotlin.Unit does.
 */
public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
