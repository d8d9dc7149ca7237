package app.errors;

/** The app's error reporter under this package's name: see reporting.ErrorReporter. */
public class ErrorReporter extends reporting.ErrorReporter {
}
