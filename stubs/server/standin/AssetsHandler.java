package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the main API's asset routes: /v2/assets (types[], ids[]), /v2/assets/{id},
 * /v2/rigs, /v2/wells, /v2/pads, /v2/frac_fleets, /v2/drillout_units and /v2/favorites. Answers
 * are JSON:API-like documents {data, included, meta} as AssetListDeserializer reads them, over the
 * caller's company's assets. Parameters are served as they literally are: search (case-insensitive
 * on name), ids[], status, has_active_well, active, sort and order (default name, asc), page (page
 * 0 and 1 are both the first) and per_page (absent: no limit). fields[] is not applied.
 *
 * <p>data.json keeps relations plain: rig.active_well_id, well.rig_id / pad_id, drillout_unit.well_id,
 * and pad_frac_fleets {pad_id, frac_fleet_id, current}; pad wells, active wells (status "active"),
 * a fleet's current pad and a pad's current fleet are derived from them.
 */
final class AssetsHandler implements StandInServer.Handler {
  private static final Map<String, String> TYPE_OF_PATH = Map.of("/v2/rigs", "rig", "/v2/wells", "well", "/v2/pads", "pad",
      "/v2/frac_fleets", "frac_fleet", "/v2/drillout_units", "drillout_unit");
  private final Store store;

  AssetsHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (!r.is("GET")) return null;
    if (r.path.equals("/v2/favorites")) {
      List<JsonObject> favorites = new ArrayList<>();
      for (JsonElement id : Json.arr(r.user, "favorite_asset_ids")) {
        JsonObject a = store.visibleAsset(r.user, id.getAsInt());
        if (a != null) favorites.add(a);
      }
      return Req.json(document(favorites, favorites.size(), 1, 0));
    }
    if (r.path.startsWith("/v2/assets/") && r.segs.length == 3) {
      JsonObject a;
      try { a = store.visibleAsset(r.user, Integer.parseInt(r.segs[2])); } catch (NumberFormatException e) { a = null; }
      if (a == null) throw new Req.HttpError(404, "Asset not found");
      return Req.json(document(List.of(a), 1, 1, 0));
    }
    if (r.path.equals("/v2/assets")) {
      List<String> types = new ArrayList<>();
      for (String t : r.qs("types[]")) if (!t.isBlank()) types.add(t);
      boolean anyType = r.qs("types[]").isEmpty();
      return list(r, a -> anyType || types.contains(Json.str(a, "type")));
    }
    String type = TYPE_OF_PATH.get(r.path);
    return type == null ? null : list(r, a -> type.equals(Json.str(a, "type")));
  }

  private MockResponse list(Req r, java.util.function.Predicate<JsonObject> ofType) {
    List<Integer> ids = r.ints("ids[]");
    String status = r.q("status"), hasActiveWell = r.q("has_active_well"), active = r.q("active");
    List<JsonObject> found = Json.where(store.list("assets"), a -> Store.sameCompany(r.user, a) && ofType.test(a)
        && (ids.isEmpty() || ids.contains(Json.id(a)))
        && (status == null || status.equalsIgnoreCase(Json.str(a, "status")))
        && (hasActiveWell == null || Boolean.parseBoolean(hasActiveWell) == (activeWell(a) != null))
        && (active == null || !"pad".equals(Json.str(a, "type")) || Boolean.parseBoolean(active) == !activeWells(a).isEmpty())
        && Json.matchesSearch(a, r.q("search"), "name"));
    String sort = r.q("sort") == null || r.q("sort").isEmpty() ? "name" : r.q("sort");
    Json.sort(found, ("desc".equalsIgnoreCase(r.q("order")) ? "-" : "") + sort);
    int perPage = r.qInt("per_page", 0), page = Math.max(1, r.qInt("page", 1));
    return Req.json(document(Json.slice(found, perPage <= 0 ? 0 : (page - 1) * perPage, perPage), found.size(), page, perPage));
  }

  // ---- the JSON:API document ----

  JsonObject document(List<JsonObject> assets, int total, int page, int perPage) {
    Map<String, JsonObject> included = new LinkedHashMap<>();
    JsonArray data = new JsonArray();
    for (JsonObject a : assets) data.add(item(a, included));
    return Json.of("data", data, "included", Json.array(new ArrayList<>(included.values())),
        "meta", Json.of("total", total, "page", page, "per_page", perPage));
  }

  /** One resource with attributes, lon_lat and relationships; related records go to included. */
  private JsonObject item(JsonObject a, Map<String, JsonObject> included) {
    JsonObject o = record(a), rel = new JsonObject();
    JsonObject company = Json.byId(store.list("companies"), Json.integer(a, "company_id"));
    if (company != null) {
      rel.add("company", data(ref("company", Json.id(company))));
      included.putIfAbsent("company/" + Json.id(company), Json.of("id", Json.str(company, "id"), "type", "company",
          "attributes", Json.of("name", Json.str(company, "name"), "provider", Json.str(company, "provider"))));
    }
    switch (Json.str(a, "type")) {
      case "rig": {
        JsonObject well = activeWell(a);
        rel.add("active_well", data(well == null ? null : ref("well", Json.id(well))));
        include(included, well);
        break;
      }
      case "well": {
        JsonObject rig = store.asset(intOr0(a, "rig_id"));
        if (rig != null) { rel.add("parent_asset", data(ref("rig", Json.id(rig)))); include(included, rig); }
        break;
      }
      case "pad": {
        rel.add("wells", refs(wells(a), included));
        rel.add("active_wells", refs(activeWells(a), included));
        break;
      }
      case "frac_fleet": {
        JsonArray links = new JsonArray();
        for (JsonObject pff : Json.where(store.list("pad_frac_fleets"), x -> Json.integer(x, "frac_fleet_id") == Json.id(a))) {
          JsonObject pad = store.asset(Json.integer(pff, "pad_id"));
          if (pad == null) continue;
          links.add(ref("pad_frac_fleet", Json.id(pff)));
          included.putIfAbsent("pad_frac_fleet/" + Json.id(pff), Json.of("id", Json.str(pff, "id"), "type", "pad_frac_fleet",
              "attributes", Json.of("current", Json.bool(pff, "current"), "pad", nested(pad), "frac_fleet", nested(a))));
          include(included, pad);
        }
        rel.add("pad_frac_fleets", Json.of("data", links));
        break;
      }
      case "drillout_unit": {
        JsonObject well = store.asset(intOr0(a, "well_id"));
        rel.add("well", data(well == null ? null : ref("well", Json.id(well))));
        include(included, well);
        break;
      }
      default:
    }
    o.add("relationships", rel);
    return o;
  }

  /** id, type, attributes and lon_lat (no relationships): data items and included records alike. */
  private JsonObject record(JsonObject a) {
    String type = Json.str(a, "type");
    JsonObject attrs = Json.of("name", Json.str(a, "name"), "status", Json.str(a, "status"), "asset_type", type,
        "asset_id", Json.id(a), "last_active_at", Json.str(a, "last_active_at"));
    if (type.equals("pad")) attrs.add("current_frac_fleet_id", Json.value(currentLink(a, "pad_id", "frac_fleet_id")));
    if (type.equals("frac_fleet")) attrs.add("current_pad_id", Json.value(currentLink(a, "frac_fleet_id", "pad_id")));
    JsonObject o = Json.of("id", Json.str(a, "id"), "type", type, "attributes", attrs);
    if (Json.obj(a, "lon_lat") != null) o.add("lon_lat", a.get("lon_lat").deepCopy());
    return o;
  }

  private static JsonObject nested(JsonObject a) {
    return Json.of("id", Json.id(a), "name", Json.str(a, "name"), "asset_type", Json.str(a, "type"), "status", Json.str(a, "status"));
  }

  private void include(Map<String, JsonObject> included, JsonObject a) {
    if (a != null) included.putIfAbsent(Json.str(a, "type") + "/" + Json.id(a), record(a));
  }

  private JsonObject refs(List<JsonObject> assets, Map<String, JsonObject> included) {
    JsonArray list = new JsonArray();
    for (JsonObject w : assets) { list.add(ref(Json.str(w, "type"), Json.id(w))); include(included, w); }
    return Json.of("data", list);
  }

  private static JsonObject ref(String type, int id) { return Json.of("id", String.valueOf(id), "type", type); }

  private static JsonObject data(JsonObject ref) { return Json.of("data", ref); }

  private static int intOr0(JsonObject o, String k) { Integer i = Json.integer(o, k); return i == null ? 0 : i; }

  // ---- derived relations ----

  JsonObject activeWell(JsonObject rig) {
    return "rig".equals(Json.str(rig, "type")) ? store.asset(intOr0(rig, "active_well_id")) : null;
  }

  List<JsonObject> wells(JsonObject pad) {
    List<JsonObject> wells = Json.where(store.list("assets"), w -> "well".equals(Json.str(w, "type")) && Json.id(pad) == intOr0(w, "pad_id"));
    Json.sort(wells, "name");
    return wells;
  }

  List<JsonObject> activeWells(JsonObject pad) {
    List<JsonObject> wells = wells(pad);
    wells.removeIf(w -> !"active".equals(Json.str(w, "status")));
    return wells;
  }

  /** The other end of the current pad_frac_fleet link of an asset (pad to fleet, or fleet to pad). */
  private Integer currentLink(JsonObject a, String ownKey, String otherKey) {
    JsonObject pff = Json.first(store.list("pad_frac_fleets"), x -> Json.bool(x, "current") && Json.integer(x, ownKey) == Json.id(a));
    return pff == null ? null : Json.integer(pff, otherKey);
  }
}
