/*
 * Draws completions app widgets from a data object stored per widget id through
 * CompletionsWidgetPrefsManager. Both onUpdate and onAppWidgetOptionsChanged end in
 * updateAppWidget. That method shows one of four layouts (sign-in, access denied, empty or
 * content) based on the object's state and whether a pad cache exists, fills in the texts and
 * icons, and attaches a click intent. Subclasses supply the layout and the number of well rows
 * through getRemoteViews and getMaxWells. The six id arrays hold four slots each, so getMaxWells
 * must not exceed four. onDeleted removes the stored data and cancels the work tagged with each
 * removed widget's id.
 */
package com.tornebex.corvamobile.widget.completions.providers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.WorkManager;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.data.PadCache;
import com.tornebex.corvamobile.models.data.PadCacheWellItem;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.util.DateUtils;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetPrefsManager;
import com.tornebex.corvamobile.widget.completions.models.WidgetCompletionsDataObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class WidgetCompletionsProviderBase extends AppWidgetProvider {

    public static final String DEBUG_TAG = "CompletionsWidget";

    /**
     * The six arrays are parallel: index i in each one names a view in well row i. They have four
     * entries, so a getMaxWells above four would index past their end in the row loops.
     */
    private final int[] wellLayoutIds = new int[] {
            R.id.widget_comp_well_layout_1, R.id.widget_comp_well_layout_2,R.id.widget_comp_well_layout_3, R.id.widget_comp_well_layout_4};
    private final int[] wellNameTextViewIds = new int[] {
            R.id.widget_comp_well_name_1, R.id.widget_comp_well_name_2,R.id.widget_comp_well_name_3, R.id.widget_comp_well_name_4};
    private final int[] wellStateImageViewIds = new int[] {
            R.id.widget_comp_state_image_1, R.id.widget_comp_state_image_2,R.id.widget_comp_state_image_3, R.id.widget_comp_state_image_4};
    private final int[] actualStagesTextViewIds = new int[] {
            R.id.widget_comp_actual_stages_1, R.id.widget_comp_actual_stages_2,R.id.widget_comp_actual_stages_3, R.id.widget_comp_actual_stages_4};
    private final int[] totalStagesTextViewIds = new int[] {
            R.id.widget_comp_total_stages_1, R.id.widget_comp_total_stages_2,R.id.widget_comp_total_stages_3, R.id.widget_comp_total_stages_4};
    private final int[] percentageTextViewIds = new int[] {
            R.id.widget_comp_percentage_1, R.id.widget_comp_percentage_2,R.id.widget_comp_percentage_3, R.id.widget_comp_percentage_4};

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        int N = appWidgetIds.length;

        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {
            // When options exist, the redraw goes through onAppWidgetOptionsChanged, which calls
            // updateAppWidget and then the superclass handler. Without options, updateAppWidget is
            // called directly, so every id is redrawn either way.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            if (options != null) {
                int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, options);
            } else{
                updateAppWidget(context, appWidgetId);
            }

        }
    }

    /**
     * Loads this widget's stored object and picks one branch, in this order: AUTH_REQUIRED, then
     * ACCESS_DENIED, then a missing object, pad cache or state, and otherwise the full content.
     * Each branch sets the visibility of all four top-level layouts so that exactly one shows,
     * then pushes the views to the manager.
     */
    public void updateAppWidget(Context context, int appWidgetId) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

        // A new RemoteViews is built on every call, so each branch sets every text, icon and click
        // target it depends on.
        RemoteViews views = getRemoteViews(context);

        WidgetCompletionsDataObject dataObject =
                CompletionsWidgetPrefsManager.loadAppWidgetDataPref(context, appWidgetId);

        if (dataObject != null && dataObject.state == WidgetCompletionsDataObject.State.AUTH_REQUIRED) {

            views.setViewVisibility(R.id.widget_emptyLayout, View.GONE);
            views.setViewVisibility(R.id.widget_contentLayout, View.GONE);
            views.setViewVisibility(R.id.widget_accessDeniedLayout, View.GONE);
            views.setViewVisibility(R.id.widget_signInLayout, View.VISIBLE);

            // The sign-in view clears the asset name and description and always shows the offline
            // icon, whatever the stored data holds.
            views.setTextViewText(R.id.widget_textAssetName, "");
            views.setTextViewText(R.id.widget_textAssetDescription, "");
            views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_offline);
            setLastUpdated(views, dataObject.lastUpdated);

            Intent signInIntent = new Intent(context, SplashActivity.class);
            // Request codes are 1000*appWidgetId plus a branch number from 1 to 4, so each widget
            // and branch gets its own PendingIntent. For widget 7 these are 7001 for sign-in, 7002
            // for content, 7003 for access denied and 7004 for empty. FLAG_CANCEL_CURRENT replaces
            // an earlier intent with the same code, so new extras take effect.
            PendingIntent signInPendingIntent =
                    PendingIntent.getActivity(context, 1000*appWidgetId + 1, signInIntent,
                           PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.widget_signInLayout, signInPendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);

        } else if (dataObject != null
                && dataObject.state == WidgetCompletionsDataObject.State.ACCESS_DENIED) {

                views.setViewVisibility(R.id.widget_emptyLayout, View.GONE);
                views.setViewVisibility(R.id.widget_contentLayout, View.GONE);
                views.setViewVisibility(R.id.widget_accessDeniedLayout, View.VISIBLE);
                views.setViewVisibility(R.id.widget_signInLayout, View.GONE);

                // fracFleet is dereferenced without a check and must be set in this state. No pad
                // data is read here, so the description is always the fixed "Unknown pad".
                String assetName = dataObject.fracFleet.name != null ? dataObject.fracFleet.name : "Unknown frac fleet";
                String padName = "Unknown pad";
                views.setTextViewText(R.id.widget_textAssetName, assetName);
                views.setTextViewText(R.id.widget_textAssetDescription, padName);
                views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_offline);
                setLastUpdated(views, dataObject.lastUpdated);

                Intent fleetIntent = new Intent(context, MainActivityNew.class);
                // Passes the fleet asset under the argument_asset key so that a tap opens the main
                // screen for that fleet.
                fleetIntent.putExtra(context.getString(R.string.argument_asset), dataObject.fracFleet);
                PendingIntent fleetPendingIntent =
                        PendingIntent.getActivity(context, 1000*appWidgetId + 3, fleetIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_accessDeniedLayout, fleetPendingIntent);


                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views);

        } else if (dataObject == null || dataObject.padCache == null || dataObject.state != WidgetCompletionsDataObject.State.NORMAL) {
            // The two states above are already handled, so this branch catches a null object, a
            // null pad cache or a null state. A null object pushes nothing, and the widget keeps
            // whatever it last showed.
            if (dataObject != null) {

                String assetName = dataObject.fracFleet.name != null ? dataObject.fracFleet.name : "Unknown frac fleet";
                String padName = "Unknown pad";

                views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_offline);
                views.setTextViewText(R.id.widget_textAssetName, assetName);
                views.setTextViewText(R.id.widget_textAssetDescription, padName);
                setLastUpdated(views, dataObject.lastUpdated);

                // The empty layout shows the fleet name and the offline icon, and a tap still
                // opens the main screen for the fleet.
                views.setViewVisibility(R.id.widget_emptyLayout, View.VISIBLE);
                views.setViewVisibility(R.id.widget_contentLayout, View.GONE);
                views.setViewVisibility(R.id.widget_accessDeniedLayout, View.GONE);
                views.setViewVisibility(R.id.widget_signInLayout, View.GONE);

                Intent trendIntent = new Intent(context, MainActivityNew.class);
                trendIntent.putExtra(context.getString(R.string.argument_asset), dataObject.fracFleet);
                PendingIntent trendPendingIntent =
                        PendingIntent.getActivity(context, 1000*appWidgetId + 4, trendIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_emptyLayout, trendPendingIntent);

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }

        } else {

            // Reached only with a non-null object in NORMAL state that has a pad cache.
            views.setViewVisibility(R.id.widget_emptyLayout, View.GONE);
            views.setViewVisibility(R.id.widget_contentLayout, View.VISIBLE);
            views.setViewVisibility(R.id.widget_accessDeniedLayout, View.GONE);
            views.setViewVisibility(R.id.widget_signInLayout, View.GONE);

            PadCache padCache = dataObject.padCache;

            String padNameDefault = "Unknown pad";
            String assetNameDefault = "Unknown frac fleet";

            String padName = padCache.getPadName() != null ? padCache.getPadName() : padNameDefault;

            // The pad's frac fleet name takes precedence over the stored fleet asset name
            String assetName = dataObject.fracFleet.name;
            if (padCache.getFracFleetName() != null) {
                assetName = padCache.getFracFleetName();
            }

            // If neither the pad's fleet name nor the stored asset name is set, the text falls
            // back to "Unknown frac fleet".
            views.setTextViewText(R.id.widget_textAssetName, assetName == null ? assetNameDefault : assetName);
            views.setTextViewText(R.id.widget_textAssetDescription, padName);

            // lastActiveAt is taken as seconds and multiplied by 1000 because Date expects
            // milliseconds.
            long lastActiveAt = padCache.getLastActiveAt();

            // If the age calculation throws, the status icon falls back to offline.
            try {
                Date now = new Date(System.currentTimeMillis());
                Date lastActiveTime = new Date(lastActiveAt*1000);
                long minutesSinceLastRecord = DateUtils.differenceInMinutes(lastActiveTime, now);

                // Ages under 15 minutes show the green online icon, 15 to 59 yellow, 60 to 1439
                // orange, and a full day or more offline. For example, 90 minutes since the last
                // record gives orange.
                if (minutesSinceLastRecord < 15) {
                    views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_online);
                } else if (minutesSinceLastRecord < 60){
                    views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_online_yellow);
                } else if (minutesSinceLastRecord < 1440){ //24*60 minutes
                    views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_online_orange);
                } else {
                    views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_offline);
                }
            } catch (Exception e) {
                views.setImageViewResource(R.id.widget_imageAssetStatus, R.drawable.ic_well_status_offline);
            }

            setLastUpdated(views, dataObject.lastUpdated); //"MM/dd/yy hh:mm a"

            // Valid wells fill rows from the top until getMaxWells rows are used. With three wells
            // and a maximum of two, rows 0 and 1 are filled and the third well is dropped. With
            // one well and a maximum of four, row 0 is filled and rows 1 to 3 are hidden below.
            ArrayList<PadCacheWellItem> wells = padCache.getValidWells();
            int wellCounter = 0;
            for (PadCacheWellItem well: wells) {
                if (wellCounter == getMaxWells()) {
                    break;
                }

                // A null or empty well name is shown as "Unknown well".
                String wellName = well.name == null || well.name.isEmpty() ? "Unknown well" : well.name;

                views.setTextViewText(wellNameTextViewIds[wellCounter], wellName);
                views.setImageViewResource(wellStateImageViewIds[wellCounter], well.getStateImageResourceId());
                views.setTextViewText(actualStagesTextViewIds[wellCounter], String.valueOf(well.getActualStages()));
                views.setTextViewText(totalStagesTextViewIds[wellCounter], String.valueOf(well.totalStages));
                views.setTextViewText(percentageTextViewIds[wellCounter], well.getStagingPercentageString());

                // Rows are shown or hidden explicitly on every draw, so the result does not depend
                // on the layout's default visibility.
                views.setViewVisibility(wellLayoutIds[wellCounter], View.VISIBLE);

                wellCounter++;
            }

            // Hides only the unused rows up to getMaxWells. Rows beyond that limit are never
            // touched.
            while (wellCounter < getMaxWells()) {
                views.setViewVisibility(wellLayoutIds[wellCounter], View.GONE);
                wellCounter++;
            }

            // The no-content message appears only when there are no valid wells.
            views.setViewVisibility(R.id.widget_comp_no_content, wells.isEmpty() ? View.VISIBLE : View.GONE);
            // The view-all control is toggled only when the big layout is in use, and only when
            // there is at least one well to list.
            if (views.getLayoutId() == R.layout.widget_completions_big) {
                views.setViewVisibility(R.id.widget_comp_big_view_all, wells.isEmpty() ? View.GONE : View.VISIBLE);
            }

            Intent trendIntent = new Intent(context, MainActivityNew.class);
            trendIntent.putExtra(context.getString(R.string.argument_asset), dataObject.fracFleet);
            PendingIntent trendPendingIntent =
                    PendingIntent.getActivity(context, 1000*appWidgetId + 2, trendIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Only the content layout gets a click target here, using branch code 2.
            views.setOnClickPendingIntent(R.id.widget_contentLayout, trendPendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Shows the stored update time as month/day/two-digit year with a 12-hour clock and an AM/PM
     * marker, prefixed by "Updated".
     */
    private void setLastUpdated(RemoteViews view, Date lastUpdated) {
        view.setTextViewText(R.id.widget_textLastUpdated, "Updated "
                + com.tornebex.corvamobile.util.DateUtils.format(lastUpdated, "MM/dd/yy hh:mm a"));
    }

    private String formatDouble(Double value) {
        value = Math.abs(value);

        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(value);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

        // For each removed widget, deletes its stored data object and cancels all WorkManager work
        // tagged with its id as a string; widget 42, for example, cancels tag "42".
        for (int id : appWidgetIds) {
            CompletionsWidgetPrefsManager.deleteAppWidgetDataPref(context, id);
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(id));
        }

    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled

    }

    /**
     * Redraws the widget from stored data before handing the new options to the superclass.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        Log.d(DEBUG_TAG, "Changed dimensions");
        updateAppWidget(context, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Uses the big layout by default; size-specific subclasses override this.
     */
    protected RemoteViews getRemoteViews(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.widget_completions_big);
    }

    /**
     * Defaults to four rows, the full length of the id arrays.
     */
    protected int getMaxWells(){
        return 4;
    }
}
