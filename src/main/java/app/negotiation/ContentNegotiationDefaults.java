/*
 * Holds two process-wide constants built once when the class loads: a logger fetched under a fixed
 * name, and a set of Kotlin class handles for five types. ConverterSet merges this set with the
 * stream types to seed its ignored types.
 */
package app.negotiation;

import app.auth.AuthProvider;
import app.common.CommonUtils;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.net.http.StatusCode;
import app.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import io.ktor.utils.io.q_2;
import java.util.Set;

public abstract class ContentNegotiationDefaults {
    public static final Logger logger;
    public static final Set defaultTypes;

    static {
        Logger namedLogger = LoggerFactory.getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
        // Throws if the factory returned null, so the logger field is never null once the class
        // has loaded.
        Intrinsics.checkNotNullExpressionValue(namedLogger, "getLogger(name)");
        logger = namedLogger;
        // The set holds the class handles for byte array, String, StatusCode, q_2 and
        // AuthProvider.
        defaultTypes = CommonUtils.setOfVarargs(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(StatusCode.class), Reflection.getOrCreateKotlinClass(q_2.class), Reflection.getOrCreateKotlinClass(AuthProvider.class)});
    }
}
