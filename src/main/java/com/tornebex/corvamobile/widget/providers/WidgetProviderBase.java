/*
 * Draws each home-screen widget from per-widget data loaded through WidgetPrefsManager, showing
 * one of four panels by the stored state: sign-in, access denied, normal content or empty.
 * Subclasses only change the layout that getRemoteViews returns. updateAppWidget then checks that
 * layout's id to choose which fields to fill and which schematic size to use. onUpdate and
 * onAppWidgetOptionsChanged both lead to updateAppWidget, which pushes the finished RemoteViews to
 * AppWidgetManager. onDeleted clears the stored data and cancels WorkManager jobs tagged with the
 * widget id.
 */
package com.tornebex.corvamobile.widget.providers;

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
import com.tornebex.corvamobile.models.data.WellCache;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.util.DateUtils;
import com.tornebex.corvamobile.widget.BHASchematic;
import com.tornebex.corvamobile.widget.WidgetDataObject;
import com.tornebex.corvamobile.widget.WidgetPrefsManager;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;
import com.tornebex.corvamobile.widget.utils.UnitConversion;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProviderBase extends AppWidgetProvider {

    /**
     * Log tag that the size-specific subclasses also use.
     */
    public static final String DEBUG_TAG = "AssetStatusAppWidget";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context,appWidgetManager,appWidgetIds);


        // There may be multiple widgets active, so update all of them
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Both branches end in updateAppWidget. The options path goes through
            // onAppWidgetOptionsChanged, which redraws the widget and then passes the options to
            // the base class.
            if (options != null) {
                int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                onAppWidgetOptionsChanged(context, appWidgetManager,
                        appWidgetId, options);
            } else {
                updateAppWidget(context,  appWidgetId);
            }
        }
    }

    /**
     * Gets the AppWidgetManager itself, so only a context and id are needed. When no data is
     * stored for the id, nothing is pushed and the widget keeps its previous views.
     */
    public void updateAppWidget(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // A fresh RemoteViews is built on every call, so each branch must set the visibility of
        // all four panels itself. Any field a branch doesn't set shows the layout's default.
        RemoteViews views = getRemoteViews(context);

        WidgetDataObject data = WidgetPrefsManager.loadAppWidgetDataPref(context,appWidgetId);

        // Sign-in panel only. Name and description are blanked, and a tap opens SplashActivity.
        if (data != null &&
            data.state == WidgetDataObject.State.AUTH_REQUIRED){
            views.setViewVisibility(R.id.widget_emptyLayout,View.GONE);
            views.setViewVisibility(R.id.widget_contentLayout,View.GONE);
            views.setViewVisibility(R.id.widget_accessDeniedLayout,View.GONE);
            views.setViewVisibility(R.id.widget_signInLayout,View.VISIBLE);

            views.setTextViewText(R.id.widget_textAssetName,"");
            views.setTextViewText(R.id.widget_textAssetDescription,"");
            views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_offline);
            setLastUpdated(views,data.lastUpdated);

            Intent intent = new Intent(context, SplashActivity.class);
            // Request code is the widget id times 1000 plus a per-panel offset from 1 to 4 (widget
            // 7, sign-in gives 7001). This keeps PendingIntents for different widgets and panels
            // distinct, so FLAG_CANCEL_CURRENT only replaces the one for the same widget and
            // panel.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId * 1000 + 1,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_signInLayout, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } else if (
            data != null &&
            data.state == WidgetDataObject.State.ACCESS_DENIED){

            // Access-denied panel. This branch reads data.rig directly, so it expects the rig to
            // be set.
            views.setViewVisibility(R.id.widget_emptyLayout, View.GONE);
            views.setViewVisibility(R.id.widget_contentLayout,View.GONE);
            views.setViewVisibility(R.id.widget_accessDeniedLayout,View.VISIBLE);
            views.setViewVisibility(R.id.widget_signInLayout,View.GONE);


            String name = data.rig.name != null ? data.rig.name : "Unknown rig";
            String desc = "Unknown well";

            views.setTextViewText(R.id.widget_textAssetName,name);
            views.setTextViewText(R.id.widget_textAssetDescription,desc);
            views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_offline);
            setLastUpdated(views,data.lastUpdated);


            Intent intent = new Intent(context, MainActivityNew.class);
            // The rig travels as an extra so the main screen can open on that asset.
            intent.putExtra(context.getString(R.string.argument_asset), data.rig);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId * 1000 + 3,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_accessDeniedLayout, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } else if (
            data != null &&
            data.wellCache != null &&
            data.state == WidgetDataObject.State.NORMAL) {

            // Content panel, reached only in NORMAL state with a cached well. Any other
            // combination falls through to the empty panel.
            views.setViewVisibility(R.id.widget_emptyLayout, View.GONE);
            views.setViewVisibility(R.id.widget_contentLayout,View.VISIBLE);
            views.setViewVisibility(R.id.widget_accessDeniedLayout,View.GONE);
            views.setViewVisibility(R.id.widget_signInLayout,View.GONE);

            WellCache wellCache = data.wellCache;

            // Direction labels are only shown on the large widget size
            boolean isVisiblePercentages = data.widgetSize == WidgetConfigureActivityBase.WIDGET_SIZE_BIG;

            // Any layout other than big, including small, uses the medium schematic dimensions,
            // which getDimension returns in pixels.
            float schematicWidth;
            float schematicHeigh;
            if(views.getLayoutId() != R.layout.asset_status_app_widget_big) {
                schematicWidth = context.getResources().getDimension(R.dimen.widget_medium_bha_schematic_width);
                schematicHeigh = context.getResources().getDimension(R.dimen.widget_medium_bha_schematic_heigh);
            } else{
                schematicWidth = context.getResources().getDimension(R.dimen.widget_big_bha_schematic_width);
                schematicHeigh = context.getResources().getDimension(R.dimen.widget_big_bha_schematic_heigh);
            }

            views.setImageViewBitmap(R.id.widget_imageViewBHASchematic,
                    BHASchematic.draw(context.getApplicationContext(),wellCache.getBhaComponents(),schematicWidth,schematicHeigh));

            // The BHA id row is removed entirely (GONE) when no drillstring id is cached.
            if (wellCache.getDrillstringId() != null){
                views.setViewVisibility(R.id.widget_textViewBHA_ID,View.VISIBLE);
                views.setTextViewText(R.id.widget_textViewBHA_ID,String.valueOf(wellCache.getDrillstringId()));
            } else{
                views.setViewVisibility(R.id.widget_textViewBHA_ID,View.GONE);
            }

            // The rig name from the well cache wins over the configured rig's name. The small
            // layout abbreviates it, and the fallback label is applied only after that, so
            // minifyAssetName must accept null.
            String name = data.rig.name;
            String description ="Unknown well";

            if (wellCache.getRigName() != null){
                name = wellCache.getRigName();
            }

            if(views.getLayoutId() == R.layout.asset_status_app_widget_small)
                name = minifyAssetName(name);

            if (name == null)
                name = "Unknown rig";

            if (wellCache.getWellName() != null){
                description = wellCache.getWellName();
            }

            views.setTextViewText(R.id.widget_textAssetName,name);
            views.setTextViewText(R.id.widget_textAssetDescription,description);

            // lastActiveAt is in epoch seconds, and a missing value becomes 0, which lands in the
            // offline bucket.
            Long lastActivity = data.wellCache.getLastActiveAt() != null ? data.wellCache.getLastActiveAt() : 0;
            // A timestamp in the future is clamped to now, so it counts as zero minutes old.
            if (lastActivity > System.currentTimeMillis() / 1000) lastActivity = System.currentTimeMillis() / 1000;
            try {
                long diff = DateUtils.differenceInMinutes(new Date(lastActivity * 1000L),new Date(System.currentTimeMillis()));
                // Age buckets: under 15 minutes is green, under 60 yellow, under 1440 (one day)
                // orange, and older is offline. For example, 90 minutes ago shows orange. Any
                // exception from the date math also shows offline.
                if (diff < 15){
                    views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_online);
                } else if (diff < 60){
                    views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_online_yellow);
                } else if (diff < 60*24){
                    views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_online_orange);
                } else{
                    views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_offline);
                }
            } catch (Exception e){
                views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_offline);
            }

            // Mud type and density appear on medium and big only. Metric converts pounds per
            // gallon to kg/m3 before formatting.
            if(wellCache.getMudType() != null && wellCache.getMudDensity() != null &&
                views.getLayoutId() != R.layout.asset_status_app_widget_small) {
                switch (data.getMudDensityUnits()) {
                    case METRIC:
                        views.setTextViewText(R.id.widget_textMudData, wellCache.getMudType() + ", " + formatDouble(UnitConversion.ppgToKgM3(wellCache.getMudDensity())) + " kg/m3");
                        break;
                    case IMPERIAL:
                    default:
                        views.setTextViewText(R.id.widget_textMudData, wellCache.getMudType() + ", " + formatDouble(wellCache.getMudDensity()) + " ppg");
                        break;
                }
            }

            if(wellCache.getRotaryDetails() != null &&
               views.getLayoutId() != R.layout.asset_status_app_widget_small)
                views.setTextViewText(R.id.widget_textView_rotaryEngine, wellCache.getRotaryDetails());

            // Bit depth appears on every size. Metric values are written with no unit suffix, and
            // imperial ones end with an apostrophe for feet.
            if(wellCache.getBitDepth() != null) {
                switch (data.getDepthUnits()) {
                    case METRIC:
                        views.setTextViewText(R.id.widget_textView_bitDepth, formatDouble(UnitConversion.feetToMeters(wellCache.getBitDepth())));
                        break;
                    case IMPERIAL:
                    default:
                        views.setTextViewText(R.id.widget_textView_bitDepth, formatDouble(wellCache.getBitDepth()) + "'");
                        break;
                }
            }

            // Hole depth is hidden with INVISIBLE rather than GONE, so its space in the layout is
            // kept.
            if(wellCache.getHoleDepth() != null) {
                views.setViewVisibility(R.id.widget_textView_holeDepth,View.VISIBLE);
                switch (data.getDepthUnits()) {
                    case METRIC:
                        views.setTextViewText(R.id.widget_textView_holeDepth, formatDouble(UnitConversion.feetToMeters(wellCache.getHoleDepth())));
                        break;
                    case IMPERIAL:
                    default:
                        views.setTextViewText(R.id.widget_textView_holeDepth, formatDouble(wellCache.getHoleDepth())+ "'");
                        break;
                }
            } else {
                views.setViewVisibility(R.id.widget_textView_holeDepth,View.INVISIBLE);
            }

            // Total divergence is filled only on the big layout.
            if(wellCache.getDirectionalDistance() != null &&
               views.getLayoutId() == R.layout.asset_status_app_widget_big){
                switch (data.getDirectionalDivergenceUnits()){
                    case IMPERIAL:
                        views.setTextViewText(R.id.widget_textView_divergenceTotal, formatDouble(wellCache.getDirectionalDistance()) + " ft");
                        break;
                    case METRIC:
                        views.setTextViewText(R.id.widget_textView_divergenceTotal, formatDouble(UnitConversion.feetToMeters(wellCache.getDirectionalDistance())) + " m");
                        break;
                }
            }

            // The sign picks the icon and the word: above zero means ahead, and zero or below
            // means behind. formatDouble drops the sign, so -12.34 shows as "12.3 ft behind" when
            // the configured size is big and "12.3 ft" otherwise.
            if(wellCache.getDirectionalAhead() != null) {
                int resourceId;
                String text;
                views.setViewVisibility(R.id.widget_textView_divergenceFirst,View.VISIBLE);
                views.setViewVisibility(R.id.widget_textView_divergenceFirstIcon,View.VISIBLE);
                if(wellCache.getDirectionalAhead() > 0) {
                    resourceId = R.drawable.ic_divergence_ahead;
                    switch (data.getDirectionalDivergenceUnits()){
                        case METRIC:
                            text = formatDouble(UnitConversion.feetToMeters(wellCache.getDirectionalAhead())) + " m" + (isVisiblePercentages ? " ahead" : "");
                            break;
                        case IMPERIAL:
                        default:
                            text = formatDouble(wellCache.getDirectionalAhead()) + " ft" + (isVisiblePercentages ? " ahead" : "");
                            break;
                    }
                } else{
                    resourceId = R.drawable.ic_divergence_behind;
                    switch (data.getDirectionalDivergenceUnits()){
                        case METRIC:
                            text = formatDouble(UnitConversion.feetToMeters(wellCache.getDirectionalAhead())) + " m" + (isVisiblePercentages ? " behind" : "");
                            break;
                        case IMPERIAL:
                        default:
                            text = formatDouble(wellCache.getDirectionalAhead()) + " ft" + (isVisiblePercentages ? " behind" : "");
                            break;
                    }
                }
                views.setTextViewText(R.id.widget_textView_divergenceFirst, text);
                views.setImageViewResource(R.id.widget_textView_divergenceFirstIcon,resourceId);
            } else {
                views.setViewVisibility(R.id.widget_textView_divergenceFirst,View.GONE);
                views.setViewVisibility(R.id.widget_textView_divergenceFirstIcon,View.GONE);
            }

            // Same scheme for the sideways offset: above zero is right, zero or below is left.
            // Unlike the first row, a missing value hides this row with INVISIBLE, which keeps its
            // space.
            if(wellCache.getDirectionalRight() != null) {
                int resourceId;
                String text;
                views.setViewVisibility(R.id.widget_textView_divergenceSecond,View.VISIBLE);
                views.setViewVisibility(R.id.widget_textView_divergenceSecondIcon,View.VISIBLE);
                if(wellCache.getDirectionalRight() > 0) {
                    resourceId = R.drawable.ic_divergence_right;
                    switch (data.getDirectionalDivergenceUnits()){
                        case METRIC:
                            text = formatDouble(UnitConversion.feetToMeters(wellCache.getDirectionalRight())) + " m" + (isVisiblePercentages ? " right": "");
                            break;
                        case IMPERIAL:
                        default:
                            text = formatDouble(wellCache.getDirectionalRight()) + " ft" + (isVisiblePercentages ? " right": "");
                            break;
                    }
                } else{
                    resourceId = R.drawable.ic_divergence_left;
                    switch (data.getDirectionalDivergenceUnits()){
                        case METRIC:
                            text = formatDouble(UnitConversion.feetToMeters(wellCache.getDirectionalRight())) + " m" + (isVisiblePercentages ? " left" : "");
                            break;
                        case IMPERIAL:
                        default:
                            text = formatDouble(wellCache.getDirectionalRight()) + " ft" + (isVisiblePercentages ? " left" : "");
                            break;
                    }
                }
                views.setTextViewText(R.id.widget_textView_divergenceSecond, text);
                views.setImageViewResource(R.id.widget_textView_divergenceSecondIcon,resourceId);
            } else {
                views.setViewVisibility(R.id.widget_textView_divergenceSecond,View.INVISIBLE);
                views.setViewVisibility(R.id.widget_textView_divergenceSecondIcon,View.INVISIBLE);
            }

            // The trimmed operational note goes into the lastUpdate text view, on the big layout
            // only.
            if(wellCache.getOperationalNote() != null &&
               views.getLayoutId() == R.layout.asset_status_app_widget_big)
                views.setTextViewText(R.id.widget_textView_lastUpdate,wellCache.getOperationalNote().trim());

            // Formation details appear on medium and big only.
            if(wellCache.getFormationDetails() != null &&
               views.getLayoutId() != R.layout.asset_status_app_widget_small)
                views.setTextViewText(R.id.widget_textView_formation,wellCache.getFormationDetails().trim());

            setLastUpdated(views,data.lastUpdated);

            // Tapping the content panel opens the main screen for this rig (request offset 2).
            Intent intent = new Intent(context, MainActivityNew.class);
            intent.putExtra(context.getString(R.string.argument_asset), data.rig);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId * 1000 + 2,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_contentLayout, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } else if(data != null){

            // Fallback for any other state, or NORMAL without a cached well. It shows the empty
            // panel with placeholder text, and a tap opens the main screen (request offset 4).
            String name = data.rig.name != null ? data.rig.name : "Unknown rig";
            String desc = "Unknown well";


            views.setImageViewResource(R.id.widget_imageAssetStatus,R.drawable.ic_well_status_offline);
            views.setTextViewText(R.id.widget_textAssetName,name);
            views.setTextViewText(R.id.widget_textAssetDescription,desc);
            setLastUpdated(views,data.lastUpdated);


            views.setViewVisibility(R.id.widget_emptyLayout,View.VISIBLE);
            views.setViewVisibility(R.id.widget_contentLayout,View.GONE);
            views.setViewVisibility(R.id.widget_accessDeniedLayout,View.GONE);
            views.setViewVisibility(R.id.widget_signInLayout,View.GONE);

            Intent intent = new Intent(context, MainActivityNew.class);
            intent.putExtra(context.getString(R.string.argument_asset), data.rig);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId * 1000 + 4,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_emptyLayout, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Writes the "Updated" line as month/day/two-digit year with a 12-hour clock and AM/PM.
     */
    private void setLastUpdated(RemoteViews widget,Date date){
        String sUpdated = "Updated " + DateUtils.format(date, "MM/dd/yy hh:mm a");
        widget.setTextViewText(R.id.widget_textLastUpdated,sUpdated);
    }

    /**
     * Formats the absolute value with at most one decimal digit and no trailing zero, for example
     * 12.0 gives "12" and -3.46 gives "3.5". The decimal separator follows the default locale.
     * Callers check for null before calling, since the argument is unboxed.
     */
    private String formatDouble(Double number) {
        number = Math.abs(number);
        DecimalFormat format = new DecimalFormat("#.#");

        return format.format(number);
    }

    /**
     * Only names of 16 or more characters that contain a space are shortened. The result is the
     * uppercased first letter of the first word joined directly to the last word, with middle
     * words dropped. For example, "North Ridge Rig 42 Alpha" becomes "NAlpha".
     */
    private String minifyAssetName(String assetName){
        if(assetName == null)
            return null;
        if(assetName.length() >= 16 ){
            String[] array = assetName.split(" ");
            if(array.length > 1){
                return array[0].substring(0, 1).toUpperCase(Locale.ROOT) + array[array.length - 1];
            }
        }

        return assetName;
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // For each removed widget, deletes its stored data and cancels any WorkManager work tagged
        // with its id as a string.
        for (int appWidgetId : appWidgetIds) {
            WidgetPrefsManager.deleteAppWidgetDataPref(context,appWidgetId);
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(appWidgetId));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize redraws the widget with the same subclass layout, since each provider returns a
        // fixed layout.
        Log.d(DEBUG_TAG,"Changed dimensions");
        updateAppWidget(context,appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Defaults to the big layout. Subclasses override this, and the returned layout id decides
     * which fields updateAppWidget fills.
     */
    protected RemoteViews getRemoteViews(Context context){
        return new RemoteViews(context.getPackageName(), R.layout.asset_status_app_widget_big);
    }
}
