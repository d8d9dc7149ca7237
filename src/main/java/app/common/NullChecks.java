package app.common;

/** Stands for dagger.internal.Preconditions: the generated components' null checks. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Preconditions.checkNotNull. */
    public static <T> T checkNotNull(T reference, String errorMessage) { return dagger.internal.Preconditions.checkNotNull(reference, errorMessage); }
}
