package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in's state, in memory: every collection of data.json (users, companies, assets,
 * dashboards, alerts, notifications, activities, comments, devices, datasets, chat_*, incidents,
 * analytics_events, password_resets, uploads ...), plus the tokens it issued and the file store
 * (bucket objects). reset() re-seeds all of it from data.json.
 *
 * <p>Tests read it with records(name) (copies), user(email), dataset(name) and file(key).
 */
public final class Store {
  private static final Duration JWT_LIFE = Duration.ofHours(1);

  /** One object in the file store (the bucket). */
  public static final class StoredFile {
    public final String key;
    public final String contentType;
    public final byte[] bytes;
    public final boolean publicRead;

    StoredFile(String key, String contentType, byte[] bytes, boolean publicRead) {
      this.key = key; this.contentType = contentType; this.bytes = bytes; this.publicRead = publicRead;
    }

    public String text() { return new String(bytes, StandardCharsets.UTF_8); }
  }

  private static final class Token {
    final int userId; final Instant expiresAt; boolean expired;
    Token(int userId, Instant expiresAt) { this.userId = userId; this.expiresAt = expiresAt; }
  }

  private final Path dataFile;
  private final SecureRandom random = new SecureRandom();
  private final byte[] signingKey = new byte[32];
  private JsonObject db;
  private final Map<String, Token> jwts = new HashMap<>();
  private final Map<String, Integer> refreshTokens = new HashMap<>();
  private final Map<String, Integer> messagingKeys = new HashMap<>();
  private final Map<String, JsonObject> ssoTokens = new HashMap<>();
  private final Map<String, StoredFile> files = new LinkedHashMap<>();

  Store(Path dataFile) {
    this.dataFile = dataFile;
    random.nextBytes(signingKey);
    reset();
  }

  /** Drops every change and token, and seeds the state again from data.json. */
  public synchronized void reset() {
    try {
      db = Json.parse(Files.readString(dataFile)).getAsJsonObject();
    } catch (Exception e) {
      throw new IllegalStateException("stand-in data " + dataFile + ": " + e, e);
    }
    jwts.clear(); refreshTokens.clear(); messagingKeys.clear(); ssoTokens.clear(); files.clear();
    for (Map.Entry<String, JsonElement> f : Json.obj(db, "files").entrySet()) {
      JsonObject o = f.getValue().getAsJsonObject();
      byte[] bytes = o.has("base64") ? Base64.getDecoder().decode(Json.str(o, "base64"))
          : Json.str(o, "text").getBytes(StandardCharsets.UTF_8);
      files.put(f.getKey(), new StoredFile(f.getKey(), Json.str(o, "content_type"), bytes, "public-read".equals(Json.str(o, "acl"))));
    }
  }

  // ---- read by tests (copies) ----

  /** A copy of a collection of data.json, as it is now (e.g. "devices", "comments", "chat_messages"). */
  public synchronized List<JsonObject> records(String collection) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : Json.objects(list(collection))) out.add(o.deepCopy());
    return out;
  }

  /** A copy of a user record (password, settings, preferences, favorites, terms ...). */
  public synchronized JsonObject user(String email) {
    JsonObject u = userByEmail(email);
    return u == null ? null : u.deepCopy();
  }

  /** A copy of a dataset's entries, e.g. "tornebex/data.files" or "tornebex/data.insights.events". */
  public synchronized List<JsonObject> dataset(String name) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : Json.objects(datasetLive(name))) out.add(o.deepCopy());
    return out;
  }

  /** An object of the file store (bucket key, e.g. "uploads/2/1715-report.pdf"), or null. */
  public synchronized StoredFile file(String key) { return files.get(key); }

  /** Adds a record to a collection, for what data.json does not seed (e.g. enough assets to page). */
  public synchronized void add(String collection, JsonObject record) { list(collection).add(record); }

  // ---- used by handlers (callers hold the store's lock) ----

  Instant now() { return Instant.now(); }

  /** The live array of a collection, created when absent. */
  JsonArray list(String name) {
    if (!db.has(name)) db.add(name, new JsonArray());
    if (!db.get(name).isJsonArray()) throw new IllegalArgumentException(name + " is not a list");
    return db.getAsJsonArray(name);
  }

  JsonObject section(String name) {
    if (!db.has(name)) db.add(name, new JsonObject());
    if (!db.get(name).isJsonObject()) throw new IllegalArgumentException(name + " is not an object");
    return db.getAsJsonObject(name);
  }

  /** The live entries of a dataset ("provider/collection"). */
  JsonArray datasetLive(String name) {
    JsonObject sets = section("datasets");
    if (!sets.has(name)) sets.add(name, new JsonArray());
    return sets.getAsJsonArray(name);
  }

  int nextId(String collection) {
    int max = 0;
    for (JsonObject o : Json.objects(list(collection))) { Integer i = Json.integer(o, "id"); if (i != null) max = Math.max(max, i); }
    return max + 1;
  }

  String randomHex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  JsonObject userByEmail(String email) {
    if (email == null) return null;
    String e = email.trim().toLowerCase(Locale.ROOT);
    return Json.first(list("users"), u -> e.equals(Json.str(u, "email").toLowerCase(Locale.ROOT)));
  }

  JsonObject userById(int id) { return Json.byId(list("users"), id); }

  JsonObject asset(int id) { return Json.byId(list("assets"), id); }

  /** An asset the user may see (same company), or null. */
  JsonObject visibleAsset(JsonObject user, Integer id) {
    JsonObject a = id == null ? null : asset(id);
    return a != null && sameCompany(user, a) ? a : null;
  }

  static boolean sameCompany(JsonObject user, JsonObject record) {
    return String.valueOf(Json.integer(user, "company_id")).equals(String.valueOf(Json.integer(record, "company_id")));
  }

  void putFile(String key, String contentType, byte[] bytes, boolean publicRead) {
    files.put(key, new StoredFile(key, contentType, bytes, publicRead));
  }

  boolean removeFile(String key) { return files.remove(key) != null; }

  // ---- tokens ----

  /** A new token pair for a user: the AuthToken answer of POST /v1/user_token. */
  JsonObject issueTokens(JsonObject user) {
    int userId = Json.id(user);
    Instant now = now(), exp = now.plus(JWT_LIFE);
    String jti = randomHex(8);
    String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
    String payload = b64(Json.of("sub", userId, "email", Json.str(user, "email"), "company_id", Json.integer(user, "company_id"),
        "iat", now.getEpochSecond(), "exp", exp.getEpochSecond(), "jti", jti).toString());
    String jwt = header + "." + payload + "." + sign(header + "." + payload);
    jwts.put(jwt, new Token(userId, exp));
    String refresh = randomHex(24);
    refreshTokens.put(refresh, userId);
    String messagingKey = randomHex(16);
    messagingKeys.put(messagingKey, userId);
    return Json.of("auth_key", randomHex(16), "messaging_key", messagingKey, "session_token", randomHex(16),
        "jwt", jwt, "refresh_token", refresh, "user_id", userId);
  }

  /** The user a jwt belongs to, or null when it is unknown, expired or marked expired. */
  JsonObject userForJwt(String jwt) {
    Token t = jwt == null ? null : jwts.get(jwt);
    if (t == null || t.expired || now().isAfter(t.expiresAt)) return null;
    return userById(t.userId);
  }

  /** A jwt or a messaging key (the chat socket accepts both). */
  JsonObject userForSocketToken(String token) {
    JsonObject u = userForJwt(token);
    if (u == null && token != null && messagingKeys.containsKey(token)) u = userById(messagingKeys.get(token));
    return u;
  }

  /** Uses up a refresh token: its user, or null when unknown. */
  JsonObject redeemRefreshToken(String refresh) {
    Integer userId = refresh == null ? null : refreshTokens.remove(refresh);
    return userId == null ? null : userById(userId);
  }

  /** Drops every refresh token of the user (a refresh then answers 401). Returns how many. */
  int revokeRefreshTokens(int userId) {
    int before = refreshTokens.size();
    refreshTokens.values().removeIf(id -> id == userId);
    return before - refreshTokens.size();
  }

  /** Marks every jwt of the user expired; its refresh token stays good. Returns how many. */
  int expireJwts(int userId) {
    int n = 0;
    for (Token t : jwts.values()) if (t.userId == userId && !t.expired) { t.expired = true; n++; }
    return n;
  }

  /** An access token of the SSO identity provider, for one connection (and an email hint, if any). */
  String issueSsoToken(String connection, String loginHint) {
    String token = "sso." + randomHex(20);
    ssoTokens.put(token, Json.of("connection", connection, "login_hint", loginHint, "expires_at", now().plus(JWT_LIFE).toString()));
    return token;
  }

  JsonObject ssoToken(String token) {
    JsonObject t = token == null ? null : ssoTokens.get(token);
    return t == null || now().isAfter(Instant.parse(Json.str(t, "expires_at"))) ? null : t;
  }

  /** HMAC-SHA256 of text with this run's key, base64url: jwt and upload/download signatures. */
  String sign(String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
      return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String b64(String s) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
  }
}
