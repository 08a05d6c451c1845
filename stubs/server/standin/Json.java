package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** JSON helpers shared by the stand-in's handlers (plain Gson trees, no model classes). */
public final class Json {
  private Json() {}

  /** Writes explicit nulls, as the real servers do. */
  public static final Gson GSON = new GsonBuilder().serializeNulls().create();

  public static JsonElement parse(String s) { return JsonParser.parseString(s); }

  public static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  public static Integer integer(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    if (e == null || e.isJsonNull()) return null;
    try { return e.getAsInt(); } catch (RuntimeException ex) { return null; }
  }

  public static int id(JsonObject o) { return o.get("id").getAsInt(); }

  public static boolean bool(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
  }

  public static JsonObject obj(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  /** The array under k, or a new empty one (not attached) when absent. */
  public static JsonArray arr(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  public static List<JsonObject> objects(JsonArray a) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
    return out;
  }

  public static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : objects(a)) if (p.test(o)) out.add(o);
    return out;
  }

  public static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
    for (JsonObject o : objects(a)) if (p.test(o)) return o;
    return null;
  }

  public static JsonObject byId(JsonArray a, Object id) {
    String want = String.valueOf(id);
    return first(a, o -> want.equals(str(o, "id")));
  }

  public static JsonArray array(List<? extends JsonElement> items) {
    JsonArray a = new JsonArray();
    items.forEach(a::add);
    return a;
  }

  public static JsonObject of(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], value(kv[i + 1]));
    return o;
  }

  public static JsonElement value(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof List) { JsonArray a = new JsonArray(); ((List<?>) v).forEach(x -> a.add(value(x))); return a; }
    return new JsonPrimitive(String.valueOf(v));
  }

  /** Value at a dotted path ("frac_fleet.id"); null when any step is missing. */
  public static JsonElement path(JsonElement doc, String path) {
    JsonElement cur = doc;
    for (String step : path.split("\\.")) {
      if (cur == null || !cur.isJsonObject()) return null;
      cur = cur.getAsJsonObject().get(step);
    }
    return cur == null || cur.isJsonNull() ? null : cur;
  }

  /** Orders by a field, "-field" meaning descending; text compares case-insensitively, nulls last. */
  public static void sort(List<JsonObject> list, String spec) {
    if (spec == null || spec.isEmpty()) return;
    boolean desc = spec.startsWith("-");
    String field = desc ? spec.substring(1) : spec;
    Comparator<JsonObject> c = (a, b) -> compare(path(a, field), path(b, field));
    list.sort(desc ? c.reversed() : c);
    if (desc) { // keep nulls last after reversing
      List<JsonObject> nulls = new ArrayList<>();
      list.removeIf(o -> path(o, field) == null && nulls.add(o));
      list.addAll(nulls);
    }
  }

  public static int compare(JsonElement a, JsonElement b) {
    if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
    if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
      JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
      if (pa.isNumber() && pb.isNumber()) return Double.compare(pa.getAsDouble(), pb.getAsDouble());
      if (pa.isBoolean() && pb.isBoolean()) return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
      return pa.getAsString().compareToIgnoreCase(pb.getAsString());
    }
    return a.toString().compareTo(b.toString());
  }

  /** Case-insensitive "contains" on any of the given fields; a blank search matches everything. */
  public static boolean matchesSearch(JsonObject o, String search, String... fields) {
    if (search == null || search.isBlank()) return true;
    String s = search.trim().toLowerCase(Locale.ROOT);
    for (String f : fields) { String v = str(o, f); if (v != null && v.toLowerCase(Locale.ROOT).contains(s)) return true; }
    return false;
  }

  public static <T> List<T> slice(List<T> list, int skip, int limit) {
    int from = Math.min(Math.max(skip, 0), list.size());
    int to = limit <= 0 ? list.size() : Math.min(list.size(), from + limit);
    return new ArrayList<>(list.subList(from, to));
  }

  // ---- dates: data.json holds ISO-8601 instants; each API writes them in its own form ----

  public static Instant instant(String iso) { return iso == null ? null : Instant.parse(iso); }

  public static long millis(JsonObject o, String k) { String s = str(o, k); return s == null ? 0 : Instant.parse(s).toEpochMilli(); }

  private static final DateTimeFormatter ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

  /** ISO-8601 UTC with milliseconds, e.g. 2024-05-01T08:00:00.000Z. */
  public static String iso(Instant t) { return ISO_MS.format(t); }

  /**
   * The main API's date text, "MM/dd/yy HH:mm" in this JVM's zone: the app's Gson reads
   * "MM/dd/YY HH:mm" (week-year); the calendar year is what a server writes.
   */
  public static String appDate(String iso) {
    if (iso == null) return null;
    SimpleDateFormat f = new SimpleDateFormat("MM/dd/yy HH:mm", Locale.US);
    return f.format(Date.from(Instant.parse(iso)));
  }
}
