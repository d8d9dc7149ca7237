/*
 * Immutable carrier that pairs a throwable with two untyped objects, a component info and an
 * extended reason, all fixed when the constructor runs.
 */
package app.shared;

public final class FailureResult {
    public final Throwable throwable;
    public final Object componentInfo;
    public final Object extendedReason;

    public FailureResult(Throwable throwable, Object componentInfo, Object extendedReason) {
        this.throwable = throwable;
        this.componentInfo = componentInfo;
        this.extendedReason = extendedReason;
    }
}
