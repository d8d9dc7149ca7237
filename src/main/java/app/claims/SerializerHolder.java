package app.claims;

import hn.r;

import app.config.ClientPluginSetup;

/**
 * Holds one serializer, built once at class load from the shared JSON configuration.
 */
public abstract class SerializerHolder {
    public static final r clientSerializer;

    static {
        clientSerializer = com.bumptech.glide.d_2.b(ClientPluginSetup.JSON_CONFIG);
    }
}
