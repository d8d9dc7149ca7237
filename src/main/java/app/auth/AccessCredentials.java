/*
 * Holds a token pair; the constructor throws if the access token is null, while a null refresh
 * token is accepted and stored as is.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains the access token and the refresh token.
 */
public final class AccessCredentials {

    public final String accessToken;
    public final String refreshToken;

    public AccessCredentials(String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;

    }
}
