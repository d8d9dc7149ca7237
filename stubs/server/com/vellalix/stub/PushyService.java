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
 * The push service the app falls back to when Firebase gives no token (the Pushy SDK): its device registration,
 * served as the SDK's enterprise API on 127.0.0.1. The SDK speaks HTTPS only, so this serves it with the certificate
 * for 127.0.0.1 kept beside it (pushy-localhost.p12); a device trusts it through {@link #clientContext()}.
 */
public final class PushyService implements AutoCloseable {
    private static final char[] PASSWORD = "vellalix".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpsServer server;
    /** The registered devices: their push token and what the SDK sent to register (app, androidId, platform...). */
    public final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();

    private PushyService(HttpsServer server) {
        this.server = server;
        server.createContext("/register", this::register);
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
        String reply;
        int status;
        try (InputStream in = exchange.getRequestBody()) {
            Object body = BackendServer.Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!"POST".equals(exchange.getRequestMethod()) || !(body instanceof Map) || ((Map<?, ?>) body).get("app") == null) {
                status = 400;
                reply = BackendServer.Json.write(BackendServer.Json.obj("error", "Please provide the app's package name."));
            } else {
                @SuppressWarnings("unchecked")
                Map<String, Object> device = (Map<String, Object>) body;
                String token = hex(11);
                devices.put(token, device);
                status = 200;
                reply = BackendServer.Json.write(BackendServer.Json.obj("token", token, "auth", hex(32)));
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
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
