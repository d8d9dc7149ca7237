package app.config;

import api.ContactApi;
import base.Unit;
import app.vellalix.codec.AbstractDecoder;
import app.core.ViewModelProvidersModule;
import events.SyncError;
import functions.ContentCallback;
import functions.SuspendFunction1;
import intrinsics.Intrinsics;
import app.util2.ComposableLambda;
import app.network.NetworkClient;
import callbacks.Router;
import scopes.MainDispatcher;

/**
 * Handles the discovery result. With both a router and a base URL, it builds the feature manager
 * and starts loading features; otherwise it passes an error to the continuation.
 */
public final class ConfigLoadHandler extends ComposableLambda implements ContentCallback {
    public final /* synthetic */ SuspendFunction1 $continuation;
    public final /* synthetic */ boolean $forced;
    public final /* synthetic */ ContactSyncService this$0;

    public ConfigLoadHandler(ContactSyncService contactSyncService, boolean z, SuspendFunction1 suspendFunction1) {
        super(3);
        this.this$0 = contactSyncService;
        this.$forced = z;
        this.$continuation = suspendFunction1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Router cb = (Router) obj;
        String baseUrl = (String) obj2;
        SyncError error = (SyncError) obj3;
        boolean z = this.$forced;
        SuspendFunction1 suspendFunction1 = this.$continuation;
        // Both values must be non-null. A result carrying only one of them falls through to the
        // error branches.
        if (cb != null && baseUrl != null) {
            ContactSyncService contactSyncService = this.this$0;
            contactSyncService.router = cb;
            contactSyncService.contactsBaseUrl = baseUrl;
            ContactApi userDatabase = contactSyncService.contactApi;
            // Throws if contactApi is still null at this point.
            Intrinsics.checkNotNull(userDatabase);
            NetworkClient networkClient = ViewModelProvidersModule.viewModelKeyProvider;
            NetworkClient httpClient = AbstractDecoder.buildJsonClient(new HttpAuthPluginSetup(networkClient, contactSyncService, 2));
            contactSyncService.featureManager = new FeatureManager(contactSyncService.eventBroadcaster, cb, contactSyncService.config, httpClient, userDatabase);
            // Feature loading starts on the main dispatcher and receives the forced flag and the
            // continuation.
            AbstractDecoder.createCoroutineWithDefaults(MainDispatcher.INSTANCE, null, 0, new FeatureLoader(contactSyncService, z, suspendFunction1, null), 3);
        } else if (error != null) {
            suspendFunction1.invoke(error);
        } else {
            // With no router, no URL and no error, FILED_TO_LOAD_DISCOVERY is reported.
            suspendFunction1.invoke(SyncError.FILED_TO_LOAD_DISCOVERY);
        }
        return Unit.INSTANCE;
    }
}
