package com.tornebex.corvamobile.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tornebex.corvamobile.Secrets;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by the AlarmManager of TornebexApplication once a minute while the app is in front. Each
 * start asks Statuspage for the unresolved incidents of the status page and posts their count as
 * ApiErrors on EventBus, where the screens show or hide the incidents bar. It is not part of the
 * Dagger graph, so it builds its own client.
 */
public class ServerMonitoringService extends Service {

    private static final String TAG = "ServerMonitoring";
    private static final String STATUSPAGE_PAGE_ID = "tornebex";
    private static final String UNRESOLVED_INCIDENTS_URL =
            "https://api.statuspage.io/v1/pages/" + STATUSPAGE_PAGE_ID + "/incidents/unresolved";

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Request request = new Request.Builder()
                .url(UNRESOLVED_INCIDENTS_URL)
                .header("Authorization", "OAuth " + Secrets.STATUSPAGE_IO_API_KEY())
                .build();

        // enqueue runs the call on OkHttp's threads. The service stops itself once this start's
        // answer is handled; a failed check posts nothing, so the bar keeps its last state.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "Status check failed: " + e.getMessage());
                stopSelf(startId);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // The answer is a JSON array with one object per unresolved incident.
                        JsonArray incidents = new Gson().fromJson(body.charStream(), JsonArray.class);
                        int count = incidents != null ? incidents.size() : 0;
                        EventBus.getDefault().post(new ApiErrors(count));
                    } else {
                        Log.d(TAG, "Status check answered " + response.code());
                    }
                } catch (Exception e) {
                    Log.d(TAG, "Status answer not readable: " + e.getMessage());
                } finally {
                    stopSelf(startId);
                }
            }
        });

        // A killed service is not restarted; the alarm starts it again within a minute.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posted after every successful check. count is 0 when no incident is open.
     */
    public static class ApiErrors {
        public final int count;

        public ApiErrors(int count) {
            this.count = count;
        }
    }
}
