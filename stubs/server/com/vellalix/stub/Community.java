package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Response;
import com.vellalix.stub.BackendServer.User;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The community and the profiles: the activity highlights and their leaderboards, the radars, the
 * community's levels and KPI cards with the people behind them, a profile's pro status, notes,
 * ripple tree, invoices and websites, the communication location and the country lists. The people
 * are the users of users.txt (the community: a user's sponsor tree), the invoices those of invoices.txt.
 */
final class Community {
    private Community() {
    }

    static void install(BackendServer server) throws IOException {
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

        // the community: the levels of the user's downline (level n: the people n sponsors below the user), the KPI
        // cards of a level's customers or promoters (all, one card per rank, those among the user's contacts; as growth
        // those who joined in the last 30 days) and the people behind a card
        server.route("GET", "/crm/community/levels", request -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            int deepest = 1;
            for (User user : server.users.values()) {
                deepest = Math.max(deepest, depth(server, user, request.userId()));
            }
            for (int level = 1; level <= deepest; level++) {
                levels.add(obj("value", String.valueOf(level), "displayValue", "Level " + level, "displayOrder", level));
            }
            return Response.ok(obj("options", levels));
        });
        for (String[] kind : new String[][]{{"communityGetCards", "/crm/community/customers", "Customer"},
                {"communityGetPromotersCards", "/crm/community/promoters", "Promoter"}}) {
            server.route("GET", api + kind[0], request -> Response.ok(cards(server, request, kind[2])));
            server.route("GET", kind[1], request -> Response.ok(cards(server, request, kind[2])));
            server.route("GET", api + kind[0] + "/profiles", request -> {
                List<Map<String, Object>> people = new ArrayList<>();
                for (User user : peopleOf(server, request, kind[2], request.param("cardId"))) {
                    people.add(obj("profileId", user.userId, "name", user.name, "randomText", user.rank));
                }
                return Response.ok(people);
            });
        }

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
        // the invoices of invoices.txt, each the user's (the app asks with the profile's id as token)
        Map<String, List<Map<String, Object>>> invoices = new ConcurrentHashMap<>();
        Map<Object, Object> items = new ConcurrentHashMap<>();
        invoices(invoices, items);
        server.route("GET", "/crm/invoices", request -> Response.ok(BackendServer.page(
                invoices.getOrDefault(request.param("token"), List.of()), "timestamp", request, 20)));
        server.route("GET", "/crm/user/invoice", request -> {
            for (Map<String, Object> invoice : invoices.getOrDefault(request.param("profileId"), List.of())) {
                if (invoice.get("invoiceId").equals(request.param("invoiceId"))) {
                    return Response.ok(obj("displayName", invoice.get("displayName"), "recurringCharges", 0, "paidOn", invoice.get("timestamp"),
                            "currency", "USD", "orders", List.of(obj("orderId", "O-" + invoice.get("invoiceId"), "displayName", invoice.get("displayName"),
                                    "orderType", invoice.get("invoiceType"), "amount", invoice.get("allPrice"), "timestamp", invoice.get("timestamp"),
                                    "subtotal", invoice.get("allPrice"), "handlingAndShipping", 0.0, "totalDiscount", 0.0, "estimatedTax", 0.0,
                                    "orderItems", List.of(items.get(invoice.get("invoiceId")))))));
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

    /** Reads invoices.txt: the invoices by user id, and each invoice's item by invoice id. */
    private static void invoices(Map<String, List<Map<String, Object>>> invoices, Map<Object, Object> items) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/server/invoices.txt"), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] field = line.split("\\|");
                int quantity = Integer.parseInt(field[9]);
                double unitPrice = Double.parseDouble(field[10]);
                invoices.computeIfAbsent(field[0], id -> new ArrayList<>()).add(obj("invoiceId", field[1], "displayName", field[2],
                        "allPrice", quantity * unitPrice, "shipStatus", field[4], "payStatus", field[5], "images", List.of(),
                        "invoiceType", field[3], "currency", "USD", "timestamp", BackendServer.iso(System.currentTimeMillis() - Long.parseLong(field[6]) * 86_400_000L)));
                items.put(field[1], obj("sku", field[7], "description", field[8], "quantity", quantity, "unitPrice", unitPrice, "priceDiscount", 0.0));
            }
        }
    }

    /** The KPI cards of the request's level among the user's downline of the membership: all, each rank, the user's contacts. */
    private static List<Map<String, Object>> cards(BackendServer server, BackendServer.Request request, String membership) {
        List<Map<String, Object>> cards = new ArrayList<>();
        cards.add(card("all", membership + "s", peopleOf(server, request, membership, "all")));
        List<String> ranks = new ArrayList<>(Session.RANKS.keySet());
        ranks.sort(Comparator.comparing(Session.RANKS::get, Comparator.reverseOrder()));
        for (String rank : ranks) {
            List<User> people = peopleOf(server, request, membership, "rank:" + rank);
            if (!people.isEmpty()) {
                cards.add(card("rank:" + rank, rank, people));
            }
        }
        cards.add(card("contacts", "From your contacts", peopleOf(server, request, membership, "contacts")));
        return cards;
    }

    /** A card of the people: how many, and as growth how many of them joined in the last 30 days. */
    private static Map<String, Object> card(String cardId, String name, List<User> people) {
        long joined = people.stream().filter(user -> user.joinedDaysAgo != null && user.joinedDaysAgo <= 30).count();
        return obj("cardId", cardId, "displayName", name, "displayValue", String.valueOf(people.size()),
                "growth", obj("value", "+" + joined, "trend", joined > 0 ? "up" : "neutral"));
    }

    /** The people behind a card: the user's downline at the request's level with the membership, highest rank first. */
    private static List<User> peopleOf(BackendServer server, BackendServer.Request request, String membership, String cardId) {
        int level = request.param("level") == null ? 1 : Integer.parseInt(request.param("level"));
        Set<Object> contacts = Contacts.emails(server, request.userId());
        List<User> people = new ArrayList<>();
        for (User user : server.users.values()) {
            if (depth(server, user, request.userId()) == level && membership.equalsIgnoreCase(user.membership)
                    && ("all".equals(cardId) || ("rank:" + user.rank).equals(cardId) || "contacts".equals(cardId) && contacts.contains(user.email))) {
                people.add(user);
            }
        }
        people.sort(Comparator.comparing((User user) -> user.rank == null ? 0 : Session.RANKS.getOrDefault(user.rank, 0)).reversed());
        return people;
    }

    /** How many sponsors up the user's sponsor line the root is (0: the root itself), or -1 when it isn't on it. */
    static int depth(BackendServer server, User user, String rootId) {
        for (int depth = 0; user != null && depth <= server.users.size(); depth++) {
            if (user.userId.equals(rootId)) {
                return depth;
            }
            user = user.sponsorId == null ? null : server.userById(user.sponsorId);
        }
        return -1;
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
