package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for two outside services. The status page (Statuspage.io): GET
 * /v1/pages/{page id}/incidents/unresolved (header "Authorization: OAuth <key>"; the app's key is
 * empty, so any is taken) answers the unresolved incidents of the collection "incidents" as a JSON
 * array, newest first. The SSO identity provider (sso-tenant.example): GET
 * /authorize?connection=&redirect_uri=&response_type=token[&login_hint=][&state=] answers a small
 * HTML page with a 302 to redirect_uri#access_token=<token>&token_type=Bearer&expires_in=3600; the
 * token is then good at POST /v1/user_token (platform "auth0") for a user whose email domain offers
 * that connection (or for the login_hint's email).
 */
final class StatusSsoHandler implements StandInServer.Handler {
  private final Store store;

  StatusSsoHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (r.host.equals("api.statuspage.io") && r.is("GET") && r.segs.length == 5 && r.path.endsWith("/incidents/unresolved")) {
      List<JsonObject> open = Json.where(store.list("incidents"), i -> !"resolved".equals(Json.str(i, "status")));
      Json.sort(open, "-created_at");
      return Req.json(Json.array(open));
    }
    if (r.host.equals("sso-tenant.example") && r.path.equals("/authorize") && r.is("GET")) return authorize(r);
    return null;
  }

  private MockResponse authorize(Req r) {
    String connection = r.q("connection"), redirect = r.q("redirect_uri");
    if (redirect == null || redirect.isBlank() || !"token".equals(r.q("response_type"))) {
      return Req.html(400, page("Bad request", "redirect_uri and response_type=token are required."));
    }
    boolean known = false;
    for (var schemas : store.section("auth_schemas").entrySet()) {
      for (JsonObject s : Json.objects(schemas.getValue().getAsJsonArray())) known |= !"password".equals(Json.str(s, "connection")) && Json.str(s, "connection").equals(connection);
    }
    if (!known) return Req.html(400, page("Unknown connection", "The connection \"" + connection + "\" is not set up."));
    String token = store.issueSsoToken(connection, r.q("login_hint"));
    String location = redirect + "#access_token=" + token + "&token_type=Bearer&expires_in=3600"
        + (r.q("state") == null ? "" : "&state=" + r.q("state"));
    return Req.html(302, page("Signing in", "Continue to <a href=\"" + location + "\">the app</a>.")).setHeader("Location", location);
  }

  private static String page(String title, String body) {
    return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
  }

  static String addIncident(Store store, String name) {
    String id = store.randomHex(6);
    String now = Json.iso(store.now());
    JsonArray updates = new JsonArray();
    updates.add(Json.of("id", store.randomHex(6), "status", "investigating", "body", "We are investigating: " + name, "created_at", now));
    store.list("incidents").add(Json.of("id", id, "name", name, "status", "investigating", "impact", "major", "created_at", now,
        "updated_at", now, "resolved_at", null, "shortlink", "https://stspg.io/" + id, "incident_updates", updates,
        "components", new JsonArray()));
    return id;
  }

  static void resolve(Store store, String id) {
    JsonObject i = Json.byId(store.list("incidents"), id);
    if (i == null) throw new IllegalArgumentException("no incident " + id);
    String now = Json.iso(store.now());
    i.addProperty("status", "resolved");
    i.addProperty("resolved_at", now);
    i.addProperty("updated_at", now);
  }
}
