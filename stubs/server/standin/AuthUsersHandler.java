package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the main API's sign-in and user routes: POST /v1/user_token (password, SSO token
 * with platform "auth0", refresh token), /v1/sessions/schemas, /options, password reset,
 * /v1/users (current, accept_tos, PATCH, settings, search, autocomplete), /v1/companies,
 * /v1/devices (a device keeps the API host it registered through: one state serves both regions)
 * and /v1/preferences.
 */
final class AuthUsersHandler implements StandInServer.Handler {
  private static final Set<String> SETTING_KEYS = Set.of("feed_filters", "notifications_filters", "alerts_list_filters");
  private final Store store;

  AuthUsersHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    String p = r.path;
    if (p.equals("/v1/user_token") && r.is("POST")) return userToken(r);
    if (p.equals("/v1/sessions/schemas") && r.is("GET")) return schemas(r);
    if (p.equals("/options") && r.is("GET")) return options(r);
    if (p.equals("/v1/registrations/password/forgot") && r.is("POST")) return forgot(r);
    if (p.equals("/v1/users/current") && r.is("GET")) return current(r);
    if (p.equals("/v1/users/accept_tos") && r.is("PUT")) return acceptTos(r);
    if (p.equals("/v1/users/autocomplete") && r.is("GET")) return autocomplete(r);
    if (p.equals("/v1/users") && r.is("GET")) return users(r);
    if (r.segs.length == 3 && p.startsWith("/v1/users/") && r.is("PATCH")) return patchUser(r, r.segs[2]);
    if (r.segs.length == 4 && p.startsWith("/v1/users/") && r.segs[3].equals("settings") && r.is("POST")) return settings(r, r.segs[2]);
    if (p.equals("/v1/companies") && r.is("GET")) return companies(r);
    if (p.equals("/v1/devices") && r.is("POST")) return addDevice(r);
    if (r.segs.length == 3 && p.startsWith("/v1/devices/") && r.is("DELETE")) return removeDevice(r, r.segs[2]);
    if (p.equals("/v1/preferences") && r.is("GET")) return Req.json(preferences(r.user));
    if (p.equals("/v1/preferences") && r.is("PUT")) return putPreferences(r);
    return null;
  }

  // ---- sign-in ----

  private MockResponse userToken(Req r) {
    JsonObject body = r.obj(), auth = Json.obj(body, "auth");
    if (auth == null) throw new Req.HttpError(400, "auth is required");
    String email = Json.str(auth, "email"), platform = Json.str(body, "platform");
    JsonObject user;
    if ("auth0".equals(platform)) {
      JsonObject sso = store.ssoToken(Json.str(auth, "token"));
      user = store.userByEmail(email);
      if (sso == null || user == null || !ssoAllows(sso, user)) return Req.error(401, "Invalid SSO token");
    } else if (Json.str(auth, "refresh_token") != null) {
      user = store.redeemRefreshToken(Json.str(auth, "refresh_token"));
      if (user == null) return Req.error(401, "Invalid refresh token");
    } else {
      user = store.userByEmail(email);
      String password = Json.str(auth, "password");
      if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
        return Req.error(401, "Invalid email or password");
      }
    }
    return Req.json(store.issueTokens(user));
  }

  /** An SSO token is good for a user whose email domain offers its connection (or whose email it was issued for). */
  private boolean ssoAllows(JsonObject sso, JsonObject user) {
    String hint = Json.str(sso, "login_hint");
    if (hint != null && !hint.isEmpty()) return hint.equalsIgnoreCase(Json.str(user, "email"));
    String connection = Json.str(sso, "connection");
    for (JsonObject s : Json.objects(schemasFor(Json.str(user, "email")))) if (connection.equals(Json.str(s, "connection"))) return true;
    return false;
  }

  private JsonArray schemasFor(String email) {
    int at = email == null ? -1 : email.lastIndexOf('@');
    String domain = at < 0 ? "" : email.substring(at + 1).trim().toLowerCase(Locale.ROOT);
    return Json.arr(store.section("auth_schemas"), domain);
  }

  private MockResponse schemas(Req r) {
    String email = r.q("email");
    if (email == null || !email.contains("@")) throw new Req.HttpError(422, "A valid email is required");
    boolean withProvider = "true".equals(r.q("with_provider"));
    JsonArray out = new JsonArray();
    for (JsonObject s : Json.objects(schemasFor(email))) {
      JsonObject o = Json.of("connection", Json.str(s, "connection"), "title", Json.str(s, "title"));
      if (withProvider) o.addProperty("provider", Json.str(s, "provider"));
      out.add(o);
    }
    return Req.json(Json.of("schemas", out));
  }

  private MockResponse options(Req r) {
    List<String> keys = r.qs("keys[]");
    return Req.json(Json.array(Json.where(store.list("options"), o -> keys.isEmpty() || keys.contains(Json.str(o, "key")))));
  }

  private MockResponse forgot(Req r) {
    String email = Json.str(r.obj(), "email");
    if (email == null || email.isBlank()) throw new Req.HttpError(422, "Email is required");
    JsonObject user = store.userByEmail(email);
    store.list("password_resets").add(Json.of("email", email.trim(), "user_id", user == null ? null : Json.id(user),
        "requested_at", Json.iso(store.now())));
    return Req.json(Json.of("message", "If this email is registered, you will receive password reset instructions."));
  }

  // ---- users ----

  private MockResponse current(Req r) {
    if (!Json.bool(r.user, "terms_accepted")) return Req.error(401, "You need to accept the terms of service");
    return Req.json(userInfo(store, r.user));
  }

  private MockResponse acceptTos(Req r) {
    r.user.addProperty("terms_accepted", true);
    r.user.addProperty("terms_accepted_at", Json.iso(store.now()));
    return Req.json(userInfo(store, r.user));
  }

  /** The UserInfo shape the app parses. */
  static JsonObject userInfo(Store store, JsonObject u) {
    JsonObject s = Json.obj(u, "settings");
    JsonObject settings = Json.of("last_new_alerts_check", Json.appDate(Json.str(s, "last_new_alerts_check")),
        "favorit_asset_ids", Json.arr(u, "favorite_asset_ids").deepCopy());
    for (String k : SETTING_KEYS) settings.add(k, Json.value(s == null ? null : s.get(k)));
    return Json.of("id", Json.id(u), "first_name", Json.str(u, "first_name"), "last_name", Json.str(u, "last_name"),
        "email", Json.str(u, "email"), "profile_photo", Json.str(u, "profile_photo"), "company_id", Json.integer(u, "company_id"),
        "role", Json.str(u, "role"),
        "preference", Json.of("segment", Json.arr(u, "segments").deepCopy(), "user", Json.of("current_segment", Json.str(u, "current_segment"))),
        "unit_system", Json.value(u.get("unit_system")), "settings", settings);
  }

  private boolean isAdmin(JsonObject u) { return "admin".equals(Json.str(u, "role")); }

  /** The user named in the path, when it is the caller (or the caller is an admin of its company). */
  private JsonObject editableUser(Req r, String id) {
    JsonObject target;
    try { target = store.userById(Integer.parseInt(id)); } catch (NumberFormatException e) { target = null; }
    if (target == null || !Store.sameCompany(r.user, target)) throw new Req.HttpError(404, "User not found");
    if (Json.id(target) != r.userId() && !isAdmin(r.user)) throw new Req.HttpError(403, "You do not have permission to change this user");
    return target;
  }

  private MockResponse patchUser(Req r, String id) {
    JsonObject target = editableUser(r, id), body = r.obj();
    if (body.has("current_segment")) {
      String seg = Json.str(body, "current_segment");
      boolean known = false;
      for (JsonElement e : Json.arr(target, "segments")) known |= e.getAsString().equals(seg);
      if (!known) throw new Req.HttpError(422, "current_segment must be one of the user's segments");
      target.addProperty("current_segment", seg);
    }
    for (String k : new String[] {"first_name", "last_name"}) if (body.has(k)) target.add(k, body.get(k));
    return Req.json(userInfo(store, target));
  }

  private MockResponse settings(Req r, String id) {
    JsonObject target = editableUser(r, id), body = r.obj();
    JsonObject s = Json.obj(target, "settings");
    if (s == null) { s = new JsonObject(); target.add("settings", s); }
    for (String k : body.keySet()) {
      if (!SETTING_KEYS.contains(k)) throw new Req.HttpError(422, "Unknown setting " + k);
      s.add(k, body.get(k));
    }
    return Req.json(Json.obj(userInfo(store, target), "settings"));
  }

  private List<JsonObject> peers(JsonObject me) {
    List<JsonObject> list = Json.where(store.list("users"), u -> isAdmin(me) || Store.sameCompany(me, u));
    list.sort((a, b) -> (Json.str(a, "last_name") + " " + Json.str(a, "first_name")).compareToIgnoreCase(Json.str(b, "last_name") + " " + Json.str(b, "first_name")));
    return list;
  }

  private MockResponse users(Req r) {
    List<Integer> ids = r.ints("ids[]");
    List<JsonObject> found = Json.where(Json.array(peers(r.user)), u -> (ids.isEmpty() || ids.contains(Json.id(u)))
        && Json.matchesSearch(u, r.q("search"), "first_name", "last_name", "email"));
    int perPage = r.qInt("per_page", 25), page = Math.max(1, r.qInt("page", 1));
    JsonArray out = new JsonArray();
    for (JsonObject u : Json.slice(found, (page - 1) * perPage, perPage)) out.add(userInfo(store, u));
    return Req.json(out);
  }

  private MockResponse autocomplete(Req r) {
    JsonArray out = new JsonArray();
    for (JsonObject u : peers(r.user)) {
      if (Json.id(u) == r.userId() || !Store.sameCompany(r.user, u)) continue;
      if (!Json.matchesSearch(u, r.q("search"), "first_name", "last_name")) continue;
      if (out.size() < 10) out.add(Json.of("id", Json.id(u), "first_name", Json.str(u, "first_name"),
          "last_name", Json.str(u, "last_name"), "profile_photo", Json.str(u, "profile_photo")));
    }
    return Req.json(Json.of("data", out));
  }

  private MockResponse companies(Req r) {
    return Req.json(Json.array(Json.where(store.list("companies"),
        c -> isAdmin(r.user) || String.valueOf(Json.integer(r.user, "company_id")).equals(Json.str(c, "id")))));
  }

  // ---- devices and preferences ----

  private MockResponse addDevice(Req r) {
    JsonObject body = r.obj();
    String token = Json.str(body, "token"), uuid = Json.str(body, "uuid");
    if (token == null || token.isBlank() || uuid == null || uuid.isBlank()) throw new Req.HttpError(422, "token and uuid are required");
    JsonObject device = Json.first(store.list("devices"), d -> uuid.equals(Json.str(d, "uuid")));
    if (device == null) {
      device = Json.of("id", store.nextId("devices"), "uuid", uuid);
      store.list("devices").add(device);
    }
    device.addProperty("user_id", r.userId());
    device.addProperty("token", token);
    device.addProperty("category", Json.str(body, "category"));
    device.addProperty("host", r.host);
    device.addProperty("updated_at", Json.iso(store.now()));
    return Req.json(Json.of("id", Json.str(device, "id")));
  }

  private MockResponse removeDevice(Req r, String idOrUuid) {
    JsonObject d = Json.first(store.list("devices"), x -> Json.integer(x, "user_id") == r.userId()
        && (idOrUuid.equals(Json.str(x, "id")) || idOrUuid.equals(Json.str(x, "uuid"))));
    if (d == null) throw new Req.HttpError(404, "Device not found");
    store.list("devices").remove(d);
    return Req.json(Json.of("id", Json.str(d, "id")));
  }

  private JsonObject preferences(JsonObject user) {
    JsonObject p = Json.obj(user, "preferences");
    if (p == null) {
      p = Json.of("id", Json.id(user), "messaging_notifications_enabled", true, "push_notifications_enabled", true,
          "alert_levels", List.of("info", "warning", "critical"));
      user.add("preferences", p);
    }
    return p;
  }

  private MockResponse putPreferences(Req r) {
    JsonObject p = preferences(r.user), body = r.obj();
    if (body.has("alert_levels") && body.get("alert_levels").isJsonArray()) {
      for (JsonElement e : body.getAsJsonArray("alert_levels")) {
        if (!Set.of("info", "warning", "critical").contains(e.getAsString())) throw new Req.HttpError(422, "Unknown alert level " + e.getAsString());
      }
      p.add("alert_levels", body.get("alert_levels"));
    }
    for (String k : new String[] {"messaging_notifications_enabled", "push_notifications_enabled"}) {
      if (body.has(k) && !body.get(k).isJsonNull()) p.addProperty(k, Json.bool(body, k));
    }
    return Req.json(p);
  }
}
