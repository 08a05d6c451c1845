package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the data API (data.acme.example, data.eu.acme.example): PUT
 * /api/v1/data/{provider}/{collection}/ stores one record (the insights' data.insights.files and
 * data.insights.events) in the dataset "{provider}/{collection}" and answers it with its new _id;
 * GET of the same path lists the company's records (asset_id, skip, limit). A record must be of
 * the caller's company, for one of its assets (asset_id), and name the path's provider and
 * collection; an insight file's file_name must be in the file store, and an insight event's
 * data.files must name stored insight files.
 */
final class DataApiHandler implements StandInServer.Handler {
  private final Store store;

  DataApiHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (r.segs.length != 5 || !r.path.startsWith("/api/v1/data/")) return null;
    String provider = r.segs[3], collection = r.segs[4], name = provider + "/" + collection;
    if (r.is("GET")) {
      String assetId = r.q("asset_id");
      return Req.json(Json.array(Json.slice(Json.where(store.datasetLive(name), e -> Store.sameCompany(r.user, e)
          && (assetId == null || assetId.equals(Json.str(e, "asset_id")))), r.qInt("skip", 0), r.qInt("limit", 0))));
    }
    if (!r.is("PUT") && !r.is("POST")) return null;
    JsonObject record = r.obj();
    if (!provider.equals(Json.str(record, "provider")) || !collection.equals(Json.str(record, "collection"))) {
      throw new Req.HttpError(422, "provider and collection must be " + provider + " and " + collection);
    }
    if (!Store.sameCompany(r.user, record)) throw new Req.HttpError(403, "You do not have access to company " + Json.str(record, "company_id"));
    if (store.visibleAsset(r.user, Json.integer(record, "asset_id")) == null) throw new Req.HttpError(422, "asset_id must be one of your company's assets");
    JsonObject data = Json.obj(record, "data");
    if (data == null) throw new Req.HttpError(422, "data is required");
    if (collection.equals("data.insights.files") && store.file(String.valueOf(Json.str(data, "file_name"))) == null) {
      throw new Req.HttpError(422, "file_name is not in the file store");
    }
    for (JsonElement id : Json.arr(data, "files")) {
      if (Json.first(store.datasetLive(provider + "/data.insights.files"), e -> id.getAsString().equals(Json.str(e, "_id"))) == null) {
        throw new Req.HttpError(422, "Unknown insight file " + id.getAsString());
      }
    }
    JsonObject stored = record.deepCopy();
    stored.addProperty("_id", store.randomHex(12));
    stored.addProperty("created_by", r.userId());
    store.datasetLive(name).add(stored);
    return Req.json(stored);
  }
}
