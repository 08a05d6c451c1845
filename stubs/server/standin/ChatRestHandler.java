package standin;

import com.google.gson.JsonObject;
import java.util.List;
import okhttp3.Headers;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Stands in for the chat service's REST files API (https://chat.app.example/api/files; the app
 * sends no auth, an optional Bearer jwt sets createdBy): POST multipart/form-data (channelId, file)
 * stores the file as a public-read object of the file store and answers {count, items:[ChatAttachment]};
 * GET ?channelId=&limit=&skip= lists a channel's files, newest first, as {count (all), items};
 * GET /api/files/{id} answers one ChatAttachment. Records live in the collection "chat_files".
 */
final class ChatRestHandler implements StandInServer.Handler {
  private final Store store;

  ChatRestHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) throws Exception {
    if (r.path.equals("/api/files") && r.is("POST")) return upload(r);
    if (r.path.equals("/api/files") && r.is("GET")) {
      String channelId = r.q("channelId");
      List<JsonObject> found = Json.where(store.list("chat_files"), f -> channelId == null || channelId.equals(Json.str(f, "channelId")));
      Json.sort(found, "-createdAt");
      return Req.json(Json.of("count", found.size(), "items", Json.array(Json.slice(found, r.qInt("skip", 0), r.qInt("limit", 0)))));
    }
    if (r.segs.length == 3 && r.path.startsWith("/api/files/") && r.is("GET")) {
      JsonObject f = Json.byId(store.list("chat_files"), r.segs[2]);
      if (f == null) throw new Req.HttpError(404, "No file " + r.segs[2]);
      return Req.json(f);
    }
    return null;
  }

  private MockResponse upload(Req r) throws Exception {
    String type = r.header("Content-Type");
    int b = type == null ? -1 : type.indexOf("boundary=");
    if (b < 0 || !type.startsWith("multipart/form-data")) throw new Req.HttpError(400, "multipart/form-data is required");
    String channelId = null, fileName = null, mime = null;
    byte[] bytes = null;
    try (MultipartReader reader = new MultipartReader(new Buffer().write(r.body()), type.substring(b + 9).replace("\"", "").split(";")[0].trim())) {
      for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
        Headers h = part.headers();
        String disposition = String.valueOf(h.get("Content-Disposition"));
        String name = param(disposition, "name");
        if ("channelId".equals(name)) channelId = part.body().readUtf8().trim();
        if ("file".equals(name)) {
          fileName = param(disposition, "filename");
          mime = h.get("Content-Type");
          bytes = part.body().readByteArray();
        }
      }
    }
    if (channelId == null || bytes == null) throw new Req.HttpError(400, "channelId and file are required");
    String cid = channelId;
    JsonObject channel = Json.byId(store.list("chat_channels"), cid);
    if (channel == null) throw new Req.HttpError(404, "No channel " + cid);
    String auth = r.header("Authorization");
    JsonObject user = auth != null && auth.startsWith("Bearer ") ? store.userForJwt(auth.substring(7).trim()) : null;
    String id = store.randomHex(12), name = fileName == null || fileName.isBlank() ? "file" : fileName;
    String key = "chat/" + cid + "/" + id + "/" + name.replaceAll("[^A-Za-z0-9._-]+", "_");
    String contentType = mime == null ? "application/octet-stream" : mime;
    store.putFile(key, contentType, bytes, true);
    JsonObject attachment = Json.of("id", id, "url", WellhubFilesHandler.objectUrl(key), "name", name,
        "createdBy", user == null ? null : Json.id(user), "companyId", Json.integer(channel, "companyId"),
        "meta", Json.of("mimetype", contentType, "original", name, "size", bytes.length), "channelId", cid,
        "createdAt", Json.iso(store.now()));
    store.list("chat_files").add(attachment);
    return Req.json(Json.of("count", 1, "items", Json.array(List.of(attachment))));
  }

  private static String param(String header, String name) {
    for (String part : header.split(";")) {
      String p = part.trim();
      if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
    }
    return null;
  }
}
