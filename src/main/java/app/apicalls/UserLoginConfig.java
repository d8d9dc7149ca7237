package app.apicalls;

import app.network.NetworkClient;
import runtime.Intrinsics;

/**
 * Pairs the network client with the login URL. Both must be non-null at construction.
 */
public final class UserLoginConfig {
    public final NetworkClient client;
    public final String newgenUserLoginUrl;

    public UserLoginConfig(NetworkClient client, String newgenUserLoginUrl) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(newgenUserLoginUrl, "newgenUserLoginUrl");
        this.client = client;
        this.newgenUserLoginUrl = newgenUserLoginUrl;
    }
}
