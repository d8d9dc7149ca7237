package com.vellalix.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The push service the app falls back to when Firebase gives no token (the Pushy SDK): the calls the SDK makes when the
 * app registers (POST /register for a new device, POST /devices/auth to check the credentials it kept from an earlier
 * start), served as the SDK's enterprise API on 127.0.0.1. The SDK speaks HTTPS only, so this serves it with the
 * certificate for 127.0.0.1 kept beside it (pushy-localhost.p12); a device trusts it through {@link #clientContext()}.
 */
public final class PushyService implements AutoCloseable {
    private static final char[] PASSWORD = "vellalix".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpsServer server;
    /** The registered devices: their push token, what the SDK sent to register (app, androidId...), their auth key. */
    public final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();

    private PushyService(HttpsServer server) {
        this.server = server;
        server.createContext("/register", this::register);
        server.createContext("/devices/auth", this::authenticate);
    }

    /** Starts the service on a free port of 127.0.0.1. */
    public static PushyService start() throws IOException, GeneralSecurityException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SSLContext context = SSLContext.getInstance("TLS");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(), PASSWORD);
        context.init(keys.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        PushyService service = new PushyService(https);
        https.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread thread = new Thread(r, "pushy-service");
            thread.setDaemon(true);
            return thread;
        }));
        https.start();
        return service;
    }

    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/pushy-localhost.p12"))) {
            store.load(in, PASSWORD);
        }
        return store;
    }

    /** The API endpoint the SDK's enterprise setting takes. */
    public String endpoint() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The MQTT endpoint the SDK's enterprise setting takes (nothing answers it: the socket service stays idle). */
    public String mqttEndpoint() {
        return "ssl://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A TLS context that trusts this service's certificate, as a device configured for it does. */
    public static SSLContext clientContext() throws IOException, GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KeyStore store = keyStore();
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("pushy", store.getCertificate("pushy"));
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context;
    }

    /** POST /register: a new device token and its auth key for the app's device. */
    private void register(HttpExchange exchange) throws IOException {
        Object body = body(exchange);
        if (!"POST".equals(exchange.getRequestMethod()) || !(body instanceof Map) || ((Map<?, ?>) body).get("app") == null) {
            reply(exchange, 400, BackendServer.Json.obj("error", "Please provide the app's package name."));
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> device = (Map<String, Object>) body;
        String token = hex(11);
        String auth = hex(32);
        device.put("auth", auth);
        devices.put(token, device);
        reply(exchange, 200, BackendServer.Json.obj("token", token, "auth", auth));
    }

    /**
     * POST /devices/auth: whether a device's kept token and auth key are those it was registered with; the Android ID
     * sent along is kept for the device.
     */
    private void authenticate(HttpExchange exchange) throws IOException {
        Object body = body(exchange);
        Map<?, ?> request = body instanceof Map ? (Map<?, ?>) body : Map.of();
        Map<String, Object> device = devices.get(String.valueOf(request.get("token")));
        if (!"POST".equals(exchange.getRequestMethod()) || device == null
                || !device.get("auth").equals(request.get("auth"))) {
            reply(exchange, 401, BackendServer.Json.obj("error", "The device's token or auth key is not valid."));
            return;
        }
        if (request.get("androidId") != null) {
            device.put("androidId", request.get("androidId"));
        }
        reply(exchange, 200, BackendServer.Json.obj("success", true));
    }

    private static Object body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return BackendServer.Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = BackendServer.Json.write(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return HexFormat.of().formatHex(random);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
