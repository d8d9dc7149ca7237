/*
 * Holds one instance built when the class loads. Every Throwable method ends in report, which
 * hands the throwable to Crashlytics' recordException, so these methods behave alike.
 */
package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's error reporter: hands failures and breadcrumbs to Firebase Crashlytics. One shared
 * instance, reached through get(), getInstance() or instance().
 */
public class ErrorReporter {

    /**
     * Built at class load, so all three getters return this same object.
     */
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter get() {
        return INSTANCE;
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static ErrorReporter instance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void logError(Throwable throwable) {
        report(throwable);
    }

    public void reportException(Throwable throwable) {
        report(throwable);
    }

    public void reportError(Throwable throwable) {
        report(throwable);
    }

    public void recordException(Throwable throwable) {
        report(throwable);
    }

    /**
     * Crashlytics keeps the message in its log, which is sent along with later reports.
     */
    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
