package jsonutil;

import kotlinx.serialization.json.Json;

/** The app's JSON configuration under this package's name: see app.claims.SerializerHolder. */
public final class JsonProvider {
    public static final Json json = app.claims.SerializerHolder.clientSerializer;

    private JsonProvider() {
    }
}
