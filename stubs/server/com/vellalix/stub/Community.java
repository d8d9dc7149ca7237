package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Response;
import com.vellalix.stub.BackendServer.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The community and the profiles: the activity highlights and their leaderboards, the radars, the
 * community's levels and KPI cards with the people behind them, a profile's pro status, notes,
 * ripple tree, invoices and websites, the communication location and the country lists. The people
 * are the users of users.txt.
 */
final class Community {
    private Community() {
    }

    static void install(BackendServer server) {
        String api = "/api/";
        List<Map<String, Object>> periods = List.of(obj("value", "week", "displayValue", "This week", "displayOrder", 1),
                obj("value", "month", "displayValue", "This month", "displayOrder", 2),
                obj("value", "year", "displayValue", "This year", "displayOrder", 3));
        server.route("GET", api + "getActivityHighlightTimePeriods", request -> Response.ok(obj("timePeriod", periods)));
        List<Map<String, Object>> highlights = List.of(
                obj("id", "new-customers", "image", server.baseUrl() + "/assets/customers.png", "name", "New customers", "count", 2,
                        "displayCount", "2", "contentType", "profile", "growth", obj("value", "+100%", "trend", "up")),
                obj("id", "new-promoters", "image", server.baseUrl() + "/assets/promoters.png", "name", "New promoters", "count", 1,
                        "displayCount", "1", "contentType", "profile", "growth", obj("value", "0%", "trend", "neutral")));
        server.route("GET", api + "getActivityHighlights", request -> Response.ok(obj("highlightCards", highlights, "totalCount", highlights.size())));
        server.route("GET", api + "getActivityHighlightFilters", request -> Response.ok(obj("public", List.of(), "internal", List.of())));
        server.route("POST", api + "getActivityHighlightProfiles", request -> Response.ok(obj("growth", obj("value", "+100%", "trend", "up"),
                "count", obj("total", server.users.size(), "totalDisplay", String.valueOf(server.users.size())), "collection", people(server))));
        server.route("POST", api + "getRadarDetails", request -> Response.ok(obj(
                "count", obj("total", server.users.size(), "totalDisplay", String.valueOf(server.users.size())), "collection", people(server))));
        server.route("GET", "/crm/radars", request -> Response.ok(List.of(obj("highlightId", "new-customers", "name", "new-customers",
                "displayName", "New customers", "image", server.baseUrl() + "/assets/customers.png", "description", "Customers who joined lately",
                "category", "customers", "contentType", "profile"))));
        server.route("GET", "/crm/radar/filters", request -> Response.ok(obj("usersource", Broadcasts.FILTERS.get("usersource"),
                "accounttype", Broadcasts.FILTERS.get("accounttype"), "country", Broadcasts.FILTERS.get("country"), "region", List.of())));

        // the community: its levels, the KPI cards of a level and the people behind a card
        List<Map<String, Object>> levels = List.of(obj("value", "1", "displayValue", "Level 1", "displayOrder", 1),
                obj("value", "2", "displayValue", "Level 2", "displayOrder", 2));
        server.route("GET", "/crm/community/levels", request -> Response.ok(obj("options", levels)));
        for (String cards : List.of("communityGetCards", "communityGetPromotersCards")) {
            server.route("GET", api + cards, request -> Response.ok(cards(request.param("level"))));
            server.route("GET", api + cards + "/profiles", request -> Response.ok(people(server)));
        }
        server.route("GET", "/crm/community/customers", request -> Response.ok(cards(request.param("level"))));
        server.route("GET", "/crm/community/promoters", request -> Response.ok(cards(request.param("level"))));

        // a profile: pro status, the user's notes on it, its ripple tree, invoices and websites
        server.route("GET", "/crm/user/status", request -> Response.ok(obj("isPro", false)));
        Map<String, String> notes = new ConcurrentHashMap<>();
        server.route("GET", "/crm/user/notes", request -> Response.ok(notes.getOrDefault(request.userId() + "/" + request.param("profileId"), "")));
        server.route("POST", "/crm/user/notes", request -> {
            Map<String, Object> body = request.object();
            notes.put(request.userId() + "/" + body.get("profileId"), String.valueOf(body.get("notes")));
            return Response.ok(true);
        });
        server.route("GET", api + "rippleEffect", request -> {
            User root = server.userById(String.valueOf(request.param("profileId")));
            if (root == null) {
                return Response.error(404, "No such profile");
            }
            List<Map<String, Object>> nodes = new ArrayList<>();
            for (User user : server.users.values()) {
                if (root.userId.equals(user.sponsorId)) {
                    nodes.add(obj("level", 1, "profile", Session.profile(user)));
                }
            }
            return Response.ok(obj("root", obj("level", 0, "profile", Session.profile(root)), "nodes", nodes, "levels", nodes.isEmpty() ? 0 : 1));
        });
        long day = 86_400_000L;
        List<Map<String, Object>> invoices = List.of(
                obj("invoiceId", "INV-1001", "displayName", "Order March", "allPrice", 59.9, "shipStatus", "Shipped", "payStatus", "Paid",
                        "images", List.of(), "invoiceType", "order", "currency", "USD", "timestamp", BackendServer.iso(System.currentTimeMillis() - 30 * day)),
                obj("invoiceId", "INV-1002", "displayName", "Subscription", "allPrice", 19.0, "shipStatus", "None", "payStatus", "Paid",
                        "images", List.of(), "invoiceType", "subscription", "currency", "USD", "timestamp", BackendServer.iso(System.currentTimeMillis() - 60 * day)));
        server.route("GET", "/crm/invoices", request -> Response.ok(BackendServer.page(invoices, "timestamp", request, 20)));
        server.route("GET", "/crm/user/invoice", request -> {
            for (Map<String, Object> invoice : invoices) {
                if (invoice.get("invoiceId").equals(request.param("invoiceId"))) {
                    return Response.ok(obj("displayName", invoice.get("displayName"), "recurringCharges", 0, "paidOn", invoice.get("timestamp"),
                            "currency", "USD", "orders", List.of(obj("orderId", "O-" + invoice.get("invoiceId"), "displayName", invoice.get("displayName"),
                                    "orderType", invoice.get("invoiceType"), "amount", invoice.get("allPrice"), "timestamp", invoice.get("timestamp"),
                                    "subtotal", invoice.get("allPrice"), "handlingAndShipping", 0.0, "totalDiscount", 0.0, "estimatedTax", 0.0,
                                    "orderItems", List.of(obj("sku", "KETO-30", "description", "Keto OS, 30 days", "quantity", 1,
                                            "unitPrice", invoice.get("allPrice"), "priceDiscount", 0.0))))));
                }
            }
            return Response.error(404, "No such invoice");
        });
        server.route("GET", "/crm/websites", request -> Response.ok(obj("selectedMarket", "US", "availableMarkets", List.of(obj("title", "US",
                "links", List.of(obj("url", server.baseUrl() + "/web/" + request.userId(), "displayValue", "My shop",
                        "analyticsUrl", server.baseUrl() + "/web/" + request.userId() + "/stats")))))));

        // the communication location: the countries with their regions, and the user's choice
        List<Map<String, Object>> countries = List.of(
                obj("code", "SE", "name", "Sweden", "regions", List.of(obj("code", "AB", "name", "Stockholm"), obj("code", "O", "name", "Västra Götaland"))),
                obj("code", "NO", "name", "Norway", "regions", List.of()));
        Map<String, Map<String, Object>> locations = new ConcurrentHashMap<>();
        server.route("GET", "/crm/user/location/countries", request -> Response.ok(countries));
        server.route("GET", "/crm/user/location", request -> Response.ok(locations.getOrDefault(request.userId(),
                obj("locked", false, "confirmLocation", true))));
        server.route("POST", "/crm/comprofile/location", request -> {
            Map<String, Object> body = request.object();
            locations.put(request.userId(), obj("id", request.userId(), "countryCode", body.get("country"), "regionCode", body.get("region"),
                    "locked", false, "confirmLocation", false));
            return Response.ok(obj("id", request.userId()));
        });
        // the countries the news feed can be narrowed to
        server.route("GET", "/crm/countries", request -> Response.ok(List.of(obj("displayName", "Sweden", "twoLetterCode", "SE"),
                obj("displayName", "Norway", "twoLetterCode", "NO"))));
    }

    private static List<Map<String, Object>> cards(String level) {
        return List.of(obj("cardId", "customers-" + level, "displayName", "Customers", "displayValue", "2", "growth", obj("value", "+1", "trend", "up")),
                obj("cardId", "promoters-" + level, "displayName", "Promoters", "displayValue", "1", "growth", obj("value", "0", "trend", "neutral")));
    }

    /** The users as the short profiles lists show. */
    private static List<Map<String, Object>> people(BackendServer server) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (User user : server.users.values()) {
            people.add(obj("profileId", user.userId, "name", user.name));
        }
        return people;
    }
}
