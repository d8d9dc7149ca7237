package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Json;
import com.vellalix.stub.BackendServer.Request;
import com.vellalix.stub.BackendServer.Response;
import com.vellalix.stub.BackendServer.User;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend's start and session calls: discovery, identity discovery, the OAuth2 token endpoint,
 * then features, important links, the user's profile (vapt.v1.profileUrl) and capabilities
 * (vapt.v2.profileClaims), and the auto-login code (vapt.v1.loginUrl).
 */
final class Session {
    private Session() {
    }

    static final String SCOPE =
            "openid profile email offline_access address phone read write owner access tenant broadcast qore_contacts_read qore_contacts_write";

    static void install(BackendServer server) {
        server.openRoute("GET", "/Vapt/DiscoveryV2", request -> discovery(server, request));
        server.openRoute("GET", "/identity/.well-known/openid-configuration",
                request -> new Response(200, Json.write(obj("token_endpoint", server.baseUrl() + "/connect/token"))));
        server.openRoute("POST", "/connect/token", request -> token(server, request));
        server.route("GET", "/api/features", request -> new Response(200, Json.success(features())));
        server.route("GET", "/api/importantLinks", request -> new Response(200, Json.success(importantLinks(server.baseUrl()))));
        server.route("GET", "/api/profileUrl", request -> {
            // the signed-in user's own profile, or with profileId another user's
            String profileId = request.param("profileId");
            User user = profileId == null ? request.user : server.userById(profileId);
            return user == null ? Response.error(404, "No such profile") : Response.ok(profile(user));
        });
        // the signed-in link into the web office: a one-time code for the user and the page (bare, not enveloped)
        server.route("POST", "/api/loginUrl", request -> Response.bare(obj("collection",
                java.util.List.of(obj("code", java.util.UUID.randomUUID().toString())))));
        server.route("GET", "/api/profileClaims", request -> new Response(200, Json.success(capabilities())));
    }

    private static Response discovery(BackendServer server, Request request) {
        if (!"sampletenant".equals(request.query.get("tenant")) || !"YOUR_APP_ID".equals(request.query.get("key"))) {
            return new Response(400, Json.failure("Unknown tenant or key"));
        }
        String base = server.baseUrl();
        Map<String, Object> v1 = BackendServer.addresses(base, BackendServer.list(
                "databaseUrl loginUrl logoutUrl tokenUrl redirectUrl authorizeUrl consentUrl jwksUri endSessionUrl mfaUrl "
                        + "signupUrl resetUrl callbackUrl profileUrl contactsUrl mediaUrl paymentUrl feedbackUrl statusUrl "
                        + "metricsUrl logUrl crashUrl configUrl flagsUrl experimentsUrl refreshUrl syncUrl uploadUrl downloadUrl "
                        + "importantLinks broadcastFilterGroups broadcastFilters contentFilterGroups contentFilters searchFeed "
                        + "getActivityHighlightTimePeriods getActivityHighlightFilters"));
        v1.putAll(obj("projectId", "vellalix", "storageBucket", "vellalix-media", "apiKeyValue", "stub-key", "scopes", SCOPE,
                "responseType", "code", "grantType", "password", "clientMetadata", "{}", "audience", "vapt", "baseUrl", base + "/crm"));
        Map<String, Object> vapt = obj(
                "v1", v1,
                "v2", BackendServer.addresses(base, BackendServer.list(
                        "features samplesGetSamples storyAnalyticsGetLinkAnalytics getActivityHighlightProfiles samplesGetProductOptions "
                                + "profileClaims rippleEffect feedScheduledMessages communityGetCards communityGetPromotersCards")),
                "v3", BackendServer.addresses(base, BackendServer.list("getActivityHighlights getRadarDetails")));
        Map<String, Object> chat = obj("v1", BackendServer.addresses(base, BackendServer.list(
                "disableSharing enableSharing feedBroadcastMessagePost feedBroadcastMessagesGet feedDeleteMessage feedEditMessage "
                        + "feedForwardBroadcastMessage feedNewsFeed feedSystemFeedGet muteBroadcasts muteSystemAlerts "
                        + "notificationSettingsStatus unmuteBroadcasts unmuteSystemAlerts broadcastGetDetails broadcastCreateLocalized "
                        + "broadcastEditLocalized")));
        Map<String, Object> identity = obj("v1", obj("isrvDiscovery", base + "/identity/.well-known/openid-configuration"));
        Map<String, Object> push = obj("v1", BackendServer.addresses(base, BackendServer.list(
                "fireBaseSubscriptionSubscribe fireBaseSubscriptionUnSubscribe pushySubscriptionSubscribe pushySubscriptionUnSubscribe")));
        return new Response(200, Json.success(obj("vapt", vapt, "chat", chat, "identityAndAccess", identity, "pushnotifications", push)));
    }

    /** The token endpoint: the app authenticates with its Basic client credentials, then one of three grants. */
    private static Response token(BackendServer server, Request request) {
        if (!BackendServer.CLIENT_AUTHORIZATION.equals(request.authorization)) {
            return oauthError(401, "invalid_client", "Unknown client");
        }
        Map<String, String> form = request.form;
        String grant = form.getOrDefault("grant_type", "");
        switch (grant) {
            case "password": {
                User user = server.users.get(form.get("username"));
                String acr = form.getOrDefault("acr_values", "");
                // impersonation: a user signed in with their own password names another user
                User impersonator = acr.startsWith("impersonate:") ? server.userOfAccessToken(acr.substring("impersonate:".length())) : null;
                if (user == null || (impersonator == null && !user.password.equals(form.get("password")))) {
                    return oauthError(400, "invalid_grant", "The user name or password is incorrect.");
                }
                return tokens(server, user);
            }
            case "refresh_token": {
                User user = server.userOfRefreshToken(form.get("refresh_token"));
                if (user == null) {
                    return oauthError(400, "invalid_grant", "The refresh token is invalid.");
                }
                return tokens(server, user);
            }
            case "client_credentials":
                return new Response(200, Json.write(obj("access_token", server.issueAccessToken(null), "tokenType", "Bearer")));
            default:
                return oauthError(400, "unsupported_grant_type", "Grant " + grant + " is not supported.");
        }
    }

    private static Response tokens(BackendServer server, User user) {
        // expiresIn is left out: the app reads it as an ISO time, and the server's tokens are valid until expireAccessTokens()
        return new Response(200, Json.write(obj("access_token", server.issueAccessToken(user), "refresh_token", server.issueRefreshToken(user),
                "tokenType", "Bearer")));
    }

    private static Response oauthError(int status, String error, String description) {
        return new Response(status, Json.write(obj("error", error, "error_description", description)));
    }

    private static Map<String, Object> features() {
        Map<String, Object> features = new LinkedHashMap<>();
        for (String name : BackendServer.list("broadcasts newsFeed systemFeed firebase profiles groups campaigns ampStories highlights "
                + "tordeLix samples actions audiences community radars wheelOfFortune broadcastSharing")) {
            features.put(name, true);
        }
        features.put("inAppPurchases", false);
        return features;
    }

    static Map<String, Object> importantLinks(String base) {
        Map<String, Object> links = new LinkedHashMap<>();
        for (String name : BackendServer.list("privacyUrl termsUrl forgottenPasswordUrl helpUrl communicationPolicies facebookUrl "
                + "instagramUrl youtubeUrl cloudOfficeUrl resourceCenterUrl buySampleUrl challenge library contactSupport rewards "
                + "orderHistory shop newGenSettings myWebsitesUrl")) {
            links.put(name, base + "/links/" + name);
        }
        return links;
    }

    /** The ranks a promoter achieves, each with the number the app reads as achievedRank (70 and up: the top ranks). */
    static final Map<String, Integer> RANKS = Map.of("Bronze", 10, "Silver", 20, "Gold", 40, "Platinum", 60, "Diamond", 70);

    static Integer achievedRank(User user) {
        return user.rank == null ? null : RANKS.get(user.rank);
    }

    static Map<String, Object> profile(User user) {
        return obj("userId", user.userId, "name", user.name, "email", user.email, "rank", user.rank, "achievedRank", achievedRank(user),
                "membership", user.membership, "referrerCode", "REF" + user.userId, "sponsorId", user.sponsorId);
    }

    private static Map<String, Object> capabilities() {
        return obj("broadcasts", obj("canPost", true, "canShare", true, "canToggleShareability", true),
                "newsFeed", obj("canShare", true),
                "campaigns", obj("canManage", true, "canView", true),
                "ampStories", obj("canManage", true, "canView", true, "canShare", true),
                "highlights", obj("canView", true, "canBroadcast", true, "canFilter", true),
                "tordeLix", obj("canView", true, "canManage", true),
                "samples", obj("canView", true),
                "actions", obj("canViewWebsiteAnalytics", true),
                "audiences", obj("canManage", true, "canView", true),
                "community", obj("canView", true),
                "proSubscriptions", obj("canView", true),
                "preview", obj("canView", false),
                "wheelOfFortune", obj("canView", true));
    }
}
