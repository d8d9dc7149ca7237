package le;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Library statics the shrinker merged into one class (obfuscated name): V is
 * kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException, b is
 * kotlinx.coroutines.ExceptionsKt.CancellationException, h the main thread the lifecycle code caches.
 */
public final class l_2 {
    /** The main thread, looked up once by the first caller that needs it. */
    public static Thread h;

    private l_2() {
    }

    /** PluginExceptionsKt.throwMissingFieldException: names the required elements whose bits are clear in seen. */
    public static void V(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    /** PluginExceptionsKt.throwMissingFieldException, as V. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    /** ExceptionsKt.CancellationException. */
    public static CancellationException b(String message, Throwable cause) { return ExceptionsKt.CancellationException(message, cause); }
}
