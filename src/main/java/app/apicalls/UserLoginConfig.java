/*
 * Pairs a Ktor HttpClient with the newgenUserLoginUrl string. The constructor rejects null for
 * either value, and both fields are final, so a config cannot change after creation.
 */
package app.apicalls;

import io.ktor.client.HttpClient;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoginConfig {
    public final HttpClient client;
    public final String newgenUserLoginUrl;

    public UserLoginConfig(HttpClient client, String newgenUserLoginUrl) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(newgenUserLoginUrl, "newgenUserLoginUrl");
        this.client = client;
        this.newgenUserLoginUrl = newgenUserLoginUrl;
    }
}
