package app.core;

import app.config.ClientPluginSetup;

import app.network.NetworkClient;

import app.vellalix.codec.AbstractDecoder;

public abstract class ViewModelProvidersModule {
    /**
     * A single shared network client, built once when this class loads.
     */
    public static final NetworkClient viewModelKeyProvider = AbstractDecoder.buildJsonClient(ClientPluginSetup.JSON_CLIENT_SETUP);
}
