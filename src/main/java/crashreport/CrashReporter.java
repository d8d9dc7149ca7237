package crashreport;

/** The app's error reporter under another name: see reporting.ErrorReporter. */
public class CrashReporter extends reporting.ErrorReporter {
}
