/*
 * Carries the credentials for a finished request; the constructor checks the client and response
 * for null but keeps only the credentials, which may be null.
 */
package app.auth;

import io.ktor.client.HttpClient;
import net.sydalor.HttpResponseBase;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    public final AccessCredentials credentials;

    public AuthResult(HttpClient client, HttpResponseBase response, AccessCredentials credentials) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(response, "response");

        this.credentials = credentials;
    }
}
