package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the main API's GET /v2/dashboards?type=dashboard|asset_dashboard&visibility=
 * [&segment=]: the company's dashboards (and those of the caller alone, when a dashboard names a
 * user_id), filtered by type, visibility and segment, ordered by order, as {data:[{id, type,
 * attributes:AppSet}]}.
 */
final class DashboardsHandler implements StandInServer.Handler {
  private final Store store;

  DashboardsHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (!r.path.equals("/v2/dashboards") || !r.is("GET")) return null;
    String type = r.q("type"), visibility = r.q("visibility"), segment = r.q("segment");
    List<JsonObject> found = Json.where(store.list("dashboards"), d -> Store.sameCompany(r.user, d)
        && (Json.integer(d, "user_id") == null || Json.integer(d, "user_id") == r.userId())
        && (type == null || type.equals(Json.str(d, "type")))
        && (visibility == null || visibility.equals(Json.str(d, "visibility")))
        && (segment == null || segment.equals(Json.str(d, "segment"))));
    Json.sort(found, "order");
    JsonArray data = new JsonArray();
    for (JsonObject d : found) {
      data.add(Json.of("id", Json.str(d, "id"), "type", "app_set", "attributes", Json.of("id", Json.id(d), "name", Json.str(d, "name"),
          "slug", Json.str(d, "slug"), "type", Json.str(d, "type"), "icon", Json.str(d, "icon"), "order", Json.integer(d, "order"),
          "owner_type", Json.str(d, "owner_type"), "segment", Json.str(d, "segment"), "visibility", Json.str(d, "visibility"))));
    }
    return Req.json(Json.of("data", data));
  }
}
