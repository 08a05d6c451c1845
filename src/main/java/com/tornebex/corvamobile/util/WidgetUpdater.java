/*
 * Keeps home-screen widgets of two families, drilling and completions, each with small, medium and
 * big providers, fed with data and redrawn. The start methods pack a widget's id, size and
 * JSON-serialized asset (plus unit choices for drilling) into WorkManager input data. They then
 * replace any work tagged with that widget id by a 15-minute periodic worker. updateAllWidgets
 * walks the installed widget ids of all six provider classes, reloads each one's saved preferences
 * and restarts its worker. updateAllWidgetsUI reloads the same preferences and asks the provider
 * matching the saved size to redraw. Every method takes its context from the TornebexApplication
 * singleton's application context.
 */
package com.tornebex.corvamobile.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.widget.LatestWorker;
import com.tornebex.corvamobile.widget.WidgetDataObject;
import com.tornebex.corvamobile.widget.WidgetPrefsManager;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetPrefsManager;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBase;
import com.tornebex.corvamobile.widget.completions.models.WidgetCompletionsDataObject;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderBig;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderMedium;
import com.tornebex.corvamobile.widget.completions.providers.WidgetCompletionsProviderSmall;
import com.tornebex.corvamobile.widget.models.WidgetUnitSystem;
import com.tornebex.corvamobile.widget.providers.WidgetProviderBig;
import com.tornebex.corvamobile.widget.providers.WidgetProviderMedium;
import com.tornebex.corvamobile.widget.providers.WidgetProviderSmall;

import java.util.concurrent.TimeUnit;

/**
 * Holds only static helpers, so no instance is ever needed.
 */
public class WidgetUpdater {

    /**
     * The three unit choices travel as their raw int values, so a reader must map them back
     * through WidgetUnitSystem. The rig crosses the Data boundary as a JSON string from
     * AssetStringSerializer, because Data holds only simple values such as numbers and strings.
     */
    public static void startDrillingWorker(int appWidgetId, int widgetSize, Asset rig, WidgetUnitSystem bitsUnits, WidgetUnitSystem mudUnits, WidgetUnitSystem directionalUnits) {

        Context context = TornebexApplication.sharedInstance().getApplicationContext();

        // Bundle extras
        Data.Builder builder = new Data.Builder();
        // Input data is read back by key, so any code reading these values must use exactly the
        // same literal key strings.
        builder.putInt("EXTRA_WIDGET_ID", appWidgetId);
        builder.putString("EXTRA_RIG", AssetStringSerializer.toJson(rig));
        builder.putInt("EXTRA_WIDGET_SIZE", widgetSize);
        builder.putInt("EXTRA_BIT_UNITS", bitsUnits.getRawValue());
        builder.putInt("EXTRA_MUD_UNITS", mudUnits.getRawValue());
        builder.putInt("EXTRA_DIRECTIONAL_UNITS", directionalUnits.getRawValue());
        Data inputData = builder.build();

        // 15 minutes is the shortest period WorkManager allows for periodic work. Tagging with the
        // widget id is what lets the cancel below find this request again later.
        PeriodicWorkRequest getDataRequest = new PeriodicWorkRequest.Builder(LatestWorker.class, 15, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag(String.valueOf(appWidgetId))
                .build();

        // Cancelling by the widget-id tag before enqueueing makes repeated calls for one widget
        // replace its periodic worker rather than stack another one beside it.
        WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(appWidgetId));

        WorkManager.getInstance(context).enqueue(getDataRequest);
    }

    /**
     * Completions counterpart of startDrillingWorker, using the same tag scheme and period. Only
     * the frac fleet and size are passed, and CompletionsWidgetWorker is the worker that runs.
     */
    public static void startCompletionsWorker(int appWidgetId, int widgetSize, Asset fracFleet) {

        Context context = TornebexApplication.sharedInstance().getApplicationContext();

        // Bundle extras
        Data.Builder builder = new Data.Builder();
        builder.putInt("EXTRA_WIDGET_ID", appWidgetId);
        builder.putString("EXTRA_FRAC_FLEET", AssetStringSerializer.toJson(fracFleet));
        builder.putInt("EXTRA_WIDGET_SIZE", widgetSize);

        Data inputData = builder.build();

        PeriodicWorkRequest getDataRequest = new PeriodicWorkRequest.Builder(CompletionsWidgetWorker.class, 15, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag(String.valueOf(appWidgetId))
                .build();

        // Both start methods share the widget-id tag namespace. This cancel therefore removes
        // whatever periodic work either method last enqueued under this id.
        WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(appWidgetId));

        WorkManager.getInstance(context).enqueue(getDataRequest);
    }

    /**
     * Restarts the worker for one drilling widget from its saved preferences, and returns silently
     * when nothing was saved for that id.
     */
    private static void updateDrillingWidget(int appWidgetId) {
        // load preferences
        WidgetDataObject dataObj = WidgetPrefsManager.loadAppWidgetDataPref(TornebexApplication.sharedInstance().getApplicationContext(), appWidgetId);

        if (dataObj == null) {
            return;
        }

        // A rig without an active well gets no restart here. Nothing is cancelled on this path
        // either, so a request enqueued earlier for this widget keeps running.
        if (dataObj.rig == null || dataObj.rig.getActiveWell() == null) {
            return;
        }

        // The depth units are the value sent under EXTRA_BIT_UNITS.
        startDrillingWorker(appWidgetId, dataObj.widgetSize, dataObj.rig, dataObj.getDepthUnits(), dataObj.getMudDensityUnits(), dataObj.getDirectionalDivergenceUnits());
    }

    /**
     * Same flow as updateDrillingWidget for completions widgets; a saved entry without a frac
     * fleet is skipped.
     */
    private static void updateCompletionsWidget(int appWidgetId) {
        // load preferences
        WidgetCompletionsDataObject dataObj = CompletionsWidgetPrefsManager.loadAppWidgetDataPref(TornebexApplication.sharedInstance().getApplicationContext(), appWidgetId);

        if (dataObj == null) {
            return;
        }

        if (dataObj.fracFleet == null) {
            return;
        }

        startCompletionsWorker(appWidgetId, dataObj.widgetSize, dataObj.fracFleet);
    }

    /**
     * Runs two passes, drilling then completions. AppWidgetManager lists widget ids per
     * ComponentName, so each provider class is queried on its own to cover small, medium and big.
     * With no widgets installed, every id array is empty and nothing is started.
     */
    public static void updateAllWidgets() {
        final Context context = TornebexApplication.sharedInstance().getApplicationContext();

        Class[] widgetDrillingClasses = new Class[]{
                WidgetProviderSmall.class,
                WidgetProviderMedium.class,
                WidgetProviderBig.class,
        };

        Class[] widgetCompletionsClasses = new Class[]{
                WidgetCompletionsProviderSmall.class,
                WidgetCompletionsProviderMedium.class,
                WidgetCompletionsProviderBig.class,
        };

        for (Class widgetClass : widgetDrillingClasses) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
            for (int widgetId : appWidgetIds) {
                updateDrillingWidget(widgetId);
            }
        }

        for (Class widgetClass : widgetCompletionsClasses) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
            for (int widgetId : appWidgetIds) {
                updateCompletionsWidget(widgetId);
            }
        }

    }

    /**
     * Creates a fresh provider for the saved size and calls its updateAppWidget, so any provider
     * instance fields start fresh on each call. A widgetSize matching none of the three constants
     * falls through the switch and nothing is drawn.
     */
    public static void updateDrillingWidgetUI(int appWidgetId, WidgetDataObject dataObj) {
        Context context = TornebexApplication.sharedInstance().getApplicationContext();

        // widget sizes: 0 small, 1 medium, 3 big
        switch (dataObj.widgetSize) {
            case WidgetConfigureActivityBase.WIDGET_SIZE_SMALL:
                WidgetProviderSmall smallDrillingWidget = new WidgetProviderSmall();
                smallDrillingWidget.updateAppWidget(context, appWidgetId);
                break;
            case WidgetConfigureActivityBase.WIDGET_SIZE_MEDIUM:
                WidgetProviderMedium mediumDrillingWidget = new WidgetProviderMedium();
                mediumDrillingWidget.updateAppWidget(context, appWidgetId);
                break;
            case WidgetConfigureActivityBase.WIDGET_SIZE_BIG:
                WidgetProviderBig bigDrillingWidget = new WidgetProviderBig();
                bigDrillingWidget.updateAppWidget(context, appWidgetId);
                break;
        }
    }

    /**
     * Completions twin of updateDrillingWidgetUI. Sizes here are compared with the completions
     * configure activity's constants, not the drilling ones.
     */
    public static void updateCompletionsWidgetUI(int appWidgetId, WidgetCompletionsDataObject dataObj) {
        Context context = TornebexApplication.sharedInstance().getApplicationContext();

        // widget sizes: 0 small, 1 medium, 3 big
        switch (dataObj.widgetSize) {
            case WidgetCompletionsConfigureActivityBase.WIDGET_SIZE_SMALL:
                WidgetCompletionsProviderSmall smallCompletionsWidget = new WidgetCompletionsProviderSmall();
                smallCompletionsWidget.updateAppWidget(context, appWidgetId);
                break;
            case WidgetCompletionsConfigureActivityBase.WIDGET_SIZE_MEDIUM:
                WidgetCompletionsProviderMedium mediumCompletionsWidget = new WidgetCompletionsProviderMedium();
                mediumCompletionsWidget.updateAppWidget(context, appWidgetId);
                break;
            case WidgetCompletionsConfigureActivityBase.WIDGET_SIZE_BIG:
                WidgetCompletionsProviderBig bigCompletionsWidget = new WidgetCompletionsProviderBig();
                bigCompletionsWidget.updateAppWidget(context, appWidgetId);
                break;
        }
    }

    /**
     * Unlike updateAllWidgets, this only redraws from saved preferences and never touches workers.
     * Only a missing preference entry is skipped, so drilling widgets whose rig lacks an active
     * well are still redrawn.
     */
    public static void updateAllWidgetsUI() {
        final Context context = TornebexApplication.sharedInstance().getApplicationContext();

        Class[] widgetDrillingClasses = new Class[]{
                WidgetProviderSmall.class,
                WidgetProviderMedium.class,
                WidgetProviderBig.class,
        };

        Class[] widgetCompletionsClasses = new Class[]{
                WidgetCompletionsProviderSmall.class,
                WidgetCompletionsProviderMedium.class,
                WidgetCompletionsProviderBig.class,
        };

        for (Class widgetClass : widgetDrillingClasses) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
            for (int appWidgetId : appWidgetIds) {
                // load preferences
                WidgetDataObject dataObj = WidgetPrefsManager.loadAppWidgetDataPref(context, appWidgetId);

                // continue, not return, so one widget without saved data does not stop the
                // remaining widgets from being redrawn.
                if (dataObj == null) {
                    continue;
                }

                updateDrillingWidgetUI(appWidgetId, dataObj);
            }
        }

        for (Class widgetClass : widgetCompletionsClasses) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
            for (int appWidgetId : appWidgetIds) {
                // load preferences
                WidgetCompletionsDataObject dataObj = CompletionsWidgetPrefsManager.loadAppWidgetDataPref(context, appWidgetId);

                if (dataObj == null) {
                    continue;
                }

                updateCompletionsWidgetUI(appWidgetId, dataObj);
            }
        }
    }
}
