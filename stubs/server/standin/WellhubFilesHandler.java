/*
 * Answers the main API's Wellhub, permission, dataset and file routes and the bucket host from the
 * Store's live collections, datasets and file map. Routes check the caller through allowed(),
 * which matches the user's permission rules and first demands an asset of the user's company for
 * an Asset id; dataset writes also pass requireWrite. sign() and downloadLink() sign a string of
 * method, key, content type or disposition, and date with store.sign(), and bucket() rebuilds that
 * string in fresh(), so both sides must change together. An upload runs sign, bucket PUT, then
 * downloadLink and bucket GET.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the main API's Wellhub and file routes and for the file store: the app catalogue
 * (/v2/apps/app_categories), permissions (/v2/ability_check/check_permission), datasets
 * (/v1/data/{provider}/{dataset}[/{id}]: GET by asset_id, POST, PUT, DELETE; the Wellhub files live
 * in tornebex/data.files and tornebex/completion.data.files), /v1/file/sign, /v1/file/download_link,
 * DELETE /v2/files, and the bucket host acme-bucket.s3.amazonaws.com (PUT with a signed URL
 * stores the bytes and content type; GET serves a public-read object or a signed download URL).
 *
 * <p>Permissions come from each user's "permissions" rules {ability, resource_class, resource_id?}
 * (ability "*" = every rule; no resource_id = any); an Asset must also be one of the user's
 * company. Dataset writes need write_to on the dataset's id (data.json "dataset_ids") and read on
 * the entry's asset; signing needs sign on file.
 */
final class WellhubFilesHandler implements StandInServer.Handler {
  static final String BUCKET = "acme-bucket";
  private static final DateTimeFormatter AMZ_DATE = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
  private static final long URL_LIFE_SECONDS = 900;
  private final Store store;

  WellhubFilesHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    String p = r.path;
    if (p.equals("/v2/apps/app_categories") && r.is("GET")) return appCategories(r);
    if (p.equals("/v2/ability_check/check_permission") && r.is("GET")) {
      return Req.json(Json.of("active", allowed(r.user, r.q("ability"), r.q("resource_class"), r.q("resource_id"))));
    }
    if (p.equals("/v1/file/sign") && r.is("GET")) return sign(r);
    if (p.equals("/v1/file/download_link") && r.is("GET")) return downloadLink(r);
    if (p.equals("/v2/files") && r.is("DELETE")) return deleteFile(r);
    if (p.startsWith("/v1/data/") && (r.segs.length == 4 || r.segs.length == 5)) return dataset(r);
    return null;
  }

  // ---- apps ----

  private MockResponse appCategories(Req r) {
    String category = r.q("category");
    JsonArray data = new JsonArray();
    Map<String, JsonObject> included = new LinkedHashMap<>();
    List<JsonObject> categories = Json.where(store.list("wellhub_categories"), c -> category == null || category.equals(Json.str(c, "category")));
    Json.sort(categories, "position");
    for (JsonObject c : categories) {
      JsonArray refs = new JsonArray();
      for (JsonElement appId : Json.arr(c, "app_ids")) {
        JsonObject app = Json.byId(store.list("wellhub_apps"), appId.getAsString());
        if (app == null) continue;
        refs.add(Json.of("id", Json.str(app, "id"), "type", "app"));
        included.putIfAbsent(Json.str(app, "id"), Json.of("id", Json.str(app, "id"), "type", "app", "attributes",
            Json.of("app_key", Json.str(app, "app_key"), "name", Json.str(app, "name"), "segment", Json.arr(app, "segment").deepCopy())));
      }
      data.add(Json.of("id", Json.str(c, "id"), "type", "app_category",
          "attributes", Json.of("name", Json.str(c, "name"), "position", Json.integer(c, "position"), "category", Json.str(c, "category")),
          "relationships", Json.of("apps", Json.of("data", refs))));
    }
    return Req.json(Json.of("data", data, "included", Json.array(new ArrayList<>(included.values()))));
  }

  // ---- permissions ----

  boolean allowed(JsonObject user, String ability, String resourceClass, String resourceId) {
    if (ability == null || resourceClass == null) return false;
    if (resourceClass.equalsIgnoreCase("Asset") && resourceId != null) {
      try {
        if (store.visibleAsset(user, Integer.parseInt(resourceId)) == null) return false;
      } catch (NumberFormatException e) {
        return false;
      }
    }
    for (JsonObject rule : Json.objects(Json.arr(user, "permissions"))) {
      if ("*".equals(Json.str(rule, "ability"))) return true;
      if (!ability.equals(Json.str(rule, "ability")) || !resourceClass.equalsIgnoreCase(Json.str(rule, "resource_class"))) continue;
      String id = Json.str(rule, "resource_id");
      if (id == null || id.equals(resourceId)) return true;
    }
    return false;
  }

  private void requireWrite(Req r, String dataset, Integer assetId) {
    Integer datasetId = Json.integer(store.section("dataset_ids"), dataset);
    if (assetId == null || store.visibleAsset(r.user, assetId) == null) throw new Req.HttpError(404, "Asset not found");
    if (datasetId != null && !(allowed(r.user, "write_to", "Dataset", String.valueOf(datasetId))
        && allowed(r.user, "read", "Asset", String.valueOf(assetId)))) {
      throw new Req.HttpError(403, "You do not have permission to write to this dataset");
    }
  }

  // ---- datasets ----

  private MockResponse dataset(Req r) {
    String name = r.segs[2] + "/" + r.segs[3];
    JsonArray entries = store.datasetLive(name);
    if (r.segs.length == 4 && r.is("GET")) {
      String assetId = r.q("asset_id");
      List<JsonObject> found = Json.where(entries, e -> Store.sameCompany(r.user, e) && (assetId == null || assetId.equals(Json.str(e, "asset_id"))));
      Json.sort(found, r.q("sort") == null ? "timestamp" : r.q("sort"));
      return Req.json(Json.array(Json.slice(found, r.qInt("skip", 0), r.qInt("limit", 0))));
    }
    if (r.segs.length == 4 && r.is("POST")) {
      JsonObject body = r.obj(), data = Json.obj(body, "data");
      if (data == null) throw new Req.HttpError(422, "data is required");
      Integer assetId = Json.integer(body, "asset_id");
      requireWrite(r, r.segs[3], assetId);
      checkParent(entries, data, assetId);
      JsonObject entry = Json.of("_id", store.randomHex(12), "version", 1, "provider", r.segs[2], "collection", r.segs[3],
          "company_id", Json.integer(r.user, "company_id"), "asset_id", assetId, "timestamp", store.now().getEpochSecond(), "data", data);
      entries.add(entry);
      return Req.json(entry);
    }
    if (r.segs.length != 5) return null;
    JsonObject entry = Json.first(entries, e -> r.segs[4].equals(Json.str(e, "_id")) || r.segs[4].equals(Json.str(Json.obj(e, "data"), "id")));
    if (entry == null || !Store.sameCompany(r.user, entry)) throw new Req.HttpError(404, "Record not found");
    if (r.is("GET")) return Req.json(entry);
    requireWrite(r, r.segs[3], Json.integer(entry, "asset_id"));
    if (r.is("PUT")) {
      JsonObject data = Json.obj(r.obj(), "data");
      if (data == null) throw new Req.HttpError(422, "data is required");
      checkParent(entries, data, Json.integer(entry, "asset_id"));
      entry.add("data", data);
      entry.addProperty("updated_at", store.now().getEpochSecond());
      return Req.json(entry);
    }
    if (r.is("DELETE")) {
      String id = entryId(entry);
      if (Json.first(entries, e -> id.equals(Json.str(Json.obj(e, "data"), "pid"))) != null) throw new Req.HttpError(422, "The folder is not empty");
      entries.remove(entry);
      return Req.json(true);
    }
    return null;
  }

  private static String entryId(JsonObject e) {
    String id = Json.str(Json.obj(e, "data"), "id");
    return id != null ? id : Json.str(e, "_id");
  }

  /** A pid, when given, must name a folder of the same asset. */
  private void checkParent(JsonArray entries, JsonObject data, Integer assetId) {
    String pid = Json.str(data, "pid");
    if (pid == null) return;
    JsonObject parent = Json.first(entries, e -> pid.equals(entryId(e)) && String.valueOf(assetId).equals(Json.str(e, "asset_id")));
    if (parent == null || !Json.bool(Json.obj(parent, "data"), "is_folder")) throw new Req.HttpError(422, "Parent folder not found");
  }

  private MockResponse deleteFile(Req r) {
    String fileName = r.q("file_name"), segment = r.q("segment");
    if (fileName == null || fileName.isEmpty()) throw new Req.HttpError(422, "file_name is required");
    String dataset = "completion".equals(segment) ? "completion.data.files" : "drilling".equals(segment) ? "data.files" : null;
    if (dataset == null) throw new Req.HttpError(422, "segment must be drilling or completion");
    JsonArray entries = store.datasetLive("tornebex/" + dataset);
    List<JsonObject> found = Json.where(entries, e -> Store.sameCompany(r.user, e) && fileName.equals(Json.str(Json.obj(e, "data"), "file_name")));
    if (found.isEmpty()) throw new Req.HttpError(404, "File not found");
    for (JsonObject e : found) requireWrite(r, dataset, Json.integer(e, "asset_id"));
    found.forEach(entries::remove);
    boolean removed = store.removeFile(fileName);
    return Req.json(Json.of("file_name", fileName, "deleted_records", found.size(), "deleted_object", removed));
  }

  // ---- signing and the bucket ----

  private MockResponse sign(Req r) {
    String fileName = r.q("file_name");
    if (fileName == null || fileName.isBlank()) throw new Req.HttpError(422, "file_name is required");
    if (!allowed(r.user, "sign", "file", null)) throw new Req.HttpError(403, "You do not have permission to upload files");
    String safe = fileName.trim().replaceAll("[^A-Za-z0-9._-]+", "_");
    String key = "uploads/" + Json.integer(r.user, "company_id") + "/" + store.randomHex(6) + "-" + safe;
    String contentType = baseType(r.q("contentType"));
    String date = AMZ_DATE.format(store.now());
    // The signature is an HMAC of method, key, base content type and date with the Store's per-run
    // key, not AWS Signature Version 4 over a canonical request as real S3 checks, so only URLs
    // signed here pass bucket().
    String query = "X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Date=" + date + "&X-Amz-Expires=" + URL_LIFE_SECONDS
        + "&X-Amz-SignedHeaders=" + (contentType.isEmpty() ? "host" : "content-type%3Bhost")
        + "&X-Amz-Signature=" + store.sign("PUT\n" + key + "\n" + contentType + "\n" + date);
    return Req.json(Json.of("signed_url", objectUrl(key) + "?" + query, "file_name", key, "bucket", BUCKET, "display_name", fileName));
  }

  private MockResponse downloadLink(Req r) {
    String fileName = r.q("file_name");
    if (fileName == null || store.file(fileName) == null) throw new Req.HttpError(404, "File not found");
    String disposition = r.q("response_content_disposition");
    if (disposition != null && !disposition.contains(";")) {
      disposition += "; filename=\"" + fileName.substring(fileName.lastIndexOf('/') + 1) + "\"";
    }
    String date = AMZ_DATE.format(store.now());
    String sig = store.sign("GET\n" + fileName + "\n" + (disposition == null ? "" : disposition) + "\n" + date);
    String url = objectUrl(fileName) + "?" + (disposition == null ? "" : "response-content-disposition=" + enc(disposition) + "&")
        + "X-Amz-Date=" + date + "&X-Amz-Expires=" + URL_LIFE_SECONDS + "&X-Amz-Signature=" + sig;
    return Req.json(Json.of("url", url));
  }

  static String objectUrl(String key) { return "https://" + StandInServer.BUCKET_HOST + "/" + key; }

  private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

  private static String baseType(String contentType) {
    return contentType == null ? "" : contentType.split(";")[0].trim().toLowerCase(Locale.ROOT);
  }

  private boolean fresh(Req r, String signed) {
    String date = r.q("X-Amz-Date"), sig = r.q("X-Amz-Signature");
    if (date == null || sig == null || !sig.equals(store.sign(signed + date))) return false;
    Instant at = Instant.from(AMZ_DATE.parse(date));
    return !store.now().isAfter(at.plusSeconds(r.qInt("X-Amz-Expires", 0)));
  }

  /** The bucket host: PUT to a signed URL, GET of a public-read object or a signed download URL. */
  MockResponse bucket(Req r) {
    String key = r.path.substring(1);
    if (r.is("PUT")) {
      boolean typeSigned = r.q("X-Amz-SignedHeaders") != null && r.q("X-Amz-SignedHeaders").contains("content-type");
      String contentType = r.header("Content-Type");
      if (!fresh(r, "PUT\n" + key + "\n" + (typeSigned ? baseType(contentType) : "") + "\n")) return s3Error(403, "SignatureDoesNotMatch");
      boolean publicRead = "public-read".equals(r.header("x-amz-acl"));
      byte[] bytes = r.body();
      store.putFile(key, contentType == null ? "binary/octet-stream" : contentType, bytes, publicRead);
      store.list("uploads").add(Json.of("key", key, "content_type", contentType, "size", bytes.length,
          "acl", publicRead ? "public-read" : "private", "uploaded_at", Json.iso(store.now())));
      // Real S3 gives a plain single-part PUT, unencrypted or SSE-S3, the body's MD5 hex as ETag;
      // here it is the first 16 characters of a signature of the key, so any bytes under one key
      // get the same ETag.
      return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + store.sign(key).substring(0, 16) + "\"");
    }
    if (r.is("GET") || r.is("HEAD")) {
      Store.StoredFile f = store.file(key);
      if (f == null) return s3Error(404, "NoSuchKey");
      String disposition = r.q("response-content-disposition");
      if (!f.publicRead && !fresh(r, "GET\n" + key + "\n" + (disposition == null ? "" : disposition) + "\n")) return s3Error(403, "AccessDenied");
      MockResponse answer = Req.bytes(200, f.contentType, r.is("HEAD") ? new byte[0] : f.bytes);
      if (disposition != null) answer.setHeader("Content-Disposition", disposition);
      return answer;
    }
    return s3Error(405, "MethodNotAllowed");
  }

  /**
   * Real S3 error bodies carry a readable Message and a RequestId, and HEAD errors have no body;
   * here Message repeats the code and HEAD answers carry this XML too.
   */
  private static MockResponse s3Error(int code, String s3Code) {
    return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/xml")
        .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + s3Code + "</Code><Message>" + s3Code + "</Message></Error>");
  }
}
