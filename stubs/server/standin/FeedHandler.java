package standin;

import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the main API's alerts, notifications and activity feed: GET /v1/alerts
 * (created_after, end, page, per_page), GET /v1/alerts/{id}, GET /v1/notifications/count/unread
 * (trigger_type[], compared as sent), POST /v1/notifications/acknowledge_all, POST /v1/activities
 * (a post) and POST /v1/activities/{id}/comments. A post or comment notifies the users it
 * mentions (@[user:<id>|<name>]) and a comment the post's author.
 */
final class FeedHandler implements StandInServer.Handler {
  private static final Pattern MENTION = Pattern.compile("@\\[user:(\\d+)\\|[^\\]]*\\]");
  private final Store store;

  FeedHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    String p = r.path;
    if (p.equals("/v1/alerts") && r.is("GET")) return alerts(r);
    if (r.segs.length == 3 && p.startsWith("/v1/alerts/") && r.is("GET")) {
      JsonObject a = Json.byId(store.list("alerts"), r.segs[2]);
      if (a == null || store.visibleAsset(r.user, Json.integer(a, "asset_id")) == null) throw new Req.HttpError(404, "Alert not found");
      return Req.json(alert(a));
    }
    if (p.equals("/v1/notifications/count/unread") && r.is("GET")) {
      List<String> types = r.qs("trigger_type[]");
      return Req.json(Json.of("count", Json.where(store.list("notifications"), n -> Json.integer(n, "user_id") == r.userId()
          && !Json.bool(n, "acknowledged") && (types.isEmpty() || types.contains(Json.str(n, "trigger_type")))).size()));
    }
    if (p.equals("/v1/notifications/acknowledge_all") && r.is("POST")) {
      int n = 0;
      for (JsonObject x : Json.where(store.list("notifications"), x -> Json.integer(x, "user_id") == r.userId() && !Json.bool(x, "acknowledged"))) {
        x.addProperty("acknowledged", true);
        n++;
      }
      return Req.json(Json.of("acknowledged", n));
    }
    if (p.equals("/v1/activities") && r.is("POST")) return post(r);
    if (r.segs.length == 4 && p.startsWith("/v1/activities/") && r.segs[3].equals("comments") && r.is("POST")) return comment(r, r.segs[2]);
    return null;
  }

  private MockResponse alerts(Req r) {
    Long after = r.has("created_after") ? Long.parseLong(r.q("created_after")) : null;
    Long end = r.has("end") ? Long.parseLong(r.q("end")) : null;
    List<JsonObject> found = Json.where(store.list("alerts"), a -> store.visibleAsset(r.user, Json.integer(a, "asset_id")) != null
        && (after == null || Json.millis(a, "alert_at") > after) && (end == null || Json.millis(a, "alert_at") <= end));
    Json.sort(found, "-alert_at");
    int perPage = r.qInt("per_page", 0), page = Math.max(1, r.qInt("page", 1));
    List<JsonObject> shown = Json.slice(found, perPage <= 0 ? 0 : (page - 1) * perPage, perPage);
    List<JsonObject> out = new java.util.ArrayList<>();
    for (JsonObject a : shown) out.add(alert(a));
    return Req.json(Json.array(out));
  }

  /** The Alert shape the app parses; alert_at in the main API's date text. */
  private JsonObject alert(JsonObject a) {
    JsonObject def = Json.byId(store.list("alert_definitions"), Json.integer(a, "alert_definition_id"));
    JsonObject asset = store.asset(Json.integer(a, "asset_id"));
    return Json.of("id", Json.id(a),
        "alert_definition", def == null ? null : Json.of("id", Json.id(def), "level", Json.str(def, "level"), "name", Json.str(def, "name"),
            "description", Json.str(def, "description"), "filter_logic", Json.str(def, "filter_logic")),
        "asset", Json.of("id", Json.id(asset), "asset_id", Json.id(asset), "name", Json.str(asset, "name"),
            "asset_type", Json.str(asset, "type"), "status", Json.str(asset, "status")),
        "data", a.has("data") ? a.get("data").deepCopy() : null, "alert_at", Json.appDate(Json.str(a, "alert_at")));
  }

  private MockResponse post(Req r) {
    JsonObject body = r.obj(), context = Json.obj(body, "context"), post = Json.obj(context, "post");
    if (context == null || !"post".equals(Json.str(context, "type")) || post == null) throw new Req.HttpError(422, "context.type must be post, with a post");
    checkContent(post);
    Integer assetId = Json.integer(body, "asset_id");
    if (store.visibleAsset(r.user, assetId) == null) throw new Req.HttpError(422, "asset_id must be one of your assets");
    JsonObject activity = Json.of("id", store.nextId("activities"), "type", "post", "user_id", r.userId(),
        "company_id", Json.integer(r.user, "company_id"), "asset_id", assetId, "body", Json.str(post, "body"),
        "attachment", post.get("attachment"), "created_at", Json.iso(store.now()));
    store.list("activities").add(activity);
    notifyUsers(mentions(Json.str(post, "body")), r.userId(), "activity", Json.id(activity), Json.str(post, "body"));
    return Req.json(activity);
  }

  private MockResponse comment(Req r, String activityId) {
    JsonObject activity = Json.byId(store.list("activities"), activityId);
    if (activity == null || !Store.sameCompany(r.user, activity)) throw new Req.HttpError(404, "Activity not found");
    JsonObject c = Json.obj(r.obj(), "comment");
    if (c == null) throw new Req.HttpError(422, "comment is required");
    checkContent(c);
    JsonObject comment = Json.of("id", store.nextId("comments"), "activity_id", Json.id(activity), "user_id", r.userId(),
        "body", Json.str(c, "body"), "attachment", c.get("attachment"), "created_at", Json.iso(store.now()));
    store.list("comments").add(comment);
    Set<Integer> notify = mentions(Json.str(c, "body"));
    notify.add(Json.integer(activity, "user_id"));
    notifyUsers(notify, r.userId(), "comment", Json.id(activity), Json.str(c, "body"));
    return Req.json(comment);
  }

  private static void checkContent(JsonObject o) {
    String body = Json.str(o, "body");
    JsonObject attachment = Json.obj(o, "attachment");
    if ((body == null || body.isBlank()) && (attachment == null || Json.str(attachment, "url") == null)) {
      throw new Req.HttpError(422, "A body or an attachment is required");
    }
  }

  private static Set<Integer> mentions(String body) {
    Set<Integer> ids = new LinkedHashSet<>();
    if (body != null) { Matcher m = MENTION.matcher(body); while (m.find()) ids.add(Integer.parseInt(m.group(1))); }
    return ids;
  }

  private void notifyUsers(Set<Integer> userIds, int from, String triggerType, int activityId, String body) {
    for (Integer id : userIds) {
      if (id == null || id == from || store.userById(id) == null) continue;
      store.list("notifications").add(Json.of("id", store.nextId("notifications"), "user_id", id, "trigger_type", triggerType,
          "activity_id", activityId, "from_user_id", from, "body", body, "acknowledged", false, "created_at", Json.iso(store.now())));
    }
  }
}
