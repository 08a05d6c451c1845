package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the data the home-screen widgets read from the main API: the drilling widget's
 * GET /v2/rigs/{id}/active_well/well_cache (the rig's active well's cache from data.json
 * "well_caches") and the completions widget's GET /v1/data/{provider}/well_cache?aggregate=<pipeline>
 * over the dataset "{provider}/well_cache" of the caller's company (a $match naming another
 * company, or another company's frac fleet, is refused with 403). The pipeline is run, not
 * matched: $match (equality, $in, $nin, $eq, $ne, $gt, $gte, $lt, $lte, $exists, $and, $or),
 * $project ("$path", 1/0, literals), $sort, $skip and $limit.
 */
final class WidgetsHandler implements StandInServer.Handler {
  private final Store store;

  WidgetsHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (!r.is("GET")) return null;
    if (r.segs.length == 5 && r.segs[0].equals("v2") && r.segs[1].equals("rigs") && r.path.endsWith("/active_well/well_cache")) {
      return wellCache(r, r.segs[2]);
    }
    if (r.segs.length == 4 && r.segs[0].equals("v1") && r.segs[3].equals("well_cache") && r.has("aggregate")) {
      JsonElement pipeline;
      try { pipeline = Json.parse(r.q("aggregate")); } catch (RuntimeException e) { throw new Req.HttpError(400, "aggregate must be a JSON pipeline"); }
      if (!pipeline.isJsonArray()) throw new Req.HttpError(400, "aggregate must be a JSON array of stages");
      String own = String.valueOf(Json.integer(r.user, "company_id"));
      for (JsonElement stage : pipeline.getAsJsonArray()) { // a $match on another company's data is refused
        JsonObject match = stage.isJsonObject() ? Json.obj(stage.getAsJsonObject(), "$match") : null;
        JsonElement company = match == null ? null : match.get("company_id");
        JsonArray named = company == null ? new JsonArray() : company.isJsonObject() ? Json.arr(company.getAsJsonObject(), "$in") : Json.array(List.of(company));
        for (JsonElement c : named) if (!own.equals(c.getAsString())) throw new Req.HttpError(403, "You do not have access to company " + c.getAsString());
        JsonElement fleet = match == null ? null : match.get("frac_fleet.id"); // and on another company's frac fleet
        JsonArray fleets = fleet == null ? new JsonArray() : fleet.isJsonObject() ? Json.arr(fleet.getAsJsonObject(), "$in") : Json.array(List.of(fleet));
        for (JsonElement f : fleets) {
          JsonObject asset = store.asset(f.getAsInt());
          if (asset != null && !Store.sameCompany(r.user, asset)) throw new Req.HttpError(403, "You do not have access to frac fleet " + f.getAsString());
        }
      }
      List<JsonObject> docs = Json.where(store.datasetLive(r.segs[2] + "/well_cache"), d -> Store.sameCompany(r.user, d));
      return Req.json(Json.array(aggregate(docs, pipeline.getAsJsonArray())));
    }
    return null;
  }

  private MockResponse wellCache(Req r, String rigId) {
    JsonObject rig;
    try { rig = store.asset(Integer.parseInt(rigId)); } catch (NumberFormatException e) { rig = null; }
    if (rig == null || !"rig".equals(Json.str(rig, "type"))) throw new Req.HttpError(404, "Rig not found");
    if (!Store.sameCompany(r.user, rig)) throw new Req.HttpError(403, "You do not have access to this rig");
    JsonObject well = store.asset(Json.integer(rig, "active_well_id") == null ? 0 : Json.integer(rig, "active_well_id"));
    if (well == null) throw new Req.HttpError(404, "The rig has no active well");
    JsonObject cache = Json.first(store.list("well_caches"), c -> Json.id(well) == Json.integer(c, "well_id"));
    if (cache == null) throw new Req.HttpError(404, "No data for the active well");
    return Req.json(Json.of("rig", Json.of("name", Json.str(rig, "name"), "well_name", Json.str(well, "name"),
        "last_active_at", Json.integer(cache, "last_active_at")), "data", cache.get("data").deepCopy()));
  }

  // ---- a small aggregation pipeline ----

  static List<JsonObject> aggregate(List<JsonObject> docs, JsonArray stages) {
    List<JsonObject> cur = new ArrayList<>(docs);
    for (JsonElement s : stages) {
      if (!s.isJsonObject() || s.getAsJsonObject().size() != 1) throw new Req.HttpError(400, "Each stage must be an object with one operator");
      Map.Entry<String, JsonElement> stage = s.getAsJsonObject().entrySet().iterator().next();
      JsonElement arg = stage.getValue();
      switch (stage.getKey()) {
        case "$match": cur.removeIf(d -> !matches(d, arg.getAsJsonObject())); break;
        case "$project": { List<JsonObject> out = new ArrayList<>(); for (JsonObject d : cur) out.add(project(d, arg.getAsJsonObject())); cur = out; break; }
        case "$sort": {
          List<String> keys = new ArrayList<>(arg.getAsJsonObject().keySet());
          for (int i = keys.size() - 1; i >= 0; i--) Json.sort(cur, (arg.getAsJsonObject().get(keys.get(i)).getAsInt() < 0 ? "-" : "") + keys.get(i));
          break;
        }
        case "$skip": cur = Json.slice(cur, arg.getAsInt(), 0); break;
        case "$limit": cur = Json.slice(cur, 0, arg.getAsInt()); break;
        // Any stage other than these five is refused with 400, while MongoDB's aggregation
        // pipeline also accepts stages such as $group, $unwind and $count.
        default: throw new Req.HttpError(400, "Unsupported pipeline stage " + stage.getKey());
      }
    }
    return cur;
  }

  static boolean matches(JsonObject doc, JsonObject cond) {
    for (Map.Entry<String, JsonElement> c : cond.entrySet()) {
      String k = c.getKey();
      JsonElement want = c.getValue();
      if (k.equals("$and") || k.equals("$or")) {
        boolean any = false, all = true;
        for (JsonElement sub : want.getAsJsonArray()) { boolean m = matches(doc, sub.getAsJsonObject()); any |= m; all &= m; }
        if (k.equals("$and") ? !all : !any) return false;
        continue;
      }
      JsonElement have = Json.path(doc, k);
      boolean ops = want.isJsonObject() && !want.getAsJsonObject().keySet().isEmpty()
          && want.getAsJsonObject().keySet().stream().allMatch(x -> x.startsWith("$"));
      if (!ops) { if (!equal(have, want)) return false; continue; }
      for (Map.Entry<String, JsonElement> op : want.getAsJsonObject().entrySet()) if (!test(have, op.getKey(), op.getValue())) return false;
    }
    return true;
  }

  private static boolean test(JsonElement have, String op, JsonElement v) {
    switch (op) {
      case "$in": for (JsonElement x : v.getAsJsonArray()) if (equal(have, x)) return true; return false;
      case "$nin": for (JsonElement x : v.getAsJsonArray()) if (equal(have, x)) return false; return true;
      case "$eq": return equal(have, v);
      case "$ne": return !equal(have, v);
      case "$gt": return have != null && Json.compare(have, v) > 0;
      case "$gte": return have != null && Json.compare(have, v) >= 0;
      case "$lt": return have != null && Json.compare(have, v) < 0;
      case "$lte": return have != null && Json.compare(have, v) <= 0;
      case "$exists": return (have != null) == v.getAsBoolean();
      // Operators other than these are refused with 400, while MongoDB's query language also has
      // $regex, $size, $elemMatch, $all, $not and others.
      default: throw new Req.HttpError(400, "Unsupported operator " + op);
    }
  }

  private static boolean equal(JsonElement have, JsonElement want) {
    if (want == null || want.isJsonNull()) return have == null;
    if (have != null && have.isJsonArray()) { for (JsonElement x : have.getAsJsonArray()) if (equal(x, want)) return true; return false; }
    return have != null && Json.compare(have, want) == 0;
  }

  static JsonObject project(JsonObject doc, JsonObject spec) {
    JsonObject out = new JsonObject();
    JsonElement idSpec = spec.get("_id");
    if (doc.has("_id") && (idSpec == null || !(idSpec.isJsonPrimitive() && idSpec.getAsJsonPrimitive().isNumber() && idSpec.getAsInt() == 0))) {
      out.add("_id", doc.get("_id"));
    }
    // Only the fields named in spec, plus _id unless it is set to 0, reach the output, so a field
    // given 0 or false is just left out: {"a": 0} yields a document holding at most _id. In
    // MongoDB that exclusion projection keeps every field but a. MongoDB also rejects a spec that
    // mixes inclusion and exclusion of fields other than _id, which this stub accepts without a
    // check.
    for (Map.Entry<String, JsonElement> f : spec.entrySet()) {
      if (f.getKey().equals("_id")) continue;
      JsonElement v = f.getValue(), value;
      if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("$")) value = Json.path(doc, v.getAsString().substring(1));
      else if (v.isJsonPrimitive() && (v.getAsJsonPrimitive().isNumber() || v.getAsJsonPrimitive().isBoolean())) {
        boolean include = v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : v.getAsDouble() != 0;
        value = include ? Json.path(doc, f.getKey()) : null;
      } else value = v;
      if (value != null) out.add(f.getKey(), value.deepCopy());
    }
    return out;
  }
}
