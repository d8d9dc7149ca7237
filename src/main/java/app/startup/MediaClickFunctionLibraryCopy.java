package app.startup;

import app.config.ClientPluginSetup;
import app.helpers.CommunityProfilesComponent;

import engine.HttpEngine;
import http.HttpClient;
import http.HttpClientBuilder;
import httputil.Durations;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import timeout.TimeoutSettings;
import timeout.TimeoutSupport;

/**
 * A copy of Ktor's OkHttpEngine.createOkHttpClient (client prototype, dispatcher, okHttpConfig, then
 * the HttpTimeout settings) that the shrinker merged into MediaClickFunction as its kind 4. The
 * served ktor-client-okhttp holds it, and nothing builds MediaClickFunction with kind 4, so this copy
 * stays out of the build.
 */
final class MediaClickFunctionLibraryCopy {
    private MediaClickFunctionLibraryCopy() {
    }

    /**
     * Any other kind builds an HttpClient for an HttpEngine receiver.
     */
    static Object createOkHttpClient(Object receiver, Object p1) {
                TimeoutSettings timeoutSettings = (TimeoutSettings) p1;
                ((HttpEngine) receiver).config.getClass();
                // Timeouts are applied only after the dispatcher and okHttpConfig, so values from
                // the settings override any timeouts set there.
                HttpClient prototype = (HttpClient) HttpEngine.clientPrototype.getValue();
                prototype.getClass();
                HttpClientBuilder builder = new HttpClientBuilder(prototype);
                builder.dispatcher = new CommunityProfilesComponent();
                ClientPluginSetup.okHttpConfig.invoke(builder);
                // With null settings, or a null field, the builder keeps whatever timeout it
                // already had.
                if (timeoutSettings != null) {
                    // Long.MAX_VALUE stands for an infinite timeout, which the builder expects as 0
                    Number num = timeoutSettings.connectTimeoutMillis;
                    if (num != null) {
                        long longValue = num.longValue();
                        Logger logger = TimeoutSupport.LOGGER;
                        // Example: 15000 becomes a 15000 ms connect timeout.
                        builder.connectTimeout = Durations.checkDuration(longValue == Long.MAX_VALUE ? 0L : longValue, TimeUnit.MILLISECONDS);
                    }
                    Number num2 = timeoutSettings.socketTimeoutMillis;
                    if (num2 != null) {
                        long longValue2 = num2.longValue();
                        Logger socketLogger = TimeoutSupport.LOGGER;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        long socketTimeout = 0;
                        // The one socket timeout sets both the read and the write timeout to the
                        // same value.
                        builder.readTimeout = Durations.checkDuration(longValue2 == Long.MAX_VALUE ? 0L : longValue2, timeUnit);
                        if (longValue2 != Long.MAX_VALUE) {
                            socketTimeout = longValue2;
                        }
                        builder.writeTimeout = Durations.checkDuration(socketTimeout, timeUnit);
                    }
                }
                return new HttpClient(builder);
    }
}
