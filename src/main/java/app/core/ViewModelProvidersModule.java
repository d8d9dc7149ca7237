/*
 * Holds one HttpClient in a static field, built once at class load by
 * AbstractDecoder.buildJsonClient from the shared client setup function.
 */
package app.core;

import app.config.ClientPluginSetup;

import io.ktor.client.HttpClient;

import app.vellalix.codec.AbstractDecoder;

public abstract class ViewModelProvidersModule {
    public static final HttpClient viewModelKeyProvider = AbstractDecoder.buildJsonClient((kotlin.jvm.functions.Function1) ClientPluginSetup.HTTP_CLIENT_SETUP);
}
