package core;

/** Thrown by an adapter asked to build a row for a view type it has no holder for. */
public final class UnknownViewTypeException extends IllegalStateException {
    public UnknownViewTypeException() {
        super("Unknown view type");
    }
}
