/*
 * Stand-in for the app's own sign-in backend (the auth API behind https://app-api.example), which
 * can't be had here. It answers the three calls of the app's auth.AuthApi on 127.0.0.1 with a port
 * chosen at start:
 *   POST /verify-phone-number {phone_number, send_type}  -> issues a random 6-digit code for the
 *        number, keeps it and prints it to stdout (it sends no SMS and places no call);
 *   POST /verify-code {phone_number, verification_code}  -> checks the code; answers
 *        {app_id, access_token, expiration_date} (ISO-8601 with offset);
 *   POST /refresh-token {app_id}                         -> a new {access_token, expiration_date},
 *        404 when the app id is unknown (the app reads that as ApiError.UserNotFound).
 * Other errors answer 400 with {"message": ...}. Point the app at it with the system property
 * app.api.baseUrl = baseUrl().  Run alone: java authstub.AuthApiStandIn [port]
 * With the environment variable AUTH_STAND_IN_SEED set, codes and tokens come from a generator
 * seeded with it, so a second start with the same actions is given the same codes (the start
 * command reads its actions before the first code is issued).
 */
package authstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AuthApiStandIn {
    /** How long an issued access token stays valid. */
    public static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final Random random = System.getenv("AUTH_STAND_IN_SEED") == null ? new SecureRandom()
            : new Random(Long.parseLong(System.getenv("AUTH_STAND_IN_SEED")));
    /** phone number -> the code last issued for it */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** phone number -> the send type of the last code request */
    private final Map<String, String> sendTypes = new ConcurrentHashMap<>();
    /** phone number -> app id (one per number, kept across logins) */
    private final Map<String, String> appIds = new ConcurrentHashMap<>();
    /** app id -> the access token last issued */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private AuthApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/verify-phone-number", this::verifyPhoneNumber);
        server.createContext("/verify-code", this::verifyCode);
        server.createContext("/refresh-token", this::refreshToken);
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static AuthApiStandIn start() throws IOException {
        return start(0);
    }

    public static AuthApiStandIn start(int port) throws IOException {
        AuthApiStandIn standIn = new AuthApiStandIn(port);
        standIn.server.start();
        log("listening on " + standIn.baseUrl());
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL for app.api.baseUrl, with the trailing slash Retrofit wants. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The code last issued for a number (what the SMS would have carried), or null. */
    public String lastCode(String phoneNumber) {
        return codes.get(phoneNumber);
    }

    /** The send type ("sms" / "call") of the last code request for a number, or null. */
    public String lastSendType(String phoneNumber) {
        return sendTypes.get(phoneNumber);
    }

    /** The app id given to a number at its first login, or null. */
    public String appIdOf(String phoneNumber) {
        return appIds.get(phoneNumber);
    }

    public void stop() {
        server.stop(0);
    }

    private void verifyPhoneNumber(HttpExchange exchange) throws IOException {
        String body = readBody(exchange);
        if (body == null) return;
        String phoneNumber = field(body, "phone_number");
        String sendType = field(body, "send_type");
        if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9]{10,15}")) {
            error(exchange, 400, "invalid phone number");
            return;
        }
        if (!"sms".equals(sendType) && !"call".equals(sendType)) {
            error(exchange, 400, "invalid send type");
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phoneNumber, code);
        sendTypes.put(phoneNumber, sendType);
        log("verification code for " + phoneNumber + " (" + sendType + "): " + code);
        respond(exchange, 200, "{}");
    }

    private void verifyCode(HttpExchange exchange) throws IOException {
        String body = readBody(exchange);
        if (body == null) return;
        String phoneNumber = field(body, "phone_number");
        String code = field(body, "verification_code");
        String issued = phoneNumber == null ? null : codes.get(phoneNumber);
        if (issued == null || !issued.equals(code)) {
            log("wrong verification code for " + phoneNumber);
            error(exchange, 400, "invalid verification code");
            return;
        }
        codes.remove(phoneNumber);
        String appId = appIds.computeIfAbsent(phoneNumber, n -> UUID.randomUUID().toString());
        String token = newToken(appId);
        log("login of " + phoneNumber + " as app id " + appId);
        respond(exchange, 200, "{\"app_id\":\"" + appId + "\",\"access_token\":\"" + token
                + "\",\"expiration_date\":\"" + expirationDate() + "\"}");
    }

    private void refreshToken(HttpExchange exchange) throws IOException {
        String body = readBody(exchange);
        if (body == null) return;
        String appId = field(body, "app_id");
        if (appId == null || !tokens.containsKey(appId)) {
            log("refresh for unknown app id " + appId);
            error(exchange, 404, "user not found");
            return;
        }
        String token = newToken(appId);
        log("token refreshed for app id " + appId);
        respond(exchange, 200, "{\"access_token\":\"" + token + "\",\"expiration_date\":\"" + expirationDate() + "\"}");
    }

    private String newToken(String appId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        tokens.put(appId, sb.toString());
        return sb.toString();
    }

    private static String expirationDate() {
        return OffsetDateTime.now(ZoneOffset.UTC).plusSeconds(TOKEN_LIFETIME_SECONDS).withNano(0).toString();
    }

    /** The request body for a POST, or null after answering 405 to anything else. */
    private static String readBody(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "POST only");
            return null;
        }
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A string field of a flat JSON object (the app's request bodies are flat), or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : null;
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        respond(exchange, status, "{\"message\":\"" + message + "\"}");
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(String message) {
        System.out.println("[auth-stand-in] " + message);
        System.out.flush();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }
}
