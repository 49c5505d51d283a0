/*
 * Stand-in for the servers the app talks to, for runs and tests on this machine: SplatNet 2
 * (app.splatoon2.nintendo.net), the app's schedule and gear relays (schedule-api.example,
 * widget-api.example) and the Nintendo account sign-in steps that IkaLogin calls. A plain stand-in,
 * not a rebuilt service: it serves the JSON files of its data folder (never writes there) and keeps
 * what it is sent (orders, issued sessions, the request log) in memory.
 *
 * Data folder: schedule.json ({"schedule":{regular,gachi,league},"coop":{schedules,details}}, the
 * relay's shape), merchandises.json ({"merchandises":[...]}, SplatNet's onlineshop shape),
 * results/<battle_number>.json and coop_results/<job_id>.json (SplatNet's detail shapes; the lists
 * are built from them, newest first), users.json ([{code?, nsa_id, unique_id, nickname,
 * thumbnail_url}], who signs in). sample/ holds a small one.
 *
 * Pictures: a GET of an /images/... path on SplatNet, or of any path on img.example (the users'
 * thumbnail_url), is answered with a placeholder PNG that the server makes itself: one solid square,
 * its colour taken from the path, so that different pictures are told apart.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    /** Header the client helper (StandIn.kt) sets to the host the app asked for. */
    public static final String HOST_HEADER = "X-Standin-Host";
    /** Lifetime of an iksm_session, in seconds (sent as Max-Age). */
    public static final int SESSION_MAX_AGE = 86400;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final File mDir;
    private HttpServer mServer;
    private ExecutorService mExecutor;
    /** iksm_session value -> index of the user in users.json */
    private final Map<String, Integer> mSessions = new ConcurrentHashMap<>();
    private final List<String> mOrders = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> mRequests = Collections.synchronizedList(new ArrayList<String>());
    /** session_token_code -> the S256 code challenge of the authorize request that issued it */
    private final Map<String, String> mChallenges = new ConcurrentHashMap<>();
    private volatile JsonObject mOrdered = null;

    public StandInServer(File dataDir) {
        mDir = dataDir;
    }

    /** Starts on 127.0.0.1 with a free port and returns the port. */
    public int start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mExecutor = Executors.newCachedThreadPool();
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mServer.start();
        return port();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** Gear ids ordered through /api/onlineshop/order/{id}, oldest first. */
    public List<String> orders() {
        synchronized (mOrders) {
            return new ArrayList<>(mOrders);
        }
    }

    /** Every request received, as "METHOD host /path?query", oldest first. */
    public List<String> requests() {
        synchronized (mRequests) {
            return new ArrayList<>(mRequests);
        }
    }

    /** Issues an iksm_session for users.json's user number {@code user}, as a sign-in would. */
    public String issueSession(int user) {
        String session = UUID.randomUUID().toString().replace("-", "");
        // The server never drops an issued session: Max-Age reaches only the client, and mSessions
        // keeps the value until the server stops, where a real site ends the session after that
        // time.
        mSessions.put(session, user);
        return session;
    }

    /**
     * The login page's part, which never loads under Robolectric: binds the session_token_code that it
     * issues to the code challenge of its authorize request, so that only the matching verifier
     * redeems it.
     */
    public void bindCode(String code, String challenge) {
        mChallenges.put(code, challenge);
    }

    // ---- dispatch ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            String host = ex.getRequestHeaders().getFirst(HOST_HEADER);
            mRequests.add(method + " " + host + " " + path + (query != null ? "?" + query : ""));
            String body = readBody(ex.getRequestBody());

            if (path.equals("/ika2/api")) {
                relay(ex, body);
            } else if (path.startsWith("/connect/1.0.0/api/")) {
                accounts(ex, path, body);
            } else if (path.equals("/v1/Account/Login")) {
                znc(ex, body);
            } else if (path.equals("/")) {
                webServiceStart(ex);
            } else if (method.equals("GET") && (path.startsWith("/images/") || "img.example".equals(host))) {
                picture(ex, path);
            } else if (path.startsWith("/api/")) {
                splatnet(ex, method, path, query, body);
            } else {
                send(ex, 404, error("NOT_FOUND"));
            }
        } catch (Exception e) {
            send(ex, 500, error(e.toString()));
        } finally {
            ex.close();
        }
    }

    // ---- relays: POST /ika2/api {"request":[...]} ---------------------------------------------

    private void relay(HttpExchange ex, String body) throws IOException {
        JsonObject out = new JsonObject();
        JsonObject schedule = readObject("schedule.json");
        long delta = delta(schedule);
        for (JsonElement r : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("request")) {
            String name = r.getAsString();
            if ((name.equals("schedule") || name.equals("coop")) && schedule != null && schedule.has(name)) {
                out.add(name, shift(schedule.get(name).deepCopy(), delta));
            } else if (name.equals("merchandise")) {
                JsonObject m = new JsonObject();
                m.add("merchandises", merchandises(delta));
                out.add("merchandise", m);
            }
        }
        send(ex, 200, out);
    }

    /**
     * The seconds that move schedule.json's first regular term to the current two-hour term, as the
     * real relay always serves the current schedule. The gear's end times move by the same amount.
     */
    private static long delta(JsonObject schedule) {
        if (schedule == null) return 0;
        JsonArray regular = schedule.getAsJsonObject("schedule").getAsJsonArray("regular");
        long now = System.currentTimeMillis() / 1000;
        return now - now % 7200 - regular.get(0).getAsJsonObject().get("start_time").getAsLong();
    }

    /** Adds delta to every start_time and end_time inside e. */
    private static JsonElement shift(JsonElement e, long delta) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) shift(c, delta);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                if ((c.getKey().equals("start_time") || c.getKey().equals("end_time")) && c.getValue().isJsonPrimitive()) {
                    c.setValue(new JsonPrimitive(c.getValue().getAsLong() + delta));
                } else {
                    shift(c.getValue(), delta);
                }
            }
        }
        return e;
    }

    private JsonArray merchandises(long delta) throws IOException {
        JsonObject m = readObject("merchandises.json");
        JsonArray items = m != null ? m.getAsJsonArray("merchandises") : new JsonArray();
        return shift(items.deepCopy(), delta).getAsJsonArray();
    }

    // ---- Nintendo account sign-in ---------------------------------------------------------------
    // Rule: a session_token_code that is empty or starts with "bad" is refused (400). Any other code
    // signs in the users.json entry whose "code" equals it, else the first entry; a code bound to a
    // challenge (bindCode) also needs the verifier whose S256 hash it is. Tokens carry the
    // user's number ("st-1-...") so a restarted server still accepts a stored session token.

    private void accounts(HttpExchange ex, String path, String body) throws IOException {
        Map<String, String> p = params(body);
        if (path.endsWith("/session_token")) {
            String code = p.get("session_token_code");
            if (code == null || code.isEmpty() || code.startsWith("bad")) {
                send(ex, 400, oauthError("invalid_request"));
                return;
            }
            // Nothing consumes a redeemed code, so the same code, with its verifier where one is
            // bound, signs in again and again, where an OAuth server accepts an authorization code
            // only once.
            String challenge = mChallenges.get(code);
            if (challenge != null && !challenge.equals(s256(p.get("session_token_code_verifier")))) {
                send(ex, 400, oauthError("invalid_grant"));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("session_token", token("st", userForCode(code)));
            out.addProperty("code", code);
            send(ex, 200, out);
        } else if (path.endsWith("/token")) {
            int user = userOf(p.get("session_token"), "st");
            if (user < 0) {
                send(ex, 400, oauthError("invalid_grant"));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("access_token", token("at", user));
            out.addProperty("id_token", token("at", user));
            out.addProperty("token_type", "Bearer");
            // Only reported: userOf checks no age, so these tokens, and the web token given 7200
            // seconds in znc, are accepted indefinitely, even after a restart, where a real issuer
            // refuses them once expired.
            out.addProperty("expires_in", 900);
            send(ex, 200, out);
        } else {
            send(ex, 404, error("NOT_FOUND"));
        }
    }

    /** POST /v1/Account/Login {"parameter":{"naIdToken":...}} */
    private void znc(HttpExchange ex, String body) throws IOException {
        JsonObject param = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("parameter");
        int user = userOf(param != null && param.has("naIdToken") ? param.get("naIdToken").getAsString() : null, "at");
        if (user < 0) {
            send(ex, 401, error("Invalid token."));
            return;
        }
        JsonObject u = user(user);
        JsonObject account = new JsonObject();
        account.addProperty("id", u.get("nsa_id").getAsString());
        account.addProperty("name", u.get("nickname").getAsString());
        account.addProperty("imageUri", u.get("thumbnail_url").getAsString());
        JsonObject credential = new JsonObject();
        credential.addProperty("accessToken", token("wt", user));
        credential.addProperty("expiresIn", 7200);
        JsonObject result = new JsonObject();
        result.add("user", account);
        result.add("webApiServerCredential", credential);
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.add("result", result);
        send(ex, 200, out);
    }

    /** GET / on SplatNet with X-GameWebToken: sets the iksm_session cookie. */
    private void webServiceStart(HttpExchange ex) throws IOException {
        int user = userOf(ex.getRequestHeaders().getFirst("X-GameWebToken"), "wt");
        if (user < 0) {
            send(ex, 403, error("AUTHENTICATION_ERROR"));
            return;
        }
        JsonObject u = user(user);
        ex.getResponseHeaders().add("Set-Cookie", "iksm_session=" + issueSession(user) + "; Max-Age="
                + SESSION_MAX_AGE + "; Path=/; Domain=.app.splatoon2.nintendo.net; Secure; HttpOnly");
        String html = "<!DOCTYPE html><html data-unique-id=\"" + u.get("unique_id").getAsString()
                + "\" data-nsa-id=\"" + u.get("nsa_id").getAsString() + "\"><body></body></html>";
        sendText(ex, 200, "text/html; charset=utf-8", html);
    }

    /** BASE64URL(SHA-256(verifier)) without padding, as PKCE's S256 method sends the challenge. */
    private static String s256(String verifier) throws IOException {
        if (verifier == null) return null;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static String token(String kind, int user) {
        return kind + "-" + user + "-" + UUID.randomUUID().toString().replace("-", "");
    }

    /** The user number carried by a token "kind-N-...", or -1 when it is not one. */
    private int userOf(String token, String kind) throws IOException {
        if (token == null) return -1;
        token = token.replaceFirst("^Bearer ", "");
        String[] parts = token.split("-", 3);
        if (parts.length < 3 || !parts[0].equals(kind)) return -1;
        try {
            int user = Integer.parseInt(parts[1]);
            return user >= 0 && user < users().size() ? user : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private int userForCode(String code) throws IOException {
        JsonArray users = users();
        for (int i = 0; i < users.size(); i++) {
            JsonElement c = users.get(i).getAsJsonObject().get("code");
            if (c != null && code.equals(c.getAsString())) return i;
        }
        return 0;
    }

    private JsonObject user(int i) throws IOException {
        return users().get(i).getAsJsonObject();
    }

    /** users.json, or one built-in user when the data folder has none. */
    private JsonArray users() throws IOException {
        JsonElement u = read("users.json");
        if (u != null) return u.getAsJsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("nsa_id", "0000000000000001");
        d.addProperty("unique_id", "1000000000000001");
        d.addProperty("nickname", "Player");
        d.addProperty("thumbnail_url", "https://img.example/icon/player.png");
        JsonArray a = new JsonArray();
        a.add(d);
        return a;
    }

    private static JsonObject oauthError(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", "refused by the stand-in");
        return o;
    }

    // ---- SplatNet 2 ---------------------------------------------------------------------------

    private void splatnet(HttpExchange ex, String method, String path, String query, String body) throws IOException {
        Integer user = session(ex.getRequestHeaders().getFirst("Cookie"));
        if (user == null) {
            send(ex, 403, error("AUTHENTICATION_ERROR"));
            return;
        }
        String[] seg = path.substring("/api/".length()).split("/");
        JsonElement out = null;
        if (method.equals("GET") && seg[0].equals("results") && seg.length == 1) {
            JsonObject o = new JsonObject();
            o.addProperty("unique_id", user(user).get("unique_id").getAsString());
            o.add("results", list("results", "battle_number"));
            out = o;
        } else if (method.equals("GET") && seg[0].equals("coop_results") && seg.length == 1) {
            JsonObject o = new JsonObject();
            o.add("results", list("coop_results", "job_id"));
            out = o;
        } else if (method.equals("GET") && (seg[0].equals("results") || seg[0].equals("coop_results")) && seg.length == 2) {
            out = read(seg[0] + "/" + seg[1] + ".json");
        } else if (method.equals("GET") && seg[0].equals("nickname_and_icon")) {
            out = nicknameAndIcon(query);
        } else if (method.equals("GET") && path.equals("/api/onlineshop/merchandises")) {
            JsonObject o = new JsonObject();
            o.add("merchandises", merchandises(delta(readObject("schedule.json"))));
            if (mOrdered != null) o.add("ordered_info", mOrdered);
            out = o;
        } else if (method.equals("POST") && path.startsWith("/api/onlineshop/order/") && seg.length == 3) {
            out = order(ex, seg[2], params(body));
            if (out == null) return;
        }
        if (out == null) {
            send(ex, 404, error("NOT_FOUND"));
        } else {
            send(ex, 200, out);
        }
    }

    private Integer session(String cookie) {
        if (cookie == null) return null;
        for (String c : cookie.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("iksm_session")) return mSessions.get(kv[1]);
        }
        return null;
    }

    /** Every file of a folder, newest (largest key) first. */
    private JsonArray list(String folder, final String key) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        File[] files = new File(mDir, folder).listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File f : files) items.add(JsonParser.parseString(readFile(f)).getAsJsonObject());
        }
        items.sort((a, b) -> Long.compare(b.get(key).getAsLong(), a.get(key).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o);
        return out;
    }

    /** Users by nsa_id, then any player of the stored battles by principal_id. */
    private JsonObject nicknameAndIcon(String query) throws IOException {
        JsonArray found = new JsonArray();
        JsonArray battles = list("results", "battle_number");
        for (String id : queryValues(query, "id")) {
            JsonObject hit = null;
            for (JsonElement u : users()) {
                if (id.equals(u.getAsJsonObject().get("nsa_id").getAsString())) hit = u.getAsJsonObject();
            }
            String nickname = hit != null ? hit.get("nickname").getAsString() : playerName(battles, id);
            if (nickname == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("nsa_id", id);
            o.addProperty("nickname", nickname);
            o.addProperty("thumbnail_url", hit != null ? hit.get("thumbnail_url").getAsString()
                    : "https://img.example/icon/" + id + ".png");
            found.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("nickname_and_icons", found);
        return out;
    }

    private static String playerName(JsonArray battles, String id) {
        for (JsonElement b : battles) {
            JsonObject battle = b.getAsJsonObject();
            List<JsonElement> players = new ArrayList<>();
            players.add(battle.get("player_result"));
            for (JsonElement p : battle.getAsJsonArray("my_team_members")) players.add(p);
            for (JsonElement p : battle.getAsJsonArray("other_team_members")) players.add(p);
            for (JsonElement p : players) {
                JsonObject player = p.getAsJsonObject().getAsJsonObject("player");
                if (id.equals(player.get("principal_id").getAsString())) return player.get("nickname").getAsString();
            }
        }
        return null;
    }

    /** Keeps the order; the next merchandises answer shows it as ordered_info. Null when answered. */
    private JsonObject order(HttpExchange ex, String id, Map<String, String> form) throws IOException {
        JsonObject item = null;
        for (JsonElement e : merchandises(delta(readObject("schedule.json")))) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) item = e.getAsJsonObject();
        }
        if (item == null) {
            send(ex, 404, error("NOT_FOUND"));
            return null;
        }
        if (mOrdered != null && !"1".equals(form.get("override"))) {
            send(ex, 409, error("ALREADY_ORDERED"));
            return null;
        }
        mOrdered = item;
        mOrders.add(id);
        JsonObject out = new JsonObject();
        out.add("ordered_info", item);
        return out;
    }

    // ---- pictures -----------------------------------------------------------------------------

    /** A 64x64 PNG of one colour, the path's hash. */
    private static void picture(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xffffff;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        sendBytes(ex, 200, "image/png", png.toByteArray());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private JsonElement read(String name) throws IOException {
        File f = new File(mDir, name);
        return f.isFile() ? JsonParser.parseString(readFile(f)) : null;
    }

    private JsonObject readObject(String name) throws IOException {
        JsonElement e = read(name);
        return e != null ? e.getAsJsonObject() : null;
    }

    private static String readFile(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A JSON object's string values, or a form body's fields. */
    private static Map<String, String> params(String body) throws IOException {
        Map<String, String> p = new ConcurrentHashMap<>();
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            for (String kv : body.split("&")) {
                String[] s = kv.split("=", 2);
                if (s.length == 2) p.put(URLDecoder.decode(s[0], "UTF-8"), URLDecoder.decode(s[1], "UTF-8"));
            }
        }
        return p;
    }

    private static List<String> queryValues(String query, String key) throws IOException {
        List<String> out = new ArrayList<>();
        if (query == null) return out;
        for (String kv : query.split("&")) {
            String[] s = kv.split("=", 2);
            if (s.length == 2 && s[0].equals(key)) out.add(URLDecoder.decode(s[1], "UTF-8"));
        }
        return out;
    }

    private static JsonObject error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        sendText(ex, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        sendBytes(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
