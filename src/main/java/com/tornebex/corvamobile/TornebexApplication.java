/*
 * Application class that builds the Dagger graph, sets up the Intercom messenger, and ties socket,
 * analytics and alarm state to whether any part of the app is visible. Process-wide lifecycle
 * events drive it: on start it connects the socket, notifies analytics and schedules
 * ServerMonitoringService every minute, and on stop it reverses these and sets isAppLocked. The
 * static instance set in onCreate lets other code reach the injected services through
 * sharedInstance().
 */
package com.tornebex.corvamobile;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.DaggerTornebexComponent;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ServerMonitoringService;
import com.tornebex.corvamobile.network.socket.SocketEventService;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Inject;

public class TornebexApplication extends DaggerApplication implements LifecycleObserver {

    @Inject
    ApiManager apiManager;

    @Inject
    SocketEventService socketEventService;

    @Inject
    AnalyticsService analyticsService;
    /**
     * Assigned in onCreate, so sharedInstance() returns null if it is called before then.
     */
    private static TornebexApplication instance;
    /**
     * Starts true and is set true again on every ON_STOP. Nothing in this class sets it to false.
     */
    public boolean isAppLocked = true;

    /**
     * Created when the class loads, before onCreate, and shared across the whole process.
     */
    private static final IntercomPushClient intercomPushClient = new IntercomPushClient();
    /**
     * Both stay null until the first ON_START, which is why onEnterBackground checks them before
     * cancelling.
     */
    AlarmManager incidentsAlaramManager;
    PendingIntent incidentsPending;

    public TornebexApplication() {
    }

    @Override
    public void onCreate() {
        // DaggerApplication's onCreate runs the injection, so the @Inject fields can be used only
        // after this call.
        super.onCreate();
        instance = this;

        Intercom.initialize(this, Secrets.INTERCOM_API_KEY(), Secrets.INTERCOM_APP_ID());
        Intercom.client().setLauncherVisibility(Intercom.GONE);
        // Converts 50 dp to pixels, rounding up. At a density of 2.75 that gives 137.5, which
        // becomes 138.
        int intercomBottomPadding = (int) Math.ceil(50 * getResources().getDisplayMetrics().density);
        Intercom.client().setBottomPadding(intercomBottomPadding);

        // Registering with ProcessLifecycleOwner makes the ON_START and ON_STOP handlers below
        // fire for the app as a whole, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static TornebexApplication sharedInstance() {
        return instance;
    }

    public void startSocketService() {
        socketEventService.connect();
    }

    public void stopSocketService() {
        socketEventService.disconnect();
    }

    public static IntercomPushClient getIntercomPushClient() {
        return intercomPushClient;
    }

    public AnalyticsService getAnalyticsService() {
        return analyticsService;
    }

    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(Constants.SHARED_PREFS_BUNDLE, MODE_PRIVATE);
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The generated component's factory builds the graph around this application.
        // DaggerApplication uses the injector it returns to fill the fields above.
        return DaggerTornebexComponent.factory().create(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Log.d("LifecycleEvent", "onEnterBackground");
        TornebexApplication.sharedInstance().stopSocketService();
        analyticsService.onEnterBackground();

        if (incidentsAlaramManager != null && incidentsPending != null) {
            incidentsAlaramManager.cancel(incidentsPending);
        }
        isAppLocked = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Log.d("LifecycleEvent", "onEnterForeground");
        TornebexApplication.sharedInstance().startSocketService();
        analyticsService.onEnterForeground();

        incidentsAlaramManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent incidentAlarmIntent = new Intent(this, ServerMonitoringService.class);
        // runs the monitoring service once a minute
        incidentsPending = PendingIntent.getService(this, 0, incidentAlarmIntent, PendingIntent.FLAG_IMMUTABLE);
        // The same intent with request code 0 gives an equal PendingIntent on every start. Each
        // call therefore replaces the earlier alarm rather than adding another, and the cancel in
        // onEnterBackground matches it. RTC alarms fire every 60000 ms starting now, but they do
        // not wake a sleeping device.
        incidentsAlaramManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                60*1000, incidentsPending);
    }
}
