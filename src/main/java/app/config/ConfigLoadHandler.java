/*
 * Callback run after the discovery lookup, receiving the discovery document, the identity
 * discovery and an error event. When both documents are present, it sets the VaptSyncService's
 * router, token endpoint and contacts base URL, builds an authenticated JSON HTTP client, creates
 * a FeatureManager from these, and launches a FeatureLoader coroutine. Otherwise it passes an
 * AppEvent to the stored callback. The $forced flag and the callback go to FeatureLoader
 * unchanged.
 */
package app.config;

import database.ApiResultDatabase;
import kotlin.Unit;
import app.vellalix.codec.AbstractDecoder;
import app.core.ViewModelProvidersModule;
import eventmodels.AppEvent;
import kotlin.jvm.functions.Function3;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.HttpClient;
import app.executor.DiscoveryConfig;
import discovery.IAADiscovery;
import discovery.VaptDiscovery;
import kotlinx.coroutines.GlobalScope;

public final class ConfigLoadHandler extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final /* synthetic */ SuspendFunction1 $continuation;
    public final /* synthetic */ boolean $forced;
    public final /* synthetic */ VaptSyncService this$0;

    public ConfigLoadHandler(VaptSyncService contactSyncService, boolean z, SuspendFunction1 suspendFunction1) {
        super(3);
        this.this$0 = contactSyncService;
        this.$forced = z;
        this.$continuation = suspendFunction1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The discovery document and the identity discovery; the router and the contacts base URL
        // come from the first, the token endpoint from the second.
        VaptDiscovery discovery = (VaptDiscovery) obj;
        IAADiscovery identity = (IAADiscovery) obj2;
        AppEvent error = (AppEvent) obj3;
        boolean z = this.$forced;
        SuspendFunction1 suspendFunction1 = this.$continuation;
        // If either document is missing, the service is left unchanged; the given error event is
        // sent when present, and FILED_TO_LOAD_DISCOVERY is sent otherwise.
        if (discovery != null && identity != null) {
            VaptSyncService contactSyncService = this.this$0;
            DiscoveryConfig cb = new DiscoveryConfig(discovery);
            contactSyncService.router = cb;
            contactSyncService.tokenEndpoint = identity.tokenEndpoint;
            contactSyncService.config.contactsBaseUrl = cb.baseUrl.toString();
            ApiResultDatabase userDatabase = contactSyncService.contactApi;
            // contactApi must already be set, or checkNotNull throws a NullPointerException after
            // the router and URL above have already been changed.
            Intrinsics.checkNotNull(userDatabase);
            HttpClient networkClient = ViewModelProvidersModule.viewModelKeyProvider;
            // Id 2 gives the client bearer auth, with tokens fetched through networkClient, plus
            // JSON content negotiation.
            HttpClient httpClient = AbstractDecoder.buildJsonClient((kotlin.jvm.functions.Function1) new HttpAuthPluginSetup(networkClient, contactSyncService, 2));
            contactSyncService.featureManager = new FeatureManager(contactSyncService.eventBroadcaster, cb, contactSyncService.config, httpClient, userDatabase);
            // featureManager is assigned before the loader starts, and the loader runs in
            // GlobalScope rather than in any caller's scope.
            AbstractDecoder.createCoroutineWithDefaults(GlobalScope.INSTANCE, null, 0, new FeatureLoader(contactSyncService, z, (kotlin.jvm.functions.Function1) suspendFunction1), 3);
        } else if (error != null) {
            suspendFunction1.invoke(error);
        } else {
            suspendFunction1.invoke(AppEvent.FILED_TO_LOAD_DISCOVERY);
        }
        return Unit.INSTANCE;
    }
}
