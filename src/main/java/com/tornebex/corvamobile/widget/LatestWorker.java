/*
 * Background job that refreshes one home-screen widget for a rig. It reads the rig, widget size
 * and three unit settings from its input data, redraws the widget from the stored entry, and saves
 * the new settings merged with the stored well data. It then enqueues a well cache request and
 * blocks on a latch until the callback finishes. A response with data stores it and redraws; a 401
 * or 403 marks the widget as needing sign-in or as denied. The API service and login repository
 * are filled in the constructor through ContextInjection.
 */
package com.tornebex.corvamobile.widget;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tornebex.corvamobile.models.data.WellCache;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.AssetStringSerializer;
import com.tornebex.corvamobile.util.WidgetUpdater;
import com.tornebex.corvamobile.widget.models.WidgetUnitSystem;

import dagger.android.ContributesAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Date;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import retrofit2.Call;

public class LatestWorker extends Worker {

    /**
     * Keys into the worker's input Data. The rig is a JSON string read by AssetStringSerializer,
     * and the three unit extras hold WidgetUnitSystem raw values, defaulting to imperial.
     */
    public static final String EXTRA_RIG = "EXTRA_RIG";
    public static final String EXTRA_WIDGET_ID = "EXTRA_WIDGET_ID";
    public static final String EXTRA_WIDGET_SIZE = "EXTRA_WIDGET_SIZE";
    public static final String EXTRA_BIT_UNITS = "EXTRA_BIT_UNITS";
    public static final String EXTRA_MUD_UNITS = "EXTRA_MUD_UNITS";
    public static final String EXTRA_DIRECTIONAL_UNITS = "EXTRA_DIRECTIONAL_UNITS";
    @Inject
    public LoginRepository loginRepository;
    @Inject
    ApiService apiService;

    private Context context;
    private WorkerParameters workerParameters;
    private int appWidgetId;

    public LatestWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Injection must finish before doWork uses apiService and loginRepository. The application
        // context has to implement HasAndroidInjector, or the cast throws ClassCastException.
        ContextInjection.inject(this, context);
        this.context = context;
        this.workerParameters = workerParams;

    }

    @NonNull
    @Override
    public Result doWork() {

        Log.d("LatestWorker", "doWork");

        WidgetDataObject widgetDataObject = new WidgetDataObject();
        // doWork relies on this rig being non-null, since its id is read for the request below.
        widgetDataObject.rig = AssetStringSerializer.fromJson(workerParameters.getInputData().getString(EXTRA_RIG));
        widgetDataObject.widgetSize = workerParameters.getInputData().getInt(EXTRA_WIDGET_SIZE, 0);

        widgetDataObject.setDepthUnits(WidgetUnitSystem.fromRawValue(workerParameters.getInputData().getInt(EXTRA_BIT_UNITS, WidgetUnitSystem.IMPERIAL.getRawValue())));
        widgetDataObject.setMudDensityUnits(WidgetUnitSystem.fromRawValue(workerParameters.getInputData().getInt(EXTRA_MUD_UNITS, WidgetUnitSystem.IMPERIAL.getRawValue())));
        widgetDataObject.setDirectionalDivergenceUnits(WidgetUnitSystem.fromRawValue(workerParameters.getInputData().getInt(EXTRA_DIRECTIONAL_UNITS, WidgetUnitSystem.IMPERIAL.getRawValue())));
        // Defaults to 0 when the extra is absent; this id selects both the stored entry and the
        // widget to redraw.
        appWidgetId = workerParameters.getInputData().getInt(EXTRA_WIDGET_ID, 0);

        WidgetDataObject previousData = WidgetPrefsManager.loadAppWidgetDataPref(getApplicationContext(), appWidgetId);

        // redraw the widget with the previously stored data before fetching new data
        if (previousData != null) {
            WidgetUpdater.updateDrillingWidgetUI(appWidgetId, previousData);
        }

        // Stores this request's settings before fetching, so the saved entry matches this request
        // even when the fetch changes nothing. Previously stored well data is kept.
        if (previousData != null) {
            widgetDataObject.wellCache = previousData.wellCache;
            widgetDataObject.lastUpdated = previousData.lastUpdated;
        }
        WidgetPrefsManager.saveAssetDataPref(getApplicationContext(), appWidgetId, widgetDataObject);

        // A stopped worker gives up after saving settings and before any network call.
        if (isStopped()) {
            return Result.failure();
        }

        // The call is enqueued and doWork waits until a callback has finished.
        final CountDownLatch latch = new CountDownLatch(1);
        apiService.getWellCache(widgetDataObject.rig.id).enqueue(new ResponseCallback<WellCache>(loginRepository) {

            @Override
            public void onResponse(Call<WellCache> call, ResponseWrapper<WellCache> response) {
                Log.d("LatestWorker", "data onResponse");

                if (isStopped()) {
                    latch.countDown();
                    return;
                }
                try {
                    WellCache wellCache = response.getResponseData();
                    // With no data, only the timestamp advances; state and the stored well cache
                    // are left as they were.
                    if (wellCache != null) {
                        widgetDataObject.wellCache = wellCache;
                        widgetDataObject.lastUpdated = new Date(System.currentTimeMillis());

                        widgetDataObject.state = WidgetDataObject.State.NORMAL;
                        updateWidget(widgetDataObject);
                    } else {
                        widgetDataObject.lastUpdated = new Date(System.currentTimeMillis());

                        updateWidget(widgetDataObject);
                    }
                } catch (Exception e) {

                }
                latch.countDown();
            }

            @Override
            public void onFailure(Call<WellCache> call, TornebexApiException e) {
                Log.d("LatestWorker", "data onFailure, error code " + e.getCode());

                if (isStopped()) {
                    latch.countDown();
                    return;
                }
                int statusCode = e.getCode();
                // Other failure codes leave the entry saved before the fetch untouched. A message
                // like "Not authenticated" contains "authenticat" and gives AUTH_REQUIRED, while
                // "Forbidden" gives ACCESS_DENIED. getErrorMessage must not be null here.
                if (statusCode == 401 || statusCode == 403) {
                    if (e.getErrorMessage().toLowerCase().contains("authenticat")) {
                        widgetDataObject.state = WidgetDataObject.State.AUTH_REQUIRED;
                    } else {
                        widgetDataObject.state = WidgetDataObject.State.ACCESS_DENIED;
                    }
                    widgetDataObject.lastUpdated = new Date(System.currentTimeMillis());
                    updateWidget(widgetDataObject);
                }
                latch.countDown();
            }
        });

        try {
            // Blocks the worker thread until a callback counts down; an interrupt ends the work as
            // a failure.
            latch.await();
        } catch (InterruptedException e) {
            return Result.failure();
        }

        // Success is returned once a callback finishes, even after a failed request, so
        // WorkManager does not retry the work.
        return Result.success();
    }


    private void updateWidget(WidgetDataObject data) {
        // Saves before redrawing, so the stored entry always matches what the widget shows.
        WidgetPrefsManager.saveAssetDataPref(getApplicationContext(), appWidgetId, data);
        WidgetUpdater.updateDrillingWidgetUI(appWidgetId, data);
    }

    /**
     * Declares LatestWorker as a target of Dagger's Android injector, which ContextInjection
     * relies on.
     */
    @dagger.Module
    public interface Module {
        @ContributesAndroidInjector
        LatestWorker worker();
    }

    public static class ContextInjection {
        public static void inject(Object worker, Context context) {
            ((HasAndroidInjector) context.getApplicationContext())
                    .androidInjector()
                    .inject(worker);
        }
    }
}
