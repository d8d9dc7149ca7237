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
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that the
 * start and the tests point the app's discovery setting at (SharedPreferences "VellalixAppSharedPref",
 * key "DiscoveryUrl", see VaptSyncService). It serves the discovery document with every address
 * pointing at itself, the identity discovery, the OAuth2 token endpoint (password, refresh_token and
 * client_credentials grants; the users come from users.txt beside this file) and the calls the start
 * makes before the first screen, in the app's shapes: a {result, errors, isSuccess} envelope, camelCase.
 * Each part adds the endpoints of its jobs with {@link #route}.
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
        public final String authorization;
        public User user;
        public boolean clientToken;

        Request(String method, String path, Map<String, String> query, String body, String authorization, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
            this.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded") ? parseQuery(body) : Map.of();
        }
    }

    /** A response: the status and the JSON body. */
    public static final class Response {
        public final int status;
        public final String json;

        public Response(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** A user of users.txt: login, password, user id, display name and e-mail. */
    public static final class User {
        public final String login;
        public final String password;
        public final String userId;
        public final String name;
        public final String email;

        User(String[] fields) {
            this.login = fields[0];
            this.password = fields[1];
            this.userId = fields[2];
            this.name = fields[3];
            this.email = fields[4];
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> openRoutes = new ConcurrentHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> clientTokens = new ConcurrentHashMap<>();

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
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(http);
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

    /** Serves method + path; the call needs a valid bearer token. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Serves method + path to anyone, as discovery and the token endpoint are. */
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

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            String key = exchange.getRequestMethod() + " " + path;
            Request request = new Request(exchange.getRequestMethod(), path, parseQuery(exchange.getRequestURI().getRawQuery()), body,
                    exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestHeaders().getFirst("Content-Type"));
            Handler handler = routes.get(key);
            if (handler == null) {
                response = new Response(404, Json.failure("Not found: " + key));
            } else if (!openRoutes.containsKey(key) && !authenticate(request)) {
                exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer");
                response = new Response(401, Json.failure("Unauthorized"));
            } else {
                response = handler.handle(request);
            }
        } catch (Exception e) {
            response = new Response(500, Json.failure(String.valueOf(e)));
        }
        byte[] bytes = response.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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

    /** A small JSON writer: maps, lists, strings, numbers, booleans and null. */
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
