/*
 * Registers the chat and feed routes on a BackendServer, and all of them share one in-memory list
 * of Broadcast objects. install seeds that list from the last user and one named login, then puts
 * it in KEPT so that kept and idOf can read it back. Create replaces any broadcast that has the
 * same messageId, while edit, the sharing toggles and reschedule change fields in place. The
 * broadcast feeds read the list through messages or scheduled, which filter with a Test, sort by
 * timestamp and cut to the take parameter or a default. A broadcast counts as scheduled while its
 * timestamp is later than the current clock, so the same entry moves from the scheduled lists into
 * the feeds as time passes, with no job to move it. Mute flags are kept per user id and kind, and
 * push tokens per user id, in maps local to install, and uploaded file URIs in content become
 * download addresses through resolved before they are stored.
 */
package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Request;
import com.vellalix.stub.BackendServer.Response;
import com.vellalix.stub.BackendServer.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat service and the feeds: broadcasts (posted, edited, shown, shared, deleted, rescheduled),
 * the news feed, a user's broadcasts, the user's sent and scheduled ones, the search feed, the system
 * feed, the broadcast and content filter catalogues, the notification settings, the push
 * subscriptions and the media upload. A broadcast whose time is still ahead is scheduled: it shows in
 * its sender's scheduled list, not in the feeds.
 */
public final class Broadcasts {
    private Broadcasts() {
    }

    /** Each running server's broadcasts, for the tests to see what it keeps. */
    private static final Map<BackendServer, List<Broadcast>> KEPT = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The broadcasts the server keeps, each as its details (id, sender, timestamp, content, filters, isShareable). */
    public static List<Map<String, Object>> kept(BackendServer server) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Broadcast broadcast : KEPT.getOrDefault(server, List.of())) {
            out.add(broadcast.details());
        }
        return out;
    }

    /** The id of the kept broadcast whose first text contains the part, or null. */
    public static String idOf(BackendServer server, String part) {
        for (Broadcast broadcast : KEPT.getOrDefault(server, List.of())) {
            if (String.valueOf(broadcast.first().get("body")).contains(part)) {
                return broadcast.id;
            }
        }
        return null;
    }

    /** The broadcast filter groups and their filters (ids the app knows: country, accounttype, usersource, region...). */
    static final List<Map<String, Object>> FILTER_GROUPS = List.of(
            obj("id", "country", "name", "Country", "order", 1),
            obj("id", "accounttype", "name", "Account type", "order", 2),
            obj("id", "usersource", "name", "Source", "order", 3));

    private static final List<Map<String, Object>> COUNTRIES = List.of(filter("country", "SE", "Sweden", 1), filter("country", "NO", "Norway", 2));

    private static final List<Map<String, Object>> ACCOUNT_TYPES =
            List.of(filter("accounttype", "promoter", "Promoters", 1), filter("accounttype", "customer", "Customers", 2));

    static final Map<String, List<Map<String, Object>>> FILTERS = Map.of(
            "country", COUNTRIES,
            "accounttype", ACCOUNT_TYPES,
            "usersource", List.of(source("app", "App", 1), source("web", "Web", 2)));

    private static Map<String, Object> filter(String group, String key, String name, int order) {
        return obj("groupId", group, "id", group + "-" + key, "key", key, "name", name, "value", key, "order", order, "subFilters", List.of());
    }

    /** A user source's users are narrowed by account type and country: its sub-filters name those groups' filters. */
    private static Map<String, Object> source(String key, String name, int order) {
        Map<String, Object> source = filter("usersource", key, name, order);
        source.put("subFilters", List.of(obj("groupId", "accounttype", "values", ids(ACCOUNT_TYPES)), obj("groupId", "country", "values", ids(COUNTRIES))));
        return source;
    }

    private static List<Object> ids(List<Map<String, Object>> filters) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> filter : filters) {
            ids.add(filter.get("id"));
        }
        return ids;
    }

    /** The search (content) filter groups and their filters: the kinds of message body (the search view's filter button). */
    static final List<Map<String, Object>> CONTENT_GROUPS = List.of(obj("key", "messagebodytypes", "order", 1));

    static final Map<String, List<Map<String, Object>>> CONTENT_FILTERS = Map.of(
            "messagebodytypes", List.of(bodyType(1, "Text"), bodyType(2, "Photos"), bodyType(3, "Videos"), bodyType(4, "Audio")));

    private static Map<String, Object> bodyType(int type, String name) {
        return obj("groupId", "messagebodytypes", "id", "messagebodytypes-" + type, "key", String.valueOf(type), "name", name,
                "value", String.valueOf(type), "order", type);
    }

    /** A broadcast as the chat service keeps it: the message the feeds show and the content the details show. */
    static final class Broadcast {
        final String id;
        final User sender;
        volatile List<?> content;
        volatile List<?> filters;
        volatile boolean shareable;
        volatile long timestamp;
        volatile long updatedAt;

        Broadcast(String id, User sender, List<?> content, List<?> filters, boolean shareable, long timestamp) {
            this.id = id;
            this.sender = sender;
            this.content = content;
            this.filters = filters;
            this.shareable = shareable;
            this.timestamp = timestamp;
            this.updatedAt = System.currentTimeMillis();
        }

        Map<String, Object> senderJson() {
            return obj("senderId", sender.userId, "name", sender.name);
        }

        Map<?, ?> first() {
            return content.isEmpty() ? Map.of() : (Map<?, ?>) content.get(0);
        }

        Map<String, Object> message() {
            return obj("id", id, "body", first().get("body"), "sender", senderJson(), "isShareable", shareable,
                    "timestamp", BackendServer.iso(timestamp), "filtersList", filters, "updatedAt", BackendServer.iso(updatedAt),
                    "localizedValue", obj("localeCode", first().get("languageCode")));
        }

        Map<String, Object> details() {
            return obj("id", id, "sender", senderJson(), "timestamp", BackendServer.iso(timestamp), "content", content,
                    "filters", filters, "isShareable", shareable, "localizedValue", obj("localeCode", first().get("languageCode")));
        }

        boolean scheduled() {
            return timestamp > System.currentTimeMillis();
        }
    }

    static void install(BackendServer server) {
        List<Broadcast> broadcasts = new CopyOnWriteArrayList<>();
        User company = server.users.values().iterator().hasNext() ? last(server) : null;
        if (company != null) {
            long now = System.currentTimeMillis();
            broadcasts.add(new Broadcast(UUID.randomUUID().toString(), company,
                    List.of(obj("languageCode", "en", "body", obj("bodyType", 1, "text", "Welcome to Vellalix! The spring campaign starts today."))),
                    List.of(), true, now - 3_600_000L));
            broadcasts.add(new Broadcast(UUID.randomUUID().toString(), company,
                    List.of(obj("languageCode", "en", "body", obj("bodyType", 1, "text", "Team call on Thursday at 18:00."))),
                    List.of(), false, now - 86_400_000L));
            broadcasts.add(new Broadcast(UUID.randomUUID().toString(), company,
                    List.of(obj("languageCode", "en", "body", obj("bodyType", 1, "text", "Midsummer party in Stockholm on Friday!"))),
                    List.of(obj("group", "country", "key", "country", "value", "SE")), false, now - 18_000_000L));
        }
        User anna = server.users.get("anna.berg");
        if (anna != null) {
            long now = System.currentTimeMillis();
            broadcasts.add(new Broadcast(UUID.randomUUID().toString(), anna,
                    List.of(obj("languageCode", "en", "body", obj("bodyType", 1, "text", "Thanks for a great first quarter, team!"))),
                    List.of(), true, now - 7_200_000L));
            broadcasts.add(new Broadcast(UUID.randomUUID().toString(), anna,
                    List.of(obj("languageCode", "en", "body", obj("bodyType", 1, "text", "Webinar on the new product line next week."))),
                    List.of(), false, now + 2 * 86_400_000L));
        }
        KEPT.put(server, broadcasts);
        Map<String, Boolean> muted = new ConcurrentHashMap<>();
        Map<String, List<Object>> subscriptions = new ConcurrentHashMap<>();
        String api = "/api/";

        // the news feed: the sent broadcasts of everyone, newest first, before the asked time; with a country
        // chosen (countryOverride), those sent to all countries or to that one
        server.route("POST", api + "feedNewsFeed", request -> {
            Long before = BackendServer.millis(request.object().get("timestamp"));
            Object country = request.object().get("countryOverride");
            return Response.ok(obj("messages", messages(broadcasts, b -> !b.scheduled() && (before == null || b.timestamp < before)
                    && (country == null || sentTo(b, country.toString())), 20)));
        });
        // the search feed: the sent broadcasts that match the chosen filters (all without filters)
        server.route("POST", api + "searchFeed", request -> {
            Map<String, Object> body = request.object();
            Long before = BackendServer.millis(body.get("timeFilter"));
            List<?> wanted = body.get("filters") instanceof List ? (List<?>) body.get("filters") : List.of();
            return Response.ok(obj("items", messages(broadcasts,
                    b -> !b.scheduled() && (before == null || b.timestamp < before) && matches(b, wanted), 20)));
        });
        // one user's broadcasts (a profile's feed)
        server.route("GET", api + "feedBroadcastMessagesGet", request -> {
            String target = request.param("targetUser");
            Long before = BackendServer.millis(request.param("timestamp"));
            return Response.ok(obj("messages", messages(broadcasts,
                    b -> !b.scheduled() && b.sender.userId.equals(target) && (before == null || b.timestamp < before), take(request, 15))));
        });
        // the user's own sent broadcasts (vapt.v1.mediaUrl) and scheduled ones, the latter soonest first
        server.route("GET", api + "mediaUrl", request -> {
            Long before = BackendServer.millis(request.param("timestamp"));
            return Response.ok(obj("items", messages(broadcasts,
                    b -> !b.scheduled() && b.sender.userId.equals(request.userId()) && (before == null || b.timestamp < before), take(request, 15))));
        });
        server.route("GET", api + "feedScheduledMessages", request -> Response.ok(obj("items", scheduled(broadcasts, request, request.userId()))));
        // the scheduled broadcasts near a time (the schedule and details screens)
        server.route("GET", "/crm/broadcasts/scheduled", request -> Response.ok(scheduled(broadcasts, request, null)));

        server.route("POST", api + "broadcastCreateLocalized", request -> {
            Map<String, Object> body = request.object();
            String id = body.get("messageId") == null ? UUID.randomUUID().toString() : body.get("messageId").toString();
            Long time = BackendServer.millis(body.get("timestamp"));
            broadcasts.removeIf(b -> b.id.equals(id));
            broadcasts.add(new Broadcast(id, sender(server, request), list(resolved(server, body.get("content"))), list(body.get("filters")),
                    Boolean.TRUE.equals(body.get("isShareable")), time == null ? System.currentTimeMillis() : time));
            return Response.ok(obj("id", id));
        });
        server.route("POST", api + "broadcastEditLocalized", request -> {
            Map<String, Object> body = request.object();
            Broadcast broadcast = find(broadcasts, body.get("messageId"));
            if (broadcast == null) {
                return Response.error(404, "No such broadcast");
            }
            broadcast.content = list(resolved(server, body.get("content")));
            broadcast.updatedAt = System.currentTimeMillis();
            return Response.ok(obj("id", broadcast.id));
        });
        server.route("GET", api + "broadcastGetDetails", request -> {
            Broadcast broadcast = find(broadcasts, request.param("messageId"));
            return broadcast == null ? Response.error(404, "No such broadcast") : Response.ok(broadcast.details());
        });
        server.route("POST", api + "feedDeleteMessage", request -> {
            Broadcast broadcast = find(broadcasts, request.object().get("MessageId"));
            if (broadcast == null || !broadcast.sender.userId.equals(request.userId())) {
                return Response.error(404, "No such broadcast of yours");
            }
            broadcasts.remove(broadcast);
            return Response.ok(true);
        });
        for (String key : List.of("enableSharing", "disableSharing")) {
            server.route("POST", api + key, request -> {
                Broadcast broadcast = find(broadcasts, request.object().get("id"));
                if (broadcast == null) {
                    return Response.error(404, "No such broadcast");
                }
                broadcast.shareable = key.equals("enableSharing");
                broadcast.updatedAt = System.currentTimeMillis();
                return Response.ok(obj("id", broadcast.id));
            });
        }
        server.route("POST", api + "feedForwardBroadcastMessage", request -> {
            Object id = request.object().get("shareableMessageId");
            Broadcast broadcast = find(broadcasts, id);
            if (broadcast == null || !broadcast.shareable) {
                return Response.error(400, "This broadcast can't be shared");
            }
            return Response.ok(obj("link", server.baseUrl() + "/shared/" + id));
        });
        server.route("POST", "/crm/broadcasts/reschedule", request -> {
            Map<String, Object> body = request.object();
            Broadcast broadcast = find(broadcasts, body.get("id"));
            if (broadcast == null) {
                return Response.error(404, "No such broadcast");
            }
            broadcast.timestamp = BackendServer.millis(body.get("scheduledDate"));
            broadcast.updatedAt = System.currentTimeMillis();
            return Response.ok(obj("id", broadcast.id, "tenant", "sampletenant"));
        });

        // the system feed: messages from the service itself
        List<Map<String, Object>> system = List.of(
                obj("id", "sys-1", "body", obj("bodyType", 1, "text", "Your monthly report is ready."), "timestamp", BackendServer.iso(System.currentTimeMillis() - 7_200_000L)),
                obj("id", "sys-2", "body", obj("bodyType", 1, "text", "Welcome to Vellalix."), "timestamp", BackendServer.iso(System.currentTimeMillis() - 172_800_000L)));
        server.route("GET", api + "feedSystemFeedGet", request -> Response.ok(obj("messages", BackendServer.page(system, "timestamp", request, 15))));

        server.route("GET", api + "broadcastFilterGroups", request -> Response.ok(obj("filterGroups", FILTER_GROUPS)));
        server.route("GET", api + "broadcastFilters", request -> Response.ok(FILTERS.getOrDefault(request.param("groupId"), List.of())));
        server.route("GET", api + "contentFilterGroups", request -> Response.ok(obj("filterGroups", CONTENT_GROUPS)));
        server.route("GET", api + "contentFilters", request -> Response.ok(CONTENT_FILTERS.getOrDefault(request.param("groupId"), List.of())));

        // notification settings: true means muted
        server.route("GET", api + "notificationSettingsStatus", request -> Response.ok(obj(
                "systemAlerts", obj("push-notification", muted.getOrDefault(request.userId() + "/systemAlerts", false)),
                "broadcasts", obj("push-notification", muted.getOrDefault(request.userId() + "/broadcasts", false)))));
        for (String[] toggle : new String[][]{{"muteBroadcasts", "broadcasts", "true"}, {"unmuteBroadcasts", "broadcasts", "false"},
                {"muteSystemAlerts", "systemAlerts", "true"}, {"unmuteSystemAlerts", "systemAlerts", "false"}}) {
            server.route("POST", api + toggle[0], request -> {
                muted.put(request.userId() + "/" + toggle[1], Boolean.parseBoolean(toggle[2]));
                return Response.ok(obj("id", UUID.randomUUID().toString()));
            });
        }
        // push subscriptions: the device tokens the app subscribes for the user
        for (String key : List.of("fireBaseSubscriptionSubscribe", "pushySubscriptionSubscribe")) {
            server.route("POST", api + key, request -> {
                subscriptions.computeIfAbsent(request.userId(), k -> new CopyOnWriteArrayList<>()).add(request.object().get("token"));
                return Response.ok(true);
            });
        }
        for (String key : List.of("fireBaseSubscriptionUnSubscribe", "pushySubscriptionUnSubscribe")) {
            server.route("POST", api + key, request -> {
                subscriptions.getOrDefault(request.userId(), new ArrayList<>()).remove(request.object().get("token"));
                return Response.ok(true);
            });
        }
        // the media upload (photos, videos, audio, banners): the files' URIs
        server.route("POST", api + "uploadUrl", request -> Contacts.upload(server, request));
    }

    private interface Test {
        boolean holds(Broadcast broadcast);
    }

    private static List<Map<String, Object>> messages(List<Broadcast> broadcasts, Test test, int take) {
        List<Broadcast> found = new ArrayList<>();
        for (Broadcast broadcast : broadcasts) {
            if (test.holds(broadcast)) {
                found.add(broadcast);
            }
        }
        found.sort(Comparator.comparingLong((Broadcast b) -> b.timestamp).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (Broadcast broadcast : found.subList(0, Math.min(take, found.size()))) {
            page.add(broadcast.message());
        }
        return page;
    }

    /** Scheduled broadcasts (of one sender, or of all for null) from the asked time on, soonest first. */
    private static List<Map<String, Object>> scheduled(List<Broadcast> broadcasts, Request request, String senderId) {
        Long from = BackendServer.millis(request.param("timestamp"));
        List<Broadcast> found = new ArrayList<>();
        for (Broadcast broadcast : broadcasts) {
            if (broadcast.scheduled() && (senderId == null || broadcast.sender.userId.equals(senderId))
                    && (from == null || broadcast.timestamp >= from)) {
                found.add(broadcast);
            }
        }
        found.sort(Comparator.comparingLong(b -> b.timestamp));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Broadcast broadcast : found.subList(0, Math.min(take(request, 15), found.size()))) {
            page.add(broadcast.message());
        }
        return page;
    }

    /**
     * A broadcast matches the search filters when it matches one filter of each group asked: for the search view's
     * free text (group "open": a keyword or a #hashtag) when its text or a part's holds the value, for a kind of
     * body ("messagebodytypes") when its body or a part of it is of that type, otherwise when it carries a filter of
     * the same group and value.
     */
    private static boolean matches(Broadcast broadcast, List<?> wanted) {
        Map<Object, Boolean> groups = new java.util.HashMap<>();
        for (Object w : wanted) {
            Map<?, ?> want = (Map<?, ?>) w;
            groups.merge(want.get("type"), matchesOne(broadcast, want), Boolean::logicalOr);
        }
        return !groups.containsValue(false);
    }

    private static boolean matchesOne(Broadcast broadcast, Map<?, ?> want) {
        Object body = broadcast.first().get("body");
        String value = String.valueOf(want.get("value"));
        if ("open".equals(want.get("type"))) {
            return anyPart(body, part -> part.get("text") != null && String.valueOf(part.get("text")).toLowerCase().contains(value.toLowerCase()));
        }
        if ("messagebodytypes".equals(want.get("type"))) {
            // 1 text, 2 photo, 3 video, 4 audio
            return anyPart(body, part -> part.get("bodyType") instanceof Number && String.valueOf(((Number) part.get("bodyType")).intValue()).equals(value));
        }
        for (Object h : broadcast.filters) {
            Map<?, ?> has = (Map<?, ?>) h;
            if (String.valueOf(want.get("type")).equals(String.valueOf(has.get("group"))) && value.equals(String.valueOf(has.get("value")))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the body, or a part of an array body, passes the test. */
    private static boolean anyPart(Object body, java.util.function.Predicate<Map<?, ?>> test) {
        if (!(body instanceof Map)) {
            return false;
        }
        Object parts = ((Map<?, ?>) body).get("body");
        if (parts instanceof List) {
            for (Object part : (List<?>) parts) {
                if (anyPart(part, test)) {
                    return true;
                }
            }
            return false;
        }
        return test.test((Map<?, ?>) body);
    }

    /** Whether the broadcast goes to the country: it names none, or names that one among its country filters. */
    private static boolean sentTo(Broadcast broadcast, String country) {
        boolean named = false;
        for (Object f : broadcast.filters) {
            Map<?, ?> filter = (Map<?, ?>) f;
            if ("country".equalsIgnoreCase(String.valueOf(filter.get("group")))) {
                named = true;
                if (country.equalsIgnoreCase(String.valueOf(filter.get("value")))) {
                    return true;
                }
            }
        }
        return !named;
    }

    private static Broadcast find(List<Broadcast> broadcasts, Object id) {
        for (Broadcast broadcast : broadcasts) {
            if (broadcast.id.equals(String.valueOf(id))) {
                return broadcast;
            }
        }
        return null;
    }

    private static User sender(BackendServer server, Request request) {
        return request.user != null ? request.user : last(server);
    }

    private static User last(BackendServer server) {
        User last = null;
        for (User user : server.users.values()) {
            last = user;
        }
        return last;
    }

    /** The content with its uploaded files' URIs (vapt-file://) as the addresses the feeds give to download them. */
    private static Object resolved(BackendServer server, Object value) {
        if (value instanceof String) {
            return server.resolve((String) value);
        }
        if (value instanceof Map) {
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), resolved(server, entry.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(resolved(server, item));
            }
            return out;
        }
        return value;
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : List.of();
    }

    static int take(Request request, int fallback) {
        String take = request.param("take");
        return take == null ? fallback : Integer.parseInt(take);
    }
}
