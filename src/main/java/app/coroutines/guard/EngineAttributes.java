/*
 * Declares the attribute key for engine capabilities. The static initializer builds a one-element
 * default-capability set, checks it for null and keeps nothing.
 */
package app.coroutines.guard;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import attributes.AttributeKey;
import http.HttpCapability;

public abstract class EngineAttributes {

    public static final AttributeKey ENGINE_CAPABILITIES_KEY = new AttributeKey("EngineCapabilities");

    static {
        Intrinsics.checkNotNullExpressionValue(Collections.singleton(HttpCapability.DEFAULT), "singleton(...)");
    }
}
