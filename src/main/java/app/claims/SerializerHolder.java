package app.claims;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import app.config.ClientPluginSetup;

/**
 * Holds the app's one JSON configuration (unknown keys ignored, lenient), built once at class
 * load; json and custom are the same instance under the names other callers use.
 */
public abstract class SerializerHolder {
    public static final Json clientSerializer;
    public static final Json json;
    public static final Json custom;

    static {
        clientSerializer = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) ClientPluginSetup.JSON_CONFIGURER);
        json = clientSerializer;
        custom = clientSerializer;
    }

    public static <T> T decode(DeserializationStrategy<T> deserializer, String string) {
        return clientSerializer.decodeFromString(deserializer, string);
    }
}
