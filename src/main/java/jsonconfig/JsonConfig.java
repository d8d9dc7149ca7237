package jsonconfig;

import kotlinx.serialization.json.Json;

/** The app's JSON configuration under another name: see app.claims.SerializerHolder. */
public final class JsonConfig {
    public static final Json json = app.claims.SerializerHolder.clientSerializer;

    private JsonConfig() {
    }
}
