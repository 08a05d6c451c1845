/*
 * Reports app analytics events to two destinations: the app's own tracking API through the
 * injected service, and Mixpanel. Calls at foreground, background, sign-in and sign-out drive a
 * session id and a start timestamp held in mutable fields, and every event built here is stamped
 * with the current session id. Each session start also compares the number of home-screen widgets
 * for each provider class with counts kept in shared preferences, and fires one added or removed
 * event per difference. Events come from AnalyticsEvent's static helpers and go straight into
 * fire, which must read them before another event of the same kind is built.
 */
package com.tornebex.corvamobile.analytics;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.Secrets;
import com.tornebex.corvamobile.analytics.models.AnalyticsEvent;
import com.tornebex.corvamobile.analytics.models.AnalyticsEventParams;
import com.tornebex.corvamobile.analytics.models.AnalyticsWidgetItem;
import com.tornebex.corvamobile.network.AnalyticsApiService;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderBig;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderMedium;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderSmall;
import com.tornebex.corvamobile.widget.providers.WidgetProviderBig;
import com.tornebex.corvamobile.widget.providers.WidgetProviderMedium;
import com.tornebex.corvamobile.widget.providers.WidgetProviderSmall;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AnalyticsService {

    @Inject
    public AnalyticsService(AnalyticsApiService apiService,
                            Context context,
                            Gson gson) {
        this.apiService = apiService;
        this.context = context;
        this.gson = gson;

        // The Mixpanel instance is obtained once per service with the project key, and its logging
        // is switched off right after. Automatic events stay on, as with the two-argument call of
        // Mixpanel before 7, which recorded them unless the project settings turned them off.
        this.mixpanel = MixpanelAPI.getInstance(context, Secrets.MIXPANEL_API_KEY(), true);
        this.mixpanel.setEnableLogging(false);
    }

    private AnalyticsApiService apiService;
    private Context context;
    private Gson gson;

    private MixpanelAPI mixpanel;

    /**
     * Set by sessionStart(String) and cleared by signOut; onEnterForeground reuses whatever value
     * is held here.
     */
    private String userId;
    private final String qaUserId = "qa_mobile_user_777";

    /**
     * A random id that is set at construction, so events fired before the first session start
     * still carry one; sessionEnd replaces it.
     */
    private String sessionId = UUID.randomUUID().toString();
    private long sessionStartTimeMs = System.currentTimeMillis();

    // report under the QA user id when running against a QA host
    private String getUserId() {
        if ("prod".toLowerCase().startsWith("qa")) {
            return qaUserId;
        }

        return userId;
    }

    /**
     * One key per type and size pair, e.g. DRILLING with SMALL gives "_ws_drilling_small".
     * Renaming an enum's getName value changes the key, so the old stored count would no longer be
     * read.
     */
    private String getWidgetPrefsKey(AnalyticsWidgetItem.Type type, AnalyticsWidgetItem.Size size) {
        return String.format("_ws_%s_%s", type.getName(), size.getName());
    }

    private void storeWidgetsCount(AnalyticsWidgetItem.Type type, AnalyticsWidgetItem.Size size, int count) {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putInt(getWidgetPrefsKey(type, size), count);
        editor.apply();
    }

    /**
     * Defaults to 0 when nothing is stored, so on the first check every existing widget of that
     * kind is reported as added.
     */
    private int getStoredWidgetsCount(AnalyticsWidgetItem.Type type, AnalyticsWidgetItem.Size size) {
        return TornebexApplication.sharedInstance().getSharedPreferences().getInt(getWidgetPrefsKey(type, size), 0);
    }

    private int getWidgetsCountByClass(Class cls) {
        ComponentName name = new ComponentName(context.getPackageName(), cls.getName());
        // Counts the widget instances currently bound to this provider class in this app's
        // package.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(name).length;
    }

    private void checkWidgetUpdates(Class widgetProviderClass, AnalyticsWidgetItem.Type type, AnalyticsWidgetItem.Size size) {
        int oldWidgetCount = getStoredWidgetsCount(type, size);
        int newWidgetCount = getWidgetsCountByClass(widgetProviderClass);

        // One event per widget of difference: with 1 stored and 3 present, the loop runs for i = 1
        // and 2 and fires two added events. Equal counts fire nothing.
        if (newWidgetCount > oldWidgetCount) {
            for(int i = oldWidgetCount; i < newWidgetCount; i++) {
                fire(AnalyticsEvent.widgetAdded(sessionId, type.getName(), size.getName()));
            }
        }
        else if (newWidgetCount < oldWidgetCount) {
            for(int i = newWidgetCount; i < oldWidgetCount; i++) {
                fire(AnalyticsEvent.widgetRemoved(sessionId, type.getName(), size.getName()));
            }
        }

        // Stored whether or not the count changed, so the next session compares against what this
        // check saw.
        storeWidgetsCount(type, size, newWidgetCount);
    }

    /**
     * Each provider class is paired with its own type and size, and that pair picks the stored
     * key, so a mismatched pair here would mix counts between widget kinds.
     */
    private void checkWidgets() {
        // drilling widgets
        checkWidgetUpdates(WidgetProviderSmall.class, AnalyticsWidgetItem.Type.DRILLING, AnalyticsWidgetItem.Size.SMALL);
        checkWidgetUpdates(WidgetProviderMedium.class, AnalyticsWidgetItem.Type.DRILLING, AnalyticsWidgetItem.Size.MEDIUM);
        checkWidgetUpdates(WidgetProviderBig.class, AnalyticsWidgetItem.Type.DRILLING, AnalyticsWidgetItem.Size.LARGE);

        // completions widgets
        checkWidgetUpdates(WidgetCompletionsProviderSmall.class, AnalyticsWidgetItem.Type.COMPLETIONS, AnalyticsWidgetItem.Size.SMALL);
        checkWidgetUpdates(WidgetCompletionsProviderMedium.class, AnalyticsWidgetItem.Type.COMPLETIONS, AnalyticsWidgetItem.Size.MEDIUM);
        checkWidgetUpdates(WidgetCompletionsProviderBig.class, AnalyticsWidgetItem.Type.COMPLETIONS, AnalyticsWidgetItem.Size.LARGE);
    }

    /**
     * The API call is queued asynchronously; its outcome is only logged. The description is taken
     * now, because the next event of the same kind replaces the constant's properties.
     */
    private void fire(AnalyticsEvent event) {
        String description = event.debugDescription();
        Timber.d("ANALYTICS fire(): %s", description);
        // The request carries the user id as it is at this moment, so a later sign-out does not
        // change events already queued.
        AnalyticsEventParams params = new AnalyticsEventParams(getUserId(), event.getName(), event.getProperties());
        apiService.track(params).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Timber.d("ANALYTICS fire() [OK]: %s", description);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Timber.d("ANALYTICS fire() [FAILED]: %s", description);
            }
        });

        // Session start and end go only to the tracking API, and every other event also goes to
        // Mixpanel. The properties pass through Gson text into an org.json JSONObject because
        // Mixpanel's track takes that type. A parse failure is logged, and the event is then
        // skipped for Mixpanel only.
        if (event != AnalyticsEvent.SESSION_START && event != AnalyticsEvent.SESSION_END) {
            String propsJson = gson.toJson(event.getProperties());
            try {
                JSONObject props = new JSONObject(propsJson);
                mixpanel.track(event.getName(), props);
            }
            catch (Exception ex) {
                Timber.e("Failed to serialize JSON Props object for Mixpanel");
            }
        }
    }

    /**
     * The start event is fired before the start time is reset and before the widget check, so the
     * widget events that follow carry the same session id as the start event.
     */
    private void sessionStart() {
        fire(AnalyticsEvent.sessionStart(sessionId));
        sessionStartTimeMs = System.currentTimeMillis();
        checkWidgets();
    }

    // session

    public void onEnterForeground() {
        Timber.d("ANALYTICS FG");
        // The user id from the last sign-in is kept, so a return to the foreground reports under
        // the same user.
        sessionStart();
    }

    public void onEnterBackground() {
        Timber.d("ANALYTICS BG");
        sessionEnd();
    }

    /**
     * The end event is fired while the user id is still set, so it is attributed to that user;
     * Mixpanel's identity and the local id are cleared only afterwards.
     */
    public void signOut() {
        sessionEnd();
        mixpanel.reset();
        userId = null;
    }

    /**
     * The id is stored before identify and before the start event is fired, so both Mixpanel and
     * the start event see the new user.
     */
    public void sessionStart(String userId) {
        this.userId = userId;
        mixpanel.identify(getUserId());

        sessionStart();
    }

    /**
     * The duration is measured from the last session start, or from construction if there was
     * none. The id is replaced as soon as the end event is fired, so events fired after that carry
     * the new id.
     */
    public void sessionEnd() {
        long durationMs = System.currentTimeMillis() - sessionStartTimeMs;

        fire(AnalyticsEvent.sessionEnd(sessionId, durationMs));
        // re-generate session id
        sessionId = UUID.randomUUID().toString();
    }

    // screen views

    public void screenAppear(String screenName) {
        fire(AnalyticsEvent.screenAppear(sessionId, screenName));
    }

    public void screenDisappear(String screenName, long screenTimeMs) {
        fire(AnalyticsEvent.screenDisappear(sessionId, screenName, screenTimeMs));
    }

    // changelog

    public void changelogPopupLearnMore(String targetLocation) {
        fire(AnalyticsEvent.changelogPopupLearnMore(sessionId, targetLocation));
    }

    public void changelogPopupClosed(long screenTimeMs) {
        fire(AnalyticsEvent.changelogPopupClosed(sessionId, screenTimeMs));
    }
}
