package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Stands in for the chat websocket, wss://chat.platform.example/ws, over the chat data of the store
 * (chat_channels, chat_memberships, chat_messages, chat_files; chat users are the main API's users
 * of the caller's company).
 *
 * <p>Authentication, on the upgrade request: "Authorization: Bearer <jwt>" (the jwt of POST
 * /v1/user_token), or the query parameter ?token=<jwt> (also ?access_token=); the AuthToken's
 * messaging_key is taken as well. Without a good one the upgrade answers 403 {"message":"You are
 * not authenticated","code":403}.
 *
 * <p>Frames are JSON text. A request is a SocketRequestModel: {"id":"<uuid>","name":"<service>/<method>",
 * ...query/params/data as the request class has them}. Every request gets one reply frame, a
 * SocketResponseModel: {"id":"<the request's id>","name":"<the request's name>","topic":null,
 * "error":null,"data":{...}}, where data is the typed payload:
 * <ul>
 *   <li>channels/find {query?:{id, limit, skip}}: ChannelsListResponse {count, items:[Channel]} (the caller's channels)
 *   <li>channels/create {data:{companyId, private, name, type, members}}: ChannelCreateResponse {id, companyId,
 *       createdBy, name, members, type} (an existing direct channel of the same members is answered as it is)
 *   <li>memberships/find {query:{sort, limit}, params?:{id:channelId}}: MembershipsListResponse {count, items:[Membership]}
 *   <li>memberships/update {params:{id:membershipId}, data:{notifications, lastViewDate, hasUnreads}}: the Membership
 *   <li>users/find {query:{id?:[ids], sort, skip, limit}} and users/search {query:{search, sort, skip, limit}}:
 *       UsersResponse {count, items:[User]}
 *   <li>messages/find {query:{channelId, sort, limit, skip}}: MessagesListResponse {count, items:[Message]}
 *   <li>messages/create {data:Message{text, isPinned, channelId, fileIds}}: the new Message
 *   <li>chat/subscribe {data:["channels/+/<cid>", "memberships/+/<uid>/<cid>/#", "messages/+/<cid>"]}: {topics:[accepted]}
 * </ul>
 * count is the number of all matches; sort is a field, "-field" descending. A failure is a reply
 * with "error":{"code":<400|403|404>,"error":"<text>"} and "data":null. After messages/create, every
 * connection with a subscription matching "messages/created/<channelId>" (MQTT-style: + one level,
 * # the rest) gets a push frame, a Notification: {"id":"<new uuid>","name":"chat/subscription",
 * "topic":"messages/created/<channelId>","error":null,"data":<Message>,"message":<Message>}.
 * Dates are ISO-8601 UTC text ("2024-05-01T08:00:00.000Z"); lastViewDate is also read as a number
 * (epoch ms) or in Gson's default form.
 */
final class ChatSocket implements StandInServer.Handler {
  private static final class Conn { final int userId; final Set<String> topics = new LinkedHashSet<>(); Conn(int u) { userId = u; } }

  private final Store store;
  private final Map<WebSocket, Conn> conns = new ConcurrentHashMap<>();

  ChatSocket(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (!r.path.equals("/ws")) return null;
    String auth = r.header("Authorization");
    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : r.q("token") != null ? r.q("token") : r.q("access_token");
    JsonObject user = store.userForSocketToken(token);
    if (user == null) { // closed after the answer: OkHttp must not reuse a connection whose upgrade it refused
      return Req.error(403, "You are not authenticated").setHeader("Connection", "close").setSocketPolicy(SocketPolicy.DISCONNECT_AT_END);
    }
    int userId = Json.id(user);
    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
      @Override public void onOpen(WebSocket ws, Response response) { conns.put(ws, new Conn(userId)); }
      @Override public void onMessage(WebSocket ws, String text) { synchronized (store) { frame(ws, text); } }
      @Override public void onClosing(WebSocket ws, int code, String reason) { conns.remove(ws); ws.close(1000, null); }
      @Override public void onClosed(WebSocket ws, int code, String reason) { conns.remove(ws); }
      @Override public void onFailure(WebSocket ws, Throwable t, Response response) { conns.remove(ws); }
    });
  }

  /** Closes every socket (on reset). */
  void closeAll() {
    for (WebSocket ws : new ArrayList<>(conns.keySet())) ws.close(1001, "server reset");
    conns.clear();
  }

  private void frame(WebSocket ws, String text) {
    Conn conn = conns.get(ws);
    JsonObject req;
    try {
      req = Json.parse(text).getAsJsonObject();
    } catch (RuntimeException e) {
      send(ws, null, null, null, 400, "Malformed frame");
      return;
    }
    String id = Json.str(req, "id"), name = Json.str(req, "name");
    JsonObject me = conn == null ? null : store.userById(conn.userId);
    if (me == null) { send(ws, id, name, null, 403, "You are not authenticated"); return; }
    try {
      send(ws, id, name, answer(conn, me, name, req), 0, null);
    } catch (Req.HttpError e) {
      send(ws, id, name, null, e.code, e.getMessage());
    } catch (RuntimeException e) {
      send(ws, id, name, null, 400, "Bad request: " + e.getMessage());
    }
  }

  private JsonObject answer(Conn conn, JsonObject me, String name, JsonObject req) {
    JsonObject query = Json.obj(req, "query"), params = Json.obj(req, "params");
    int myId = Json.id(me);
    switch (String.valueOf(name)) {
      case "channels/find": {
        String cid = Json.str(query, "id");
        return page(Json.where(store.list("chat_channels"), c -> isMember(c, myId) && (cid == null || cid.equals(Json.str(c, "id")))), query, null);
      }
      case "channels/create": return createChannel(me, Json.obj(req, "data"));
      case "memberships/find": {
        String cid = Json.str(params, "id");
        return page(Json.where(store.list("chat_memberships"), m -> Json.integer(m, "userId") == myId
            && (cid == null || cid.equals(Json.str(m, "channelId")))), query, null);
      }
      case "memberships/update": return updateMembership(myId, Json.str(params, "id"), Json.obj(req, "data"));
      case "users/find": case "users/search": {
        List<Integer> ids = new ArrayList<>();
        JsonElement idq = query == null ? null : query.get("id");
        if (idq != null && idq.isJsonArray()) for (JsonElement e : idq.getAsJsonArray()) ids.add(e.getAsInt());
        else if (idq != null && idq.isJsonPrimitive()) ids.add(idq.getAsInt());
        String search = name.equals("users/search") ? Json.str(query, "search") : null;
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : Json.where(store.list("users"), u -> Store.sameCompany(me, u) && (ids.isEmpty() || ids.contains(Json.id(u)))
            && Json.matchesSearch(u, search, "first_name", "last_name", "email"))) users.add(chatUser(u));
        return page(users, query, "lastName");
      }
      case "messages/find": {
        JsonObject channel = memberChannel(Json.str(query, "channelId"), myId);
        String cid = Json.str(channel, "id");
        return page(Json.where(store.list("chat_messages"),
            m -> cid.equals(Json.str(m, "channelId"))), query, "-createdAt");
      }
      case "messages/create": return createMessage(me, Json.obj(req, "data"));
      case "chat/subscribe": {
        JsonArray accepted = new JsonArray();
        for (JsonElement t : Json.arr(req, "data")) {
          String[] levels = t.getAsString().split("/");
          String cid = levels.length > 2 ? levels[levels.length - 1].equals("#") ? levels[levels.length - 2] : levels[levels.length - 1] : null;
          JsonObject channel = cid == null ? null : Json.byId(store.list("chat_channels"), cid);
          boolean own = !levels[0].equals("memberships") || (levels.length > 2 && levels[2].equals(String.valueOf(myId)));
          if (channel != null && isMember(channel, myId) && own) { conn.topics.add(t.getAsString()); accepted.add(t.getAsString()); }
        }
        return Json.of("topics", accepted);
      }
      default: throw new Req.HttpError(404, "Unknown request " + name);
    }
  }

  private JsonObject createChannel(JsonObject me, JsonObject data) {
    if (data == null) throw new Req.HttpError(400, "data is required");
    List<Integer> members = new ArrayList<>();
    for (JsonElement e : Json.arr(data, "members")) if (!members.contains(e.getAsInt())) members.add(e.getAsInt());
    int myId = Json.id(me);
    if (!members.contains(myId)) throw new Req.HttpError(403, "You must be a member of the channel you create");
    for (int m : members) {
      JsonObject u = store.userById(m);
      if (u == null || !Store.sameCompany(me, u)) throw new Req.HttpError(404, "No user " + m);
    }
    String type = Json.str(data, "type") == null ? "direct" : Json.str(data, "type");
    JsonObject channel = Json.first(store.list("chat_channels"), c -> "direct".equals(type) && type.equals(Json.str(c, "type"))
        && sameMembers(c, members));
    if (channel == null) {
      String now = Json.iso(store.now());
      channel = Json.of("id", "ch-" + store.randomHex(8), "type", type, "members", members, "name", Json.str(data, "name"),
          "private", data.has("private") ? Json.bool(data, "private") : true, "companyId", Json.integer(me, "company_id"),
          "createdBy", myId, "createdAt", now);
      store.list("chat_channels").add(channel);
      for (int m : members) {
        store.list("chat_memberships").add(Json.of("id", "mb-" + store.randomHex(8), "createdAt", now, "userId", m,
            "channelId", Json.str(channel, "id"), "mentionCount", 0, "hasUnreads", false, "lastViewDate", now, "notifications", "everything"));
      }
    }
    return Json.of("id", Json.str(channel, "id"), "companyId", Json.integer(channel, "companyId"), "createdBy", Json.integer(channel, "createdBy"),
        "name", Json.str(channel, "name"), "members", Json.arr(channel, "members").deepCopy(), "type", Json.str(channel, "type"));
  }

  private JsonObject updateMembership(int myId, String membershipId, JsonObject data) {
    JsonObject m = Json.first(store.list("chat_memberships"), x -> String.valueOf(membershipId).equals(Json.str(x, "id")));
    if (m == null || Json.integer(m, "userId") != myId) throw new Req.HttpError(404, "No membership " + membershipId);
    if (data != null) {
      if (data.has("notifications")) {
        String n = Json.str(data, "notifications");
        if (!List.of("nothing", "mentions", "everything").contains(n)) throw new Req.HttpError(400, "notifications must be nothing, mentions or everything");
        m.addProperty("notifications", n);
      }
      if (data.has("lastViewDate")) m.addProperty("lastViewDate", date(data.get("lastViewDate")));
      if (data.has("hasUnreads")) {
        m.addProperty("hasUnreads", Json.bool(data, "hasUnreads"));
        if (!Json.bool(data, "hasUnreads")) m.addProperty("mentionCount", 0);
      }
    }
    return m;
  }

  private JsonObject createMessage(JsonObject me, JsonObject data) {
    if (data == null) throw new Req.HttpError(400, "data is required");
    int myId = Json.id(me);
    JsonObject channel = memberChannel(Json.str(data, "channelId"), myId);
    String cid = Json.str(channel, "id"), text = Json.str(data, "text");
    JsonArray fileIds = Json.arr(data, "fileIds");
    for (JsonElement f : fileIds) {
      if (Json.first(store.list("chat_files"), x -> f.getAsString().equals(Json.str(x, "id")) && cid.equals(Json.str(x, "channelId"))) == null) {
        throw new Req.HttpError(404, "No file " + f.getAsString() + " in this channel");
      }
    }
    if ((text == null || text.isBlank()) && fileIds.size() == 0) throw new Req.HttpError(400, "A text or a file is required");
    JsonObject message = Json.of("senderType", "user", "id", "msg-" + store.randomHex(8), "createdBy", myId,
        "createdAt", Json.iso(store.now()), "channelId", cid, "text", text, "fileIds", fileIds.deepCopy(), "isPinned", Json.bool(data, "isPinned"));
    store.list("chat_messages").add(message);
    for (JsonObject m : Json.where(store.list("chat_memberships"), x -> cid.equals(Json.str(x, "channelId")) && Json.integer(x, "userId") != myId)) {
      m.addProperty("hasUnreads", true);
      if ("direct".equals(Json.str(channel, "type"))) m.addProperty("mentionCount", Json.integer(m, "mentionCount") + 1);
    }
    String topic = "messages/created/" + cid;
    for (Map.Entry<WebSocket, Conn> c : conns.entrySet()) {
      if (!isMember(channel, c.getValue().userId)) continue;
      for (String pattern : c.getValue().topics) {
        if (!topicMatches(pattern, topic)) continue;
        JsonObject push = Json.of("id", java.util.UUID.randomUUID().toString(), "name", "chat/subscription", "topic", topic,
            "error", null, "data", message.deepCopy(), "message", message.deepCopy());
        c.getKey().send(Json.GSON.toJson(push));
        break;
      }
    }
    return message;
  }

  // ---- helpers ----

  private JsonObject memberChannel(String channelId, int userId) {
    JsonObject channel = channelId == null ? null : Json.byId(store.list("chat_channels"), channelId);
    if (channel == null) throw new Req.HttpError(404, "No channel " + channelId);
    if (!isMember(channel, userId)) throw new Req.HttpError(403, "You are not a member of this channel");
    return channel;
  }

  private static boolean isMember(JsonObject channel, int userId) {
    for (JsonElement m : Json.arr(channel, "members")) if (m.getAsInt() == userId) return true;
    return false;
  }

  private static boolean sameMembers(JsonObject channel, List<Integer> members) {
    JsonArray have = Json.arr(channel, "members");
    if (have.size() != members.size()) return false;
    for (JsonElement m : have) if (!members.contains(m.getAsInt())) return false;
    return true;
  }

  /** {count: all matches, items: sorted, skipped and limited as the query says}. */
  private static JsonObject page(List<JsonObject> list, JsonObject query, String defaultSort) {
    String sort = Json.str(query, "sort") != null ? Json.str(query, "sort") : defaultSort;
    Json.sort(list, sort);
    Integer skip = Json.integer(query, "skip"), limit = Json.integer(query, "limit");
    return Json.of("count", list.size(), "items", Json.array(Json.slice(list, skip == null ? 0 : skip, limit == null ? 0 : limit)));
  }

  /** The chat service's User shape for a main API user. */
  private static JsonObject chatUser(JsonObject u) {
    return Json.of("companyId", Json.integer(u, "company_id"), "id", Json.id(u), "firstName", Json.str(u, "first_name"),
        "lastName", Json.str(u, "last_name"), "email", Json.str(u, "email"), "mobile", Json.str(u, "mobile"),
        "createdAt", Json.str(u, "created_at"), "profilePhoto", Json.str(u, "profile_photo"));
  }

  static boolean topicMatches(String pattern, String topic) {
    String[] p = pattern.split("/"), t = topic.split("/");
    for (int i = 0; i < p.length; i++) {
      if (p[i].equals("#")) return true;
      if (i >= t.length || !(p[i].equals("+") || p[i].equals(t[i]))) return false;
    }
    return p.length == t.length;
  }

  private String date(JsonElement e) {
    if (e == null || e.isJsonNull()) return Json.iso(store.now());
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return Json.iso(java.time.Instant.ofEpochMilli(e.getAsLong()));
    try {
      return Json.iso(java.time.Instant.parse(e.getAsString()));
    } catch (RuntimeException ignored) {
      Date d = new com.google.gson.Gson().fromJson(e, Date.class);
      return Json.iso(d.toInstant());
    }
  }

  private static void send(WebSocket ws, String id, String name, JsonObject data, int errorCode, String error) {
    ws.send(Json.GSON.toJson(Json.of("id", id, "name", name, "topic", null,
        "error", error == null ? null : Json.of("code", errorCode, "error", error), "data", data)));
  }
}
