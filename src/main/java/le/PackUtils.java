package le;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stands for kotlinx.serialization.internal.PluginExceptionsKt, called from the models' decoding constructors. */
public final class PackUtils {
    private PackUtils() {
    }

    /** PluginExceptionsKt.throwMissingFieldException: names the required elements whose bits are clear in seen. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
}
