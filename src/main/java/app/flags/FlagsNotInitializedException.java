package app.flags;

/**
 * Thrown when a Flags method is called before Flags.init(...) has been called.
 */
public final class FlagsNotInitializedException extends UnsupportedOperationException {
    /**
     * Carries a fixed message telling callers to run Flags.init before any Flags method.
     */
    public FlagsNotInitializedException() {
        super("com.jsramraj.flagsContext is not set. Call Flags.init(getApplicationContext()) before calling this method.");
    }
}
