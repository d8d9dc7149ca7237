package com.vellalix.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that the
 * start and the tests point the app's discovery setting at (SharedPreferences "VellalixAppSharedPref",
 * key "DiscoveryUrl", see VaptSyncService). It serves the discovery document with every address
 * pointing at itself, the identity discovery, the OAuth2 token endpoint (password, refresh_token and
 * client_credentials grants; the users come from users.txt beside this file) and the calls of the
 * app's jobs, in the app's shapes: a {result, errors, isSuccess} envelope, camelCase, times as ISO-8601
 * text. It keeps what it is sent (contacts, broadcasts, campaigns, stories, banners, audiences,
 * files...) in memory, so reads return what was written. Session, Contacts, Broadcasts, Content and
 * Community add the routes, one area each.
 */
public final class BackendServer implements AutoCloseable {

    /** The Basic credentials the app sends to the token endpoint: base64 of CLIENT_ID:CLIENT_SECRET. */
    static final String CLIENT_AUTHORIZATION =
            "Basic " + Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));

    /** A request as the handlers see it; user is the signed-in user of a bearer token, else null. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        public final byte[] raw;
        public final String contentType;
        public final String authorization;
        /** The path segments a route's "*" matched, in order. */
        public final List<String> params = new ArrayList<>();
        public User user;
        public boolean clientToken;

        Request(String method, String path, Map<String, String> query, byte[] raw, String authorization, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.authorization = authorization;
            this.contentType = contentType;
            this.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded") ? parseQuery(body) : Map.of();
        }

        /** The JSON body as maps, lists, strings, numbers and booleans. */
        public Object json() {
            return Json.parse(body);
        }

        /** The JSON body, an object. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> object() {
            Object value = json();
            return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
        }

        /** A query parameter, whatever the case of its name (the ad banner calls capitalise theirs). */
        public String param(String name) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return null;
        }

        /** The signed-in user's id (the app's own token for pre-login calls has none). */
        public String userId() {
            return user == null ? "" : user.userId;
        }
    }

    /** A response: the status and the JSON body, or bytes of a content type (uploaded files). */
    public static final class Response {
        public final int status;
        public final String json;
        final byte[] bytes;
        final String contentType;

        public Response(int status, String json) {
            this(status, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        Response(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.json = contentType.startsWith("application/json") ? new String(bytes, StandardCharsets.UTF_8) : "";
            this.bytes = bytes;
            this.contentType = contentType;
        }

        /** 200 with the result in the app's envelope. */
        public static Response ok(Object result) {
            return new Response(200, Json.success(result));
        }

        /** 200 with the value as it is, not enveloped (the calls the app reads bare). */
        public static Response bare(Object value) {
            return new Response(200, Json.write(value));
        }

        /** A failed call: the status and the envelope with its error text. */
        public static Response error(int status, String error) {
            return new Response(status, Json.failure(error));
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /**
     * A user of users.txt: login, password, user id, display name, e-mail, then sponsor, rank, membership and how many
     * days ago the user joined (each or null).
     */
    public static final class User {
        public final String login;
        public final String password;
        public final String userId;
        public final String name;
        public final String email;
        public final String sponsorId;
        public final String rank;
        public final String membership;
        public final Integer joinedDaysAgo;

        User(String[] fields) {
            this.login = fields[0];
            this.password = fields[1];
            this.userId = fields[2];
            this.name = fields[3];
            this.email = fields[4];
            this.sponsorId = fields.length > 5 && !fields[5].isEmpty() ? fields[5] : null;
            this.rank = fields.length > 6 && !fields[6].isEmpty() ? fields[6] : null;
            this.membership = fields.length > 7 && !fields[7].isEmpty() ? fields[7] : null;
            this.joinedDaysAgo = fields.length > 8 && !fields[8].isEmpty() ? Integer.valueOf(fields[8]) : null;
        }
    }

    /** An uploaded file: its bytes and content type. */
    static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<String[]> patterns = new CopyOnWriteArrayList<>();
    private final Map<String, Boolean> openRoutes = new ConcurrentHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> clientTokens = new ConcurrentHashMap<>();
    final Map<String, Blob> files = new ConcurrentHashMap<>();

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        for (String line : Files.readAllLines(Paths.get("stubs/server/users.txt"), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                User user = new User(line.split("\\|"));
                users.put(user.login, user);
            }
        }
        server.createContext("/", this::serve);
        Session.install(this);
        Contacts.install(this);
        Broadcasts.install(this);
        Content.install(this);
        Community.install(this);
        Actions.install(this);
        Settings.install(this);
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(http);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
        return backend;
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address the app's discovery setting takes. */
    public String discoveryUrl() {
        return baseUrl() + "/Vapt/DiscoveryV2";
    }

    /** The contacts service's base URL (discovery's vapt.v1.baseUrl), to which the app adds its paths. */
    public String crmUrl() {
        return baseUrl() + "/crm";
    }

    /** Serves method + path (a "*" segment matches any one segment); the call needs a valid bearer token. */
    public void route(String method, String path, Handler handler) {
        String key = method + " " + path;
        routes.put(key, handler);
        if (path.contains("*")) {
            patterns.removeIf(p -> p[0].equals(key));
            patterns.add(new String[]{key, method, path});
        }
    }

    /** Serves method + path to anyone, as discovery, the token endpoint and the uploaded files are. */
    public void openRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        openRoutes.put(method + " " + path, Boolean.TRUE);
    }

    /** Makes every access token issued so far invalid, as their expiry would; refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.clear();
        clientTokens.clear();
    }

    /** Issues a new access token for the user (or for the app itself when user is null). */
    String issueAccessToken(User user) {
        String token = UUID.randomUUID().toString();
        if (user == null) {
            clientTokens.put(token, Boolean.TRUE);
        } else {
            accessTokens.put(token, user);
        }
        return token;
    }

    String issueRefreshToken(User user) {
        String token = UUID.randomUUID().toString();
        refreshTokens.put(token, user);
        return token;
    }

    User userOfAccessToken(String token) {
        return accessTokens.get(token);
    }

    User userOfRefreshToken(String token) {
        return refreshTokens.get(token);
    }

    /** The user with this id, or null. */
    User userById(String userId) {
        for (User user : users.values()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** Keeps an uploaded file; its (unresolved) URI is what the upload calls answer. */
    String keepFile(byte[] bytes, String type) {
        String id = UUID.randomUUID().toString();
        files.put(id, new Blob(bytes, type == null ? "application/octet-stream" : type));
        return "vapt-file://" + id;
    }

    /** The address the app downloads an uploaded file from (the resolved URI). */
    String resolve(String uri) {
        return uri.startsWith("vapt-file://") ? baseUrl() + "/files/" + uri.substring("vapt-file://".length()) : uri;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        String method = exchange.getRequestMethod();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()), raw,
                    exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestHeaders().getFirst("Content-Type"));
            String key = match(method, path, request);
            Handler handler = key == null ? null : routes.get(key);
            if (handler == null) {
                response = Response.error(404, "Not found: " + method + " " + path);
            } else if (!openRoutes.containsKey(key) && !authenticate(request)) {
                exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer");
                response = Response.error(401, "Unauthorized");
            } else {
                response = handler.handle(request);
            }
        } catch (Exception e) {
            response = Response.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().add("Content-Type", response.contentType);
        if ("HEAD".equals(method)) {
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(response.bytes.length));
            exchange.sendResponseHeaders(response.status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(response.status, response.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.bytes);
        }
    }

    /** The route key for the request, an exact one first, else the first pattern that fits. */
    private String match(String method, String path, Request request) {
        if (routes.containsKey(method + " " + path)) {
            return method + " " + path;
        }
        String[] segments = path.split("/");
        for (String[] pattern : patterns) {
            if (!pattern[1].equals(method)) {
                continue;
            }
            String[] want = pattern[2].split("/");
            if (want.length != segments.length) {
                continue;
            }
            List<String> params = new ArrayList<>();
            boolean fits = true;
            for (int i = 0; i < want.length && fits; i++) {
                if (want[i].equals("*")) {
                    params.add(URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
                } else {
                    fits = want[i].equals(segments[i]);
                }
            }
            if (fits) {
                request.params.addAll(params);
                return pattern[0];
            }
        }
        return null;
    }

    private boolean authenticate(Request request) {
        String auth = request.authorization;
        if (auth == null || !auth.startsWith("Bearer ")) {
            return false;
        }
        String token = auth.substring("Bearer ".length()).trim();
        request.user = accessTokens.get(token);
        request.clientToken = clientTokens.containsKey(token);
        return request.user != null || request.clientToken;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** The parts of a multipart/form-data body: name, file name, content type and bytes of each. */
    static List<Map<String, Object>> multipart(Request request) {
        List<Map<String, Object>> parts = new ArrayList<>();
        String type = request.contentType == null ? "" : request.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps bytes to chars one to one, so the file bytes come back unchanged
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Map<String, Object> part = new LinkedHashMap<>();
            for (String header : headers.split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.put("name", attribute(header, "name"));
                    part.put("filename", attribute(header, "filename"));
                } else if (lower.startsWith("content-type:")) {
                    part.put("type", header.substring("content-type:".length()).trim());
                }
            }
            part.put("bytes", content.getBytes(StandardCharsets.ISO_8859_1));
            parts.add(part);
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    /** A time as the app writes and reads it: ISO-8601 in UTC. */
    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    /** A time the app sent: ISO-8601 text or epoch milliseconds; null for none. */
    static Long millis(Object value) {
        if (value == null || value.toString().isEmpty()) {
            return null;
        }
        String text = value.toString();
        if (text.matches("-?\\d+")) {
            return Long.parseLong(text);
        }
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (Exception noOffset) {
            return java.time.LocalDateTime.parse(text).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        }
    }

    /**
     * One page of a list that is newest first by the time field: the items older than the request's
     * timestamp (all for none), at most take of them.
     */
    static List<Map<String, Object>> page(List<Map<String, Object>> items, String timeField, Request request, int take) {
        Long before = millis(request.param("timestamp"));
        String takeText = request.param("take");
        int limit = takeText == null ? take : Integer.parseInt(takeText);
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((Map<String, Object> item) -> time(item, timeField)).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> item : sorted) {
            if (page.size() < limit && (before == null || time(item, timeField) < before)) {
                page.add(item);
            }
        }
        return page;
    }

    private static long time(Map<String, Object> item, String field) {
        Long millis = millis(item.get(field));
        return millis == null ? 0L : millis;
    }

    /** A small JSON writer and reader: maps, lists, strings, numbers, booleans and null. */
    public static final class Json {
        private Json() {
        }

        /** A map from alternating keys and values, in order. */
        public static Map<String, Object> obj(Object... keysAndValues) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return map;
        }

        /** The app's envelope around a successful result. */
        public static String success(Object result) {
            return write(obj("result", result, "errors", null, "isSuccess", true));
        }

        /** The app's envelope of a failed call, with its error text. */
        public static String failure(String error) {
            return write(obj("result", null, "errors", List.of(error), "isSuccess", false, "error", error));
        }

        public static String write(Object value) {
            StringBuilder out = new StringBuilder();
            append(out, value);
            return out.toString();
        }

        private static void append(StringBuilder out, Object value) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                String sep = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(sep);
                    append(out, String.valueOf(entry.getKey()));
                    out.append(':');
                    append(out, entry.getValue());
                    sep = ",";
                }
                out.append('}');
            } else if (value instanceof Iterable) {
                out.append('[');
                String sep = "";
                for (Object item : (Iterable<?>) value) {
                    out.append(sep);
                    append(out, item);
                    sep = ",";
                }
                out.append(']');
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            }
        }

        /** Reads JSON text: objects as ordered maps, arrays as lists, integers as Long. */
        public static Object parse(String text) {
            if (text == null || text.isBlank()) {
                return null;
            }
            int[] at = {0};
            return read(text, at);
        }

        private static Object read(String s, int[] at) {
            skip(s, at);
            char c = s.charAt(at[0]);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at[0]++;
                skip(s, at);
                if (s.charAt(at[0]) == '}') {
                    at[0]++;
                    return map;
                }
                while (true) {
                    skip(s, at);
                    String key = (String) read(s, at);
                    skip(s, at);
                    at[0]++; // ':'
                    map.put(key, read(s, at));
                    skip(s, at);
                    if (s.charAt(at[0]++) == '}') {
                        return map;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at[0]++;
                skip(s, at);
                if (s.charAt(at[0]) == ']') {
                    at[0]++;
                    return list;
                }
                while (true) {
                    list.add(read(s, at));
                    skip(s, at);
                    if (s.charAt(at[0]++) == ']') {
                        return list;
                    }
                }
            }
            if (c == '"') {
                StringBuilder out = new StringBuilder();
                at[0]++;
                while (s.charAt(at[0]) != '"') {
                    char ch = s.charAt(at[0]++);
                    if (ch == '\\') {
                        char esc = s.charAt(at[0]++);
                        switch (esc) {
                            case 'n': out.append('\n'); break;
                            case 't': out.append('\t'); break;
                            case 'r': out.append('\r'); break;
                            case 'b': out.append('\b'); break;
                            case 'f': out.append('\f'); break;
                            case 'u': out.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16)); at[0] += 4; break;
                            default: out.append(esc);
                        }
                    } else {
                        out.append(ch);
                    }
                }
                at[0]++;
                return out.toString();
            }
            int start = at[0];
            while (at[0] < s.length() && ",}] \n\r\t".indexOf(s.charAt(at[0])) < 0) {
                at[0]++;
            }
            String word = s.substring(start, at[0]);
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return word.matches("-?\\d+") ? (Object) Long.parseLong(word) : (Object) Double.parseDouble(word);
            }
        }

        private static void skip(String s, int[] at) {
            while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) {
                at[0]++;
            }
        }
    }

    /** The discovery document's keys of one section, each an address on this server. */
    static Map<String, Object> addresses(String base, List<String> keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, base + "/api/" + key);
        }
        return map;
    }

    static List<String> list(String spaceSeparated) {
        return new ArrayList<>(List.of(spaceSeparated.trim().split("\\s+")));
    }
}
