package com.vellalix.stub;

/**
 * The actions tab's side of the server: the user's websites; its other calls (links, auto-login code, highlights,
 * radars) are served by Session and Community. It also adds, for a test, a user whose id has the form the real identity service gives
 * (Base64 of "number:tenant", its padding written as a count at the end), from which the app reads the profile
 * number that the signed-in links to partner pages need.
 */
public final class Actions {
    private Actions() {
    }

    /**
     * The user's websites (the contacts service's /websites): the market the user sells in with its links, and every
     * market the user has sites in, each a {title, links} object as the app reads them.
     */
    static void install(BackendServer server) {
        server.route("GET", "/crm/websites", request -> {
            String site = server.baseUrl() + "/web/" + request.userId();
            java.util.Map<String, Object> market = BackendServer.Json.obj("title", "US", "links", java.util.List.of(
                    BackendServer.Json.obj("url", site, "displayValue", "My shop", "analyticsUrl", site + "/stats")));
            return BackendServer.Response.ok(BackendServer.Json.obj("selectedMarket", market, "availableMarkets", java.util.List.of(market)));
        });
    }

    /** Makes the links name no websites page, as for a company that has none (the app then lists the user's sites itself). */
    public static void withoutWebsitesPage(BackendServer server) {
        server.route("GET", "/api/importantLinks", request -> {
            java.util.Map<String, Object> links = Session.importantLinks(server.baseUrl());
            links.remove("myWebsitesUrl");
            return new BackendServer.Response(200, BackendServer.Json.success(links));
        });
    }

    /** Adds a user with a service-style id for the number; answers the id. */
    public static String addUser(BackendServer server, String login, String password, int number, String name) {
        String encoded = java.util.Base64.getEncoder().encodeToString((number + ":sampletenant").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String padding = encoded.endsWith("==") ? "2" : encoded.endsWith("=") ? "1" : "0";
        String id = encoded.replace("=", "") + padding;
        BackendServer.User user = new BackendServer.User(new String[]{login, password, id, name, login + "@example.com"});
        synchronized (server.users) {
            server.users.put(login, user);
        }
        return id;
    }
}
