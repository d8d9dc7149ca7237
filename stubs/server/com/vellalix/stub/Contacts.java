package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Request;
import com.vellalix.stub.BackendServer.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The contacts service (discovery's vapt.v1.baseUrl, here /crm): each user's contacts, their
 * activities, statuses and deletions, the contact templates, the user search and the files. The
 * paths the app's own code names are served as named (/contact, /contact/DeletedContactIds,
 * /contact/activities, /contact/SendActivity, /contact/ChangeStatus, /file/post,
 * /api/contacts/templates/generate); the others are the paths the rebuilt calls chose.
 */
final class Contacts {
    private Contacts() {
    }

    /** The status catalogue: how far a lead has come, with its colour; a new contact is "Not Contacted". */
    static final List<Map<String, Object>> STATUSES = List.of(
            status("Not Contacted", "Not Contacted", "#9B9B9B"),
            status("Contacted", "Contacted", "#4A90E2"),
            status("Engaged", "Engaged", "#F5A623"),
            status("Joined", "Joined", "#7ED321"));

    private static Map<String, Object> status(String translation, String value, String color) {
        return obj("translation", translation, "value", value, "color", color, "updatedAt", BackendServer.iso(0));
    }

    /** What the contacts service keeps: per user, contacts by id, deletions and activities. */
    static final class State {
        final Map<String, Map<String, Map<String, Object>>> contacts = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> deleted = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> activities = new ConcurrentHashMap<>();

        Map<String, Map<String, Object>> of(Request request) {
            return contacts.computeIfAbsent(request.userId(), id -> new LinkedHashMap<>());
        }
    }

    /** Each running server's contacts, for the community's cards. */
    private static final Map<BackendServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The e-mail addresses of the user's contacts on the server. */
    static Set<Object> emails(BackendServer server, String userId) {
        Set<Object> emails = new HashSet<>();
        State state = STATES.get(server);
        synchronized (state) {
            for (Map<String, Object> contact : state.contacts.getOrDefault(userId, Map.of()).values()) {
                emails.add(contact.get("email"));
            }
        }
        return emails;
    }

    static void install(BackendServer server) {
        State state = new State();
        STATES.put(server, state);
        String crm = "/crm";

        // the contacts sync: a page of the user's contacts, those changed since syncStartDate when it is given
        server.route("POST", crm + "/contact", request -> {
            Map<String, Object> body = request.object();
            Map<?, ?> paging = (Map<?, ?>) body.get("paging");
            Long since = BackendServer.millis(body.get("syncStartDate"));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> contact : state.of(request).values()) {
                    if (since == null || BackendServer.millis(contact.get("updatedAt")) >= since) {
                        all.add(contact);
                    }
                }
            }
            return Response.ok(slice(all, paging, "records"));
        });
        server.route("POST", crm + "/contact/DeletedContactIds", request -> {
            Map<String, Object> body = request.object();
            Long since = BackendServer.millis(body.get("modifiedAfter"));
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> gone : state.deleted.getOrDefault(request.userId(), List.of())) {
                if (since == null || (Long) gone.get("at") >= since) {
                    ids.add(gone.get("id"));
                }
            }
            return Response.ok(slice(ids, (Map<?, ?>) body.get("paging"), "records"));
        });
        server.route("POST", crm + "/contact/create", request -> {
            Map<String, Object> body = request.object();
            Map<?, ?> name = body.get("name") instanceof Map ? (Map<?, ?>) body.get("name") : Map.of();
            String id = UUID.randomUUID().toString();
            long now = System.currentTimeMillis();
            Map<String, Object> contact = obj("contactId", id,
                    "givenName", name.get("firstName") != null ? name.get("firstName") : name.get("name"),
                    "familyName", name.get("lastName"), "email", body.get("email"), "avatarUri", body.get("avatarUri"),
                    "phoneNumber", body.get("phoneNumber"), "address", body.get("address"), "source", body.get("source"),
                    "status", statusOf(body.get("status")), "dateCreated", BackendServer.iso(now), "updatedAt", BackendServer.iso(now),
                    "customClaims", body.get("customClaims") == null ? List.of() : body.get("customClaims"));
            synchronized (state) {
                state.of(request).put(id, contact);
            }
            return Response.ok(obj("contactId", id));
        });
        server.route("GET", crm + "/contact/statuses", request -> Response.ok(STATUSES));
        server.route("GET", crm + "/contact/*", request -> {
            Map<String, Object> contact = state.of(request).get(request.params.get(0));
            return contact == null ? Response.error(404, "No such contact") : Response.ok(contact);
        });
        server.route("DELETE", crm + "/contact/*", request -> {
            String id = request.params.get(0);
            synchronized (state) {
                if (state.of(request).remove(id) == null) {
                    return Response.error(404, "No such contact");
                }
                state.deleted.computeIfAbsent(request.userId(), k -> new ArrayList<>()).add(obj("id", id, "at", System.currentTimeMillis()));
            }
            return Response.ok(id);
        });
        // the edits of one field: {isSuccess}, not enveloped, as ChangeStatus answers
        edit(server, state, crm + "/contact/ChangeStatus", "status", body -> statusOf(body.get("status")));
        edit(server, state, crm + "/contact/ChangeEmail", "email", body -> body.get("email"));
        edit(server, state, crm + "/contact/ChangePhone", "phoneNumber", body -> body.get("phoneNumber"));
        edit(server, state, crm + "/contact/ChangeAddress", "address", body -> body.get("address"));
        edit(server, state, crm + "/contact/ChangeAvatar", "avatarUri", body -> body.get("avatarUri"));
        server.route("POST", crm + "/contact/ChangeName", request -> {
            Map<String, Object> body = request.object();
            Map<?, ?> name = body.get("name") instanceof Map ? (Map<?, ?>) body.get("name") : Map.of();
            return change(state, request, (String) body.get("contactId"), obj("givenName", name.get("firstName"), "familyName", name.get("lastName")));
        });
        for (String[] field : new String[][]{{"email", "email"}, {"phone", "phoneNumber"}, {"address", "address"}}) {
            server.route("DELETE", crm + "/contact/*/" + field[0], request -> {
                Map<String, Object> cleared = new LinkedHashMap<>();
                cleared.put(field[1], null);
                return change(state, request, request.params.get(0), cleared);
            });
        }
        server.route("POST", crm + "/contact/TrackingCode", request -> {
            String id = (String) request.object().get("contactId");
            Map<String, Object> contact = state.of(request).get(id);
            if (contact == null) {
                return Response.error(404, "No such contact");
            }
            synchronized (state) {
                contact.putIfAbsent("trackingCode", null);
                if (contact.get("trackingCode") == null) {
                    contact.put("trackingCode", "TC-" + id.substring(0, 8));
                }
            }
            return Response.ok(obj("trackingCode", contact.get("trackingCode")));
        });

        // a contact's activities: those changed since modifiedAfter, and the notes the user adds
        server.route("POST", crm + "/contact/activities", request -> {
            Map<String, Object> body = request.object();
            Long since = BackendServer.millis(body.get("modifiedAfter"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> activity : state.activities.getOrDefault(key(request, body.get("contactId")), List.of())) {
                if (since == null || BackendServer.millis(activity.get("updatedAt")) >= since) {
                    result.add(activity);
                }
            }
            return Response.ok(obj("activities", result));
        });
        server.route("POST", crm + "/contact/SendActivity", request -> {
            Map<String, Object> body = request.object();
            Map<?, ?> sent = (Map<?, ?>) body.get("body");
            String id = UUID.randomUUID().toString();
            String now = BackendServer.iso(System.currentTimeMillis());
            Map<String, Object> activity = obj("activityId", id, "contactId", body.get("contactId"),
                    "body", obj("bodyType", 1, "text", sent == null ? "" : sent.get("text")), "sentDate", now,
                    "senderId", request.userId(), "updatedAt", now, "source", body.get("source") == null ? "Android" : body.get("source"));
            state.activities.computeIfAbsent(key(request, body.get("contactId")), k -> new ArrayList<>()).add(activity);
            return Response.ok(obj("activityId", id));
        });

        // the engage message templates for a contact: invite, enroll and follow-up, in the asked delivery type, each in its languages
        server.route("POST", crm + "/api/contacts/templates/generate", request -> {
            Map<String, Object> body = request.object();
            Map<?, ?> contact = body.get("contact") instanceof Map ? (Map<?, ?>) body.get("contact") : Map.of();
            Object given = contact.get("givenName") == null ? "" : contact.get("givenName");
            List<Map<String, Object>> templates = new ArrayList<>();
            for (String type : List.of("ContactInvite", "ContactEnroll", "ContactFollowUp")) {
                String name = type.substring("Contact".length()).toLowerCase();
                templates.add(obj("templateType", type, "deliveryType", body.get("deliveryType"),
                        "content", List.of(obj("language", "en", "templateName", name,
                                "body", "Hi " + given + ", here is my " + name + " link.", "subject", "A note from Vellalix"))));
            }
            return Response.ok(templates);
        });

        // the user search (customers, branch picker): the users of users.txt whose names hold the term; with a filter
        // (customer, promoter) those of that membership in the caller's community (below the caller in the sponsor tree)
        server.route("GET", crm + "/users/search", request -> {
            String term = request.param("term") == null ? "" : request.param("term").toLowerCase();
            String filter = request.param("filter");
            List<Map<String, Object>> found = new ArrayList<>();
            for (BackendServer.User user : server.users.values()) {
                if (user.name.toLowerCase().contains(term) && (filter == null
                        || filter.equalsIgnoreCase(user.membership) && Community.depth(server, user, request.userId()) > 0)) {
                    found.add(obj("id", user.userId, "displayName", user.name, "referrerCode", "REF" + user.userId));
                }
            }
            int skip = request.param("skip") == null ? 0 : Integer.parseInt(request.param("skip"));
            int take = request.param("take") == null ? 40 : Integer.parseInt(request.param("take"));
            List<Map<String, Object>> records = found.subList(Math.min(skip, found.size()), Math.min(skip + take, found.size()));
            return Response.ok(obj("paging", obj("size", take, "skipped", skip, "total", found.size()), "records", records));
        });

        // files: an upload answers the files' (unresolved) URIs, resolve turns them into addresses to download
        server.route("POST", crm + "/file/post", request -> upload(server, request));
        server.route("POST", crm + "/file/resolve", request -> {
            List<Map<String, Object>> resolved = new ArrayList<>();
            Object uris = request.object().get("uris");
            for (Object uri : uris instanceof List ? (List<?>) uris : List.of()) {
                resolved.add(obj("unresolvedUri", uri, "resolvedUri", server.resolve(uri.toString())));
            }
            return Response.ok(resolved);
        });
        server.openRoute("GET", "/files/*", request -> file(server, request));
        server.openRoute("HEAD", "/files/*", request -> file(server, request));
    }

    /** Keeps each part of a multipart upload and answers {uris}. */
    static Response upload(BackendServer server, Request request) {
        List<Object> uris = new ArrayList<>();
        for (Map<String, Object> part : BackendServer.multipart(request)) {
            uris.add(server.keepFile((byte[]) part.get("bytes"), (String) part.get("type")));
        }
        return Response.ok(obj("uris", uris));
    }

    private static Response file(BackendServer server, Request request) {
        BackendServer.Blob blob = server.files.get(request.params.get(0));
        return blob == null ? Response.error(404, "No such file") : new Response(200, blob.bytes, blob.type);
    }

    private interface Value {
        Object of(Map<String, Object> body);
    }

    private static void edit(BackendServer server, State state, String path, String field, Value value) {
        server.route("POST", path, request -> {
            Map<String, Object> body = request.object();
            Map<String, Object> changed = new LinkedHashMap<>();
            changed.put(field, value.of(body));
            return change(state, request, (String) body.get("contactId"), changed);
        });
    }

    /** Changes fields of the user's contact and its time; {isSuccess: false} when there is no such contact. */
    private static Response change(State state, Request request, String contactId, Map<String, Object> fields) {
        synchronized (state) {
            Map<String, Object> contact = contactId == null ? null : state.of(request).get(contactId);
            if (contact == null) {
                return new Response(404, BackendServer.Json.write(obj("isSuccess", false)));
            }
            contact.putAll(fields);
            contact.put("updatedAt", BackendServer.iso(System.currentTimeMillis()));
        }
        return Response.bare(obj("isSuccess", true));
    }

    private static Map<String, Object> statusOf(Object value) {
        for (Map<String, Object> status : STATUSES) {
            if (status.get("value").equals(value)) {
                return status;
            }
        }
        return null;
    }

    private static String key(Request request, Object contactId) {
        return request.userId() + "/" + contactId;
    }

    /** {skippedRecords, pageSize, total, records} of the page the request's paging asks for. */
    private static Map<String, Object> slice(List<?> all, Map<?, ?> paging, String field) {
        int skip = paging == null || paging.get("skipRecords") == null ? 0 : ((Number) paging.get("skipRecords")).intValue();
        int size = paging == null || paging.get("pageSize") == null ? 500 : ((Number) paging.get("pageSize")).intValue();
        List<?> records = all.subList(Math.min(skip, all.size()), Math.min(skip + size, all.size()));
        return obj("skippedRecords", skip, "pageSize", size, "total", all.size(), field, records);
    }
}
