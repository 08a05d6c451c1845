package standin;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for Vitally's analytics API (https://api.vitally.io/analytics/v1/track): every event
 * body that names an event is kept, as sent, in the collection "analytics_events" (the app's key is
 * empty, so any Authorization is taken).
 */
final class AnalyticsHandler implements StandInServer.Handler {
  private final Store store;

  AnalyticsHandler(Store store) { this.store = store; }

  @Override public MockResponse handle(Req r) {
    if (!r.path.equals("/analytics/v1/track") || !r.is("POST")) return null;
    JsonObject event = r.obj();
    String name = Json.str(event, "event");
    if (name == null || name.isBlank()) return Req.json(400, Json.of("error", "event is required"));
    store.list("analytics_events").add(event);
    return Req.json(Json.of("success", true));
  }
}
