package standin;

import com.google.gson.JsonObject;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for every remote server the app talks to: the main API (api.acme.example and
 * api.eu.acme.example, one state for both), the data API (data.*), the file store
 * (acme-bucket.s3.amazonaws.com), chat REST (chat.app.example) and the chat websocket
 * (wss://chat.platform.example/ws), analytics (api.vitally.io), the status page
 * (api.statuspage.io) and the SSO identity provider (sso-tenant.example).
 *
 * <p>One TLS server (MockWebServer, HTTP/1.1 only, Conscrypt) on 127.0.0.1:443; the app's JVM
 * resolves every host name to it (stubs/hosts) and trusts its certificate (build/cert.sh). Requests
 * are routed on Host and path prefix to one handler per area; a route marked "auth" needs
 * "Authorization: Bearer <jwt>" from POST /v1/user_token, else 403 {"message":"You are not
 * authenticated","code":403} (401 when the request has no Authorization header at all). Anything
 * unrouted answers 404 with a JSON message.
 *
 * <p>From a test: {@code StandInServer server = StandInServer.shared();} (starts it once per JVM,
 * seeded from data.json), {@code server.reset()} between tests, {@code server.store()} to read
 * what it holds, {@code server.expireJwt(email)}, {@code server.revokeRefreshTokens(email)},
 * {@code server.addIncident(name)}, {@code server.resolveIncident(id)}.
 *
 * <p>To add an endpoint: put it in its area's handler (one file each, e.g. AssetsHandler), or
 * write a new handler and add one route line in the constructor below.
 *
 * <p>System properties: standin.keystore, standin.keystore.pass (PKCS12 with the server key),
 * standin.data (path of data.json; default stubs/server/data.json).
 */
public final class StandInServer {
  static final Predicate<String> MAIN = h -> h.equals("api.acme.example") || h.equals("api.eu.acme.example");
  static final Predicate<String> DATA = h -> h.equals("data.acme.example") || h.equals("data.eu.acme.example");
  static final String BUCKET_HOST = "acme-bucket.s3.amazonaws.com";

  private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
  private static StandInServer shared;

  private final MockWebServer server = new MockWebServer();
  private final Store store;
  private final ChatSocket chatSocket;
  private final List<Route> routes = new ArrayList<>();

  /** A handler for one area; answers null when the request is not one of its own. */
  interface Handler { MockResponse handle(Req r) throws Exception; }

  private static final class Route {
    final Predicate<String> host; final String prefix; final boolean auth; final Handler handler;
    Route(Predicate<String> host, String prefix, boolean auth, Handler handler) {
      this.host = host; this.prefix = prefix; this.auth = auth; this.handler = handler;
    }
  }

  /** The server of this JVM, started on first use. */
  public static synchronized StandInServer shared() {
    if (shared == null) {
      try {
        StandInServer s = new StandInServer(Path.of(System.getProperty("standin.data", "stubs/server/data.json")));
        s.start(System.getProperty("standin.keystore", "target/standin/server.p12"), System.getProperty("standin.keystore.pass", "changeit"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        shared = s;
      } catch (java.net.BindException e) {
        throw new IllegalStateException("stand-in server: " + System.getProperty("standin.address", "127.0.0.1") + ":443 is taken (run as root; one stand-in per JVM: a second"
            + " Robolectric sandbox loads its own copy of this class)", e);
      } catch (Exception e) {
        throw new IllegalStateException("stand-in server did not start: " + e, e);
      }
    }
    return shared;
  }

  public StandInServer(Path dataFile) {
    if (!Files.isReadable(dataFile)) throw new IllegalArgumentException("no stand-in data at " + dataFile.toAbsolutePath());
    store = new Store(dataFile);
    chatSocket = new ChatSocket(store);
    AuthUsersHandler users = new AuthUsersHandler(store);
    AssetsHandler assets = new AssetsHandler(store);
    WellhubFilesHandler wellhub = new WellhubFilesHandler(store);
    WidgetsHandler widgets = new WidgetsHandler(store);
    FeedHandler feed = new FeedHandler(store);
    StatusSsoHandler statusSso = new StatusSsoHandler(store);
    for (String p : new String[] {"/v1/user_token", "/v1/sessions/schemas", "/options", "/v1/registrations/"}) route(MAIN, p, false, users);
    for (String p : new String[] {"/v1/users", "/v1/companies", "/v1/devices", "/v1/preferences"}) route(MAIN, p, true, users);
    route(MAIN, "/v2/rigs/", true, widgets);       // /v2/rigs/{id}/active_well/well_cache
    route(MAIN, "/v1/data/", true, widgets);       // /v1/data/{provider}/well_cache?aggregate=
    for (String p : new String[] {"/v2/assets", "/v2/rigs", "/v2/wells", "/v2/pads", "/v2/frac_fleets", "/v2/drillout_units", "/v2/favorites"}) route(MAIN, p, true, assets);
    for (String p : new String[] {"/v1/data/", "/v2/apps/", "/v2/ability_check/", "/v1/file/", "/v2/files"}) route(MAIN, p, true, wellhub);
    for (String p : new String[] {"/v1/alerts", "/v1/notifications/", "/v1/activities"}) route(MAIN, p, true, feed);
    route(MAIN, "/v2/dashboards", true, new DashboardsHandler(store));
    route(DATA, "/api/", true, new DataApiHandler(store));
    route(h -> h.equals(BUCKET_HOST), "/", false, wellhub::bucket);
    route(h -> h.equals("chat.app.example"), "/api/files", false, new ChatRestHandler(store));
    route(h -> h.equals("chat.platform.example"), "/ws", false, chatSocket);
    route(h -> h.equals("api.vitally.io"), "/analytics/", false, new AnalyticsHandler(store));
    route(h -> h.equals("api.statuspage.io"), "/v1/pages/", false, statusSso);
    route(h -> h.equals("sso-tenant.example"), "/authorize", false, statusSso);
  }

  private void route(Predicate<String> host, String prefix, boolean auth, Handler h) { routes.add(new Route(host, prefix, auth, h)); }

  public void start(String keystorePath, String keystorePass) throws Exception {
    MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING); // one INFO line per request otherwise
    server.useHttps(sslContext(keystorePath, keystorePass.toCharArray()).getSocketFactory(), false);
    server.setProtocols(List.of(Protocol.HTTP_1_1));
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) { return StandInServer.this.dispatch(request); }
    });
    server.start(InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), 443);
  }

  public void stop() {
    try { server.shutdown(); } catch (Exception ignored) { }
  }

  /**
   * The server key from a PKCS12 store, on Conscrypt: Robolectric puts Conscrypt first among the
   * providers, and a SunJSSE server then fails its first handshake.
   */
  private static SSLContext sslContext(String path, char[] pass) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(path)) { ks.load(in, pass); }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass);
    Provider conscrypt = Security.getProvider("Conscrypt");
    if (conscrypt == null) conscrypt = org.conscrypt.Conscrypt.newProvider();
    SSLContext ctx = SSLContext.getInstance("TLS", conscrypt);
    ctx.init(kmf.getKeyManagers(), null, null);
    return ctx;
  }

  private MockResponse dispatch(RecordedRequest raw) {
    try { // MockWebServer keeps every request it read: drop them, bodies included
      while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    Req r = new Req(raw);
    synchronized (store) {
      try {
        for (Route route : routes) {
          if (!route.host.test(r.host) || !r.path.startsWith(route.prefix)) continue;
          if (route.auth && r.user == null) {
            String auth = r.header("Authorization");
            r.user = auth != null && auth.startsWith("Bearer ") ? store.userForJwt(auth.substring(7).trim()) : null;
            if (r.user == null) return Req.error(auth == null ? 401 : 403, "You are not authenticated");
          }
          MockResponse answer = route.handler.handle(r);
          if (answer != null) return answer;
        }
        return Req.error(404, "No route for " + r.method + " " + r.host + r.path);
      } catch (Req.HttpError e) {
        return Req.error(e.code, e.getMessage());
      } catch (NumberFormatException e) {
        return Req.error(400, "Not a number: " + e.getMessage());
      } catch (Exception e) {
        e.printStackTrace();
        return Req.error(500, "Stand-in failure: " + e);
      }
    }
  }

  // ---- for tests ----

  /** What the server holds now (collections, datasets, files). */
  public Store store() { return store; }

  /** Seeds everything again from data.json, drops every token and closes every chat socket. */
  public void reset() {
    synchronized (store) {
      store.reset();
      chatSocket.closeAll();
    }
  }

  /** Closes every chat socket, as a restarting chat server does; tokens and data stay. */
  public void closeChatSockets() {
    chatSocket.closeAll();
  }

  /**
   * Expires the user's current jwt(s): the next call with it answers 403 "You are not
   * authenticated", and the app's refresh (POST /v1/user_token with its refresh token) gets a new
   * pair. Returns how many tokens were expired.
   */
  public int expireJwt(String email) {
    synchronized (store) {
      JsonObject u = store.userByEmail(email);
      if (u == null) throw new IllegalArgumentException("no user " + email);
      return store.expireJwts(Json.id(u));
    }
  }

  /** Drops the user's refresh tokens, so the app's next refresh fails (401) and it signs out. */
  public int revokeRefreshTokens(String email) {
    synchronized (store) {
      JsonObject u = store.userByEmail(email);
      if (u == null) throw new IllegalArgumentException("no user " + email);
      return store.revokeRefreshTokens(Json.id(u));
    }
  }

  /** Adds an unresolved status-page incident and returns its id. */
  public String addIncident(String name) {
    synchronized (store) { return StatusSsoHandler.addIncident(store, name); }
  }

  /** Marks a status-page incident resolved. */
  public void resolveIncident(String id) {
    synchronized (store) { StatusSsoHandler.resolve(store, id); }
  }

  /** Moves an asset to another company: the users of its old company lose access to it. */
  public void moveAsset(int id, int companyId) {
    synchronized (store) {
      JsonObject a = store.asset(id);
      if (a == null) throw new IllegalArgumentException("no asset " + id);
      a.addProperty("company_id", companyId);
    }
  }
}
