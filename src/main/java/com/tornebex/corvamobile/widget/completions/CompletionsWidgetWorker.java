/*
 * Refreshes one completions widget in the background. doWork reads the fleet, size and widget id
 * from the input data, redraws the widget at once from any stored data, and builds an aggregation
 * query for that fleet and company. It then sends the query asynchronously, and a latch holds
 * doWork until a callback has stored the new data, state and time and redrawn the widget. The
 * constructor fills the @Inject fields through Dagger, which requires the application context to
 * implement HasAndroidInjector.
 */
package com.tornebex.corvamobile.widget.completions;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tornebex.corvamobile.models.data.PadCache;
import com.tornebex.corvamobile.models.data.PadCacheWellItem;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.AssetStringSerializer;
import com.tornebex.corvamobile.util.WidgetUpdater;
import com.tornebex.corvamobile.widget.completions.models.WidgetCompletionsDataObject;

import dagger.android.ContributesAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import retrofit2.Call;

public class CompletionsWidgetWorker extends Worker {

    /**
     * These are the input-data keys. EXTRA_FRAC_FLEET holds the fleet asset as a JSON string that
     * AssetStringSerializer reads back.
     */
    public static final String EXTRA_WIDGET_SIZE = "EXTRA_WIDGET_SIZE";
    public static final String EXTRA_FRAC_FLEET = "EXTRA_FRAC_FLEET";
    public static final String EXTRA_WIDGET_ID = "EXTRA_WIDGET_ID";

    @Inject
    ApiService apiService;

    @Inject
    public LoginRepository loginRepository;

    private Context context;
    private WorkerParameters workerParameters;
    /**
     * doWork sets this before the call is enqueued, so updateWidget in either callback uses the
     * right preference key and target widget.
     */
    private int appWidgetId;

    public CompletionsWidgetWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Injection runs first so that apiService and loginRepository are set before doWork uses
        // them.
        ContextInjection.inject(this, context);
        this.context = context;
        workerParameters = workerParams;
    }

    @Override
    public Result doWork() {

        Log.d("CompletionsWidgetWorker", "doWork");
        WidgetCompletionsDataObject widgetDataObject = new WidgetCompletionsDataObject();
        // The fleet must deserialize to an asset with a non-null id, because the query below
        // dereferences it without a check.
        widgetDataObject.fracFleet = AssetStringSerializer.fromJson(workerParameters.getInputData().getString(CompletionsWidgetWorker.EXTRA_FRAC_FLEET));
        widgetDataObject.widgetSize = workerParameters.getInputData().getInt(CompletionsWidgetWorker.EXTRA_WIDGET_SIZE, 0);
        // If the id is missing, the worker falls back to id 0.
        appWidgetId = workerParameters.getInputData().getInt(CompletionsWidgetWorker.EXTRA_WIDGET_ID, 0);
        // Data stored by an earlier run lets the widget show its last pad cache, state and time
        // while the request runs. Those copied fields stay in place if the request fails with a
        // code other than 401 or 403.
        WidgetCompletionsDataObject widgetData = CompletionsWidgetPrefsManager.loadAppWidgetDataPref(getApplicationContext(), appWidgetId);
        if (widgetData != null) {
            WidgetUpdater.updateCompletionsWidgetUI(appWidgetId, widgetData);
            widgetDataObject.padCache = widgetData.padCache;
            widgetDataObject.state = widgetData.state;
            widgetDataObject.lastUpdated = widgetData.lastUpdated;
        }
        // This saves the fleet and size before the network call, which creates the entry on a
        // first run so the configure screen can show the chosen fleet later.
        CompletionsWidgetPrefsManager.saveAssetDataPref(getApplicationContext(), appWidgetId, widgetDataObject);

        // If the fleet has no company or company id, the query uses "1" as the company.
        String companyId = widgetDataObject.fracFleet.company != null && widgetDataObject.fracFleet.company.id != null ? widgetDataObject.fracFleet.company.id.toString() : "1";
        // The query is a two-stage pipeline: $match keeps records for this fleet and company, and
        // $project renames the well, pad, stage and timestamp fields. For example, fleet id 7 and
        // company 12 give "frac_fleet.id":{"$in":[7]} and "company_id":{"$in":[12]}.
        String query = "[{\"$match\":{\"frac_fleet.id\":{\"$in\":[" + widgetDataObject.fracFleet.id.toString() + "]},\"company_id\":{\"$in\":[" + companyId + "]}}},{\"$project\":{\"well_name\":\"$asset.name\",\"frac_fleet_name\":\"$frac_fleet.name\",\"pad_name\":\"$pad.name\",\"last_active_at\":\"$last_active_at\",\"well_id\":\"$well_id\",\"actual_stages\":\"$tornebex#completion-wits.stage_number\",\"total_stages\":\"$tornebex#completion-data-stages.data.stage_number\",\"fracking_timestamp\":\"$tornebex#completion-wits.timestamp\",\"wireline_timestamp\":\"$tornebex#wireline-wits.timestamp\"}}]";

        // If the work was cancelled during setup, the worker fails before making any network call.
        if (isStopped()) {
            return Result.failure();
        }

        // The call is enqueued and doWork waits until a callback has finished. All results
        // are written from the callbacks.
        final CountDownLatch latch = new CountDownLatch(1);
        Call<List<PadCacheWellItem>> call = apiService.getPadCache("tornebex", query);
        call.enqueue(new ResponseCallback<List<PadCacheWellItem>>(loginRepository) {
            @Override
            public void onResponse(Call<List<PadCacheWellItem>> call, ResponseWrapper<List<PadCacheWellItem>> response) {
                Log.d("LatestWorker", "data onResponse");

                // A stopped worker still counts the latch down so that doWork returns, but it
                // writes nothing.
                if (isStopped()) {
                    latch.countDown();
                    return;
                }

                try {
                    // A response of three wells becomes a PadCache holding those three wells, with
                    // state NORMAL and a fresh timestamp.
                    if (response.getResponseData() != null) {
                        PadCache padCache = new PadCache();
                        padCache.wells = new ArrayList<>();
                        padCache.wells.addAll(response.getResponseData());
                        widgetDataObject.padCache = padCache;
                        widgetDataObject.lastUpdated = new Date(System.currentTimeMillis());
                        widgetDataObject.state = WidgetCompletionsDataObject.State.NORMAL;
                        updateWidget(widgetDataObject);
                    }
                    else{
                        // With no response data, the previous pad cache and state are kept and
                        // only the time is refreshed.
                        widgetDataObject.lastUpdated = new Date(System.currentTimeMillis());
                        updateWidget(widgetDataObject);
                    }
                } catch (Exception e) {
                }
                // This line is reached even when storing or redrawing threw, because the catch
                // above swallows the exception. Without the countdown, doWork would stay blocked
                // on the latch.
                latch.countDown();
            }

            @Override
            public void onFailure(Call<List<PadCacheWellItem>> call, TornebexApiException e) {
                Log.d("LatestWorker", "data onFailure, error code " + e.getCode());

                if (isStopped()) {
                    latch.countDown();
                    return;
                }

                // Only 401 and 403 change the state. For example, a 403 whose lower-cased message
                // contains "authenticat" becomes AUTH_REQUIRED, and any other 401 or 403 becomes
                // ACCESS_DENIED. Every other failure leaves the data as it was saved at the start.
                if (e.getCode() == 401 || e.getCode() == 403) {
                    if (e.getErrorMessage().toLowerCase().contains("authenticat")) {
                        widgetDataObject.state = WidgetCompletionsDataObject.State.AUTH_REQUIRED;
                    } else {
                        widgetDataObject.state = WidgetCompletionsDataObject.State.ACCESS_DENIED;
                    }
                    widgetDataObject.lastUpdated = new Date(System.currentTimeMillis());

                    updateWidget(widgetDataObject);

                }
                latch.countDown();
            }
        });

        try {
            // This blocks the worker thread until a callback counts down. An interrupt ends in
            // failure; otherwise the result is success whatever the callback did.
            latch.await();
        } catch (InterruptedException e) {
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * The data is saved before the widget is redrawn, so the stored copy matches what is shown and
     * the next run starts from it.
     */
    private void updateWidget(WidgetCompletionsDataObject dataObject) {
        CompletionsWidgetPrefsManager.saveAssetDataPref(getApplicationContext(), appWidgetId, dataObject);
        WidgetUpdater.updateCompletionsWidgetUI(appWidgetId, dataObject);
    }

    public static class ContextInjection {
        public static void inject(Object target, Context context) {
            // Throws ClassCastException if the application does not implement HasAndroidInjector.
            // Its injector then sets the target's @Inject fields through the factory registered
            // for the target's class.
            HasAndroidInjector injector = (HasAndroidInjector) context.getApplicationContext();
            injector.androidInjector().inject(target);
        }
    }

    @dagger.Module
    public interface Module {
        @ContributesAndroidInjector
        CompletionsWidgetWorker worker();
    }
}
