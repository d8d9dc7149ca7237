/*
 * Three linked Ktor configuration steps, chosen by the id, that share one token HttpClient and one
 * VaptSyncService. Id 2 configures a whole client, id 1 the Auth plugin and id 0 the bearer
 * provider, and each creates the next lower step with the same client and service. The bearer
 * provider loads its tokens through TokenFetcher and attaches them from the first request on.
 */
package app.config;

import io.ktor.client.plugins.auth.providers.BearerAuthConfig;
import kotlin.Unit;
import app.vellalix.codec.AbstractDecoder;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.plugins.auth.AuthConfig;
import io.ktor.client.plugins.auth.AuthKt;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;

public final class HttpAuthPluginSetup extends Lambda<Object> implements SuspendFunction1 {
    public final /* synthetic */ int $r8$classId;
    /**
     * The client handed to TokenFetcher for token requests, not the client being configured.
     */
    public final /* synthetic */ HttpClient $tokenProvider;
    public final /* synthetic */ VaptSyncService this$0;

    public /* synthetic */ HttpAuthPluginSetup(HttpClient networkClient, VaptSyncService contactSyncService, int i) {
        super(1);
        this.$r8$classId = i;
        this.$tokenProvider = networkClient;
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        VaptSyncService contactSyncService = this.this$0;
        HttpClient networkClient = this.$tokenProvider;
        switch (i) {
            case 0:
                BearerAuthConfig bearer = (BearerAuthConfig) obj;
                Intrinsics.checkNotNullParameter(bearer, "$this$bearer");
                bearer.loadTokens(new TokenFetcher(networkClient, contactSyncService));
                // ACCEPT_ALL answers true for every request, so the token goes out without first
                // waiting for a 401 challenge.
                bearer.sendWithoutRequest((kotlin.jvm.functions.Function1) ClientPluginSetup.ACCEPT_ALL);
                return unit;
            case 1:
                AuthConfig install = (AuthConfig) obj;
                Intrinsics.checkNotNullParameter(install, "$this$install");
                // installAuthConfig receives the id 0 step as the setup block for the bearer
                // provider.
                AbstractDecoder.installAuthConfig(install, (kotlin.jvm.functions.Function1) new HttpAuthPluginSetup(networkClient, contactSyncService, 0));
                return unit;
            default:
                HttpClientConfig HttpClient = (HttpClientConfig) obj;
                Intrinsics.checkNotNullParameter(HttpClient, "$this$HttpClient");
                // Installs auth with the id 1 step, which in turn creates the id 0 step.
                // Content negotiation is then installed with CLAIMS_INSTALLER.
                HttpClient.install(AuthKt.getAuth(), new HttpAuthPluginSetup(networkClient, contactSyncService, 1));
                HttpClient.install(ContentNegotiationKt.getContentNegotiation(), ClientPluginSetup.CLAIMS_INSTALLER);
                return unit;
        }
    }
}
