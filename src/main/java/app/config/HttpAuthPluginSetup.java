package app.config;

import app.auth.SuspendActions;
import base.Unit;
import app.vellalix.codec.AbstractDecoder;
import functions.SuspendFunction1;
import intrinsics.Intrinsics;
import io.ktor.client.plugins.auth.f_2;
import app.util2.ComposableLambda;
import nav.NavConfig;
import negotiation.NegotiationPlugin;
import app.network.NetworkClient;
import app.network.PluginConfig;

/**
 * One lambda class covers three nested setup steps chosen by $r8$classId. Id 2 configures the
 * client, id 1 installs auth, and id 0 sets the bearer callbacks.
 */
public final class HttpAuthPluginSetup extends ComposableLambda implements SuspendFunction1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ NetworkClient $tokenProvider;
    public final /* synthetic */ ContactSyncService this$0;

    public /* synthetic */ HttpAuthPluginSetup(NetworkClient networkClient, ContactSyncService contactSyncService, int i) {
        super(1);
        this.$r8$classId = i;
        this.$tokenProvider = networkClient;
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        ContactSyncService contactSyncService = this.this$0;
        NetworkClient networkClient = this.$tokenProvider;
        switch (i) {
            case 0:
                SuspendActions bearer = (SuspendActions) obj;
                Intrinsics.checkNotNullParameter(bearer, "$this$bearer");
                // Bearer tokens are fetched by a TokenFetcher built from the same network client
                // and service.
                bearer.defaultCallback = new TokenFetcher(networkClient, contactSyncService, null);
                bearer.fallbackCallback = NavConfig.DEFAULT_CALLBACK;
                return unit;
            case 1:
                f_2 install = (f_2) obj;
                Intrinsics.checkNotNullParameter(install, "$this$install");
                AbstractDecoder.installAuthConfig(install, new HttpAuthPluginSetup(networkClient, contactSyncService, 0));
                return unit;
            default:
                PluginConfig HttpClient = (PluginConfig) obj;
                Intrinsics.checkNotNullParameter(HttpClient, "$this$HttpClient");
                // Registers the id 1 step under f_2.b, which in turn creates the id 0 step.
                // Content negotiation is then installed with CLAIMS_INSTALLER.
                HttpClient.registerPlugin(f_2.b, new HttpAuthPluginSetup(networkClient, contactSyncService, 1));
                HttpClient.registerPlugin(NegotiationPlugin.KEY, ClientPluginSetup.CLAIMS_INSTALLER);
                return unit;
        }
    }
}
