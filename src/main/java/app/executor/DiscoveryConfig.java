/*
 * Copies endpoint and setting strings out of a nested VaptDiscovery map into final fields, once,
 * in the constructor, so readers get fixed values without walking the map. Most values come from
 * vapt.v1, but some fields read vapt.v2 or chat.v1 entries whose names differ from the field
 * names. baseUrl and callbackUrl are parsed into URL objects, so a malformed string makes
 * construction fail. Any failure leaves the constructor as the original exception, passed on
 * through rethrow.
 */
package app.executor;

import callbacks.Router;

import discovery.VaptDiscovery;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

// Endpoint values read from the discovery map.
public final class DiscoveryConfig implements Router {
    /**
     * Field names do not always match their source: appId, senderId, issuer, storageUrl and
     * supportUrl read vapt.v2 entries, and userInfoUrl, revokeUrl and deviceUrl read chat.v1
     * entries, so check the constructor before relying on a name.
     */
    public final String appId;
    public final String audience;
    public final String authorizeUrl;
    public final URL baseUrl;
    public final URL callbackUrl;
    public final String clientMetadata;
    public final String consentUrl;
    public final String contactsUrl;
    public final String crashUrl;
    /**
     * Keeps the whole map, so entries that are not copied into fields stay reachable.
     */
    public final VaptDiscovery discovery;
    public final String downloadUrl;
    public final String endSessionUrl;
    public final String experimentsUrl;
    public final String feedbackUrl;
    public final String flagsUrl;
    public final String grantType;
    public final String issuer;
    public final String jwksUri;
    public final String logUrl;
    public final String logoutUrl;
    public final String metricsUrl;
    public final String mfaUrl;
    public final String paymentUrl;
    public final String profileUrl;
    public final String projectId;
    public final String redirectUrl;
    public final String refreshUrl;
    public final String resetUrl;
    public final String responseType;
    public final String scopes;
    public final String senderId;
    public final String signupUrl;
    public final String statusUrl;
    public final String storageBucket;
    public final String storageUrl;
    public final String supportUrl;
    public final String syncUrl;
    public final String tokenUrl;
    public final String configUrl;
    public final String databaseUrl;
    public final String deviceUrl;
    public final String apiKeyValue;
    public final String loginUrl;
    public final String mediaUrl;
    public final String revokeUrl;
    public final String userInfoUrl;
    public final String uploadUrl;

    public DiscoveryConfig(VaptDiscovery vaptDiscovery) {
        try {
            // A null map fails here, before any field is set.
            Intrinsics.checkNotNullParameter(vaptDiscovery, "discoveryMap");
            this.discovery = vaptDiscovery;
            // A null vapt or v2 level throws NullPointerException at the first read through it,
            // and the catch below passes that on.
            this.appId = vaptDiscovery.vapt.v2.samplesGetSamples;
            this.senderId = vaptDiscovery.vapt.v2.samplesGetProductOptions;
            this.projectId = vaptDiscovery.vapt.v1.projectId;
            this.storageBucket = vaptDiscovery.vapt.v1.storageBucket;
            this.apiKeyValue = vaptDiscovery.vapt.v1.apiKeyValue;
            this.databaseUrl = vaptDiscovery.vapt.v1.databaseUrl;
            this.loginUrl = vaptDiscovery.vapt.v1.loginUrl;
            this.logoutUrl = vaptDiscovery.vapt.v1.logoutUrl;
            this.tokenUrl = vaptDiscovery.vapt.v1.tokenUrl;
            this.redirectUrl = vaptDiscovery.vapt.v1.redirectUrl;
            // These three read chat broadcast entries, not vapt entries.
            this.userInfoUrl = vaptDiscovery.chat.v1.broadcastGetDetails;
            this.revokeUrl = vaptDiscovery.chat.v1.broadcastCreateLocalized;
            this.deviceUrl = vaptDiscovery.chat.v1.broadcastEditLocalized;
            this.authorizeUrl = vaptDiscovery.vapt.v1.authorizeUrl;
            this.consentUrl = vaptDiscovery.vapt.v1.consentUrl;
            this.scopes = vaptDiscovery.vapt.v1.scopes;
            this.responseType = vaptDiscovery.vapt.v1.responseType;
            this.grantType = vaptDiscovery.vapt.v1.grantType;
            this.clientMetadata = vaptDiscovery.vapt.v1.clientMetadata;
            this.issuer = vaptDiscovery.vapt.v2.communityGetCards;
            this.audience = vaptDiscovery.vapt.v1.audience;
            this.jwksUri = vaptDiscovery.vapt.v1.jwksUri;
            this.endSessionUrl = vaptDiscovery.vapt.v1.endSessionUrl;
            this.mfaUrl = vaptDiscovery.vapt.v1.mfaUrl;
            this.signupUrl = vaptDiscovery.vapt.v1.signupUrl;
            this.resetUrl = vaptDiscovery.vapt.v1.resetUrl;
            // A malformed string throws the checked MalformedURLException, which the catch below
            // passes on unwrapped.
            this.baseUrl = new URL(vaptDiscovery.vapt.v1.baseUrl);
            this.callbackUrl = new URL(vaptDiscovery.vapt.v1.callbackUrl);
            this.profileUrl = vaptDiscovery.vapt.v1.profileUrl;
            this.contactsUrl = vaptDiscovery.vapt.v1.contactsUrl;
            this.mediaUrl = vaptDiscovery.vapt.v1.mediaUrl;
            // storageUrl and supportUrl come from vapt.v2 feed and community entries.
            this.storageUrl = vaptDiscovery.vapt.v2.feedScheduledMessages;
            this.paymentUrl = vaptDiscovery.vapt.v1.paymentUrl;
            this.supportUrl = vaptDiscovery.vapt.v2.communityGetPromotersCards;
            this.feedbackUrl = vaptDiscovery.vapt.v1.feedbackUrl;
            this.statusUrl = vaptDiscovery.vapt.v1.statusUrl;
            this.metricsUrl = vaptDiscovery.vapt.v1.metricsUrl;
            this.logUrl = vaptDiscovery.vapt.v1.logUrl;
            this.crashUrl = vaptDiscovery.vapt.v1.crashUrl;
            this.configUrl = vaptDiscovery.vapt.v1.configUrl;
            this.flagsUrl = vaptDiscovery.vapt.v1.flagsUrl;
            this.experimentsUrl = vaptDiscovery.vapt.v1.experimentsUrl;
            this.refreshUrl = vaptDiscovery.vapt.v1.refreshUrl;
            this.syncUrl = vaptDiscovery.vapt.v1.syncUrl;
            this.uploadUrl = vaptDiscovery.vapt.v1.uploadUrl;
            this.downloadUrl = vaptDiscovery.vapt.v1.downloadUrl;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, including the checked URL parsing one, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at the call site, so the constructor need not declare
        // MalformedURLException, yet the exception that escapes is the original object.
        throw (T) thrown;
    }
}
