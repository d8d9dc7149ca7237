/*
 * Holds an operation's outcome: a success flag, an optional message, and the exception behind a
 * failure.
 */
package app.util;

public class OperationResult {

    /**
     * Shared result with no message or cause.
     */
    public static final OperationResult SUCCESS = new OperationResult(true, null, null);

    public final boolean success;

    public final String message;

    public final Throwable cause;

    public OperationResult(boolean success, String message, Exception cause) {
        this.success = success;
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }
}
