package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** One request as the handlers see it (method, host, path, query, body, signed-in user), and the answer helpers. */
public final class Req {
  /** Thrown by a handler to answer an error: {"message": ..., "code": ...}. */
  public static final class HttpError extends RuntimeException {
    final int code;
    public HttpError(int code, String message) { super(message); this.code = code; }
  }

  public final RecordedRequest raw;
  public final String method;
  public final String host;
  public final String path;
  public final String[] segs;
  private final Map<String, List<String>> query = new LinkedHashMap<>();
  private byte[] body;
  /** The signed-in user of the main or data API (null on public routes). */
  JsonObject user;

  Req(RecordedRequest raw) {
    this.raw = raw;
    this.method = raw.getMethod();
    String h = raw.getHeader("Host") != null ? raw.getHeader("Host") : raw.getHeader(":authority");
    this.host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
    String target = raw.getPath() == null ? "/" : raw.getPath();
    int q = target.indexOf('?');
    this.path = decode(q < 0 ? target : target.substring(0, q), false);
    this.segs = path.replaceAll("^/+|/+$", "").split("/+");
    if (q >= 0) {
      for (String pair : target.substring(q + 1).split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
        query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1), true));
      }
    }
  }

  private static String decode(String s, boolean plusIsSpace) {
    try {
      return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return s;
    }
  }

  public String header(String name) { return raw.getHeader(name); }

  /** First value of a query parameter, or null. */
  public String q(String name) { List<String> v = query.get(name); return v == null ? null : v.get(0); }

  public List<String> qs(String name) { return query.getOrDefault(name, List.of()); }

  public boolean has(String name) { return query.containsKey(name); }

  public int qInt(String name, int dflt) {
    String v = q(name);
    try { return v == null || v.isEmpty() ? dflt : Integer.parseInt(v); } catch (NumberFormatException e) { throw new HttpError(400, name + " must be a number"); }
  }

  /** Integer values of a repeated parameter such as ids[] (blank values ignored). */
  public List<Integer> ints(String name) {
    List<Integer> out = new ArrayList<>();
    for (String v : qs(name)) {
      if (v.isBlank()) continue;
      try { out.add(Integer.parseInt(v.trim())); } catch (NumberFormatException e) { throw new HttpError(400, name + " must hold numbers"); }
    }
    return out;
  }

  public byte[] body() {
    if (body == null) body = raw.getBody().clone().readByteArray();
    return body;
  }

  public JsonElement json() {
    try {
      return Json.parse(new String(body(), StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      throw new HttpError(400, "Malformed JSON body");
    }
  }

  /** The body as a JSON object (400 when it is not one). */
  public JsonObject obj() {
    JsonElement e = json();
    if (!e.isJsonObject()) throw new HttpError(400, "A JSON object body is required");
    return e.getAsJsonObject();
  }

  public int userId() { return Json.id(user); }

  public boolean is(String m) { return method.equalsIgnoreCase(m); }

  // ---- answers ----

  public static MockResponse json(Object body) { return json(200, body); }

  public static MockResponse json(int code, Object body) {
    return new MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(Json.GSON.toJson(Json.value(body)));
  }

  public static MockResponse error(int code, String message) { return json(code, Json.of("message", message, "code", code)); }

  public static MockResponse bytes(int code, String contentType, byte[] data) {
    return new MockResponse().setResponseCode(code).setHeader("Content-Type", contentType).setBody(new Buffer().write(data));
  }

  public static MockResponse html(int code, String html) {
    return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
  }
}
