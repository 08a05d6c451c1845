package com.tornebex.corvamobile.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class WidgetPrefsManager {
    private final static String PREFS_NAME = "com.tornebex.corvamobile.AssetStatusAppWidget";
    /**
     * The key is the prefix plus the widget id. For example, id 42 gives "appwidget_asset_id_42",
     * so each widget has its own entry.
     */
    private final static String PREFIX_ID = "appwidget_asset_id_";

    // Write the widget data as JSON to the SharedPreferences object for this widget
    public static void saveAssetDataPref(Context context, int appWidgetId, WidgetDataObject data) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();

        Gson gson = new Gson();
        String json = gson.toJson(data);
        prefs.putString(PREFIX_ID + appWidgetId, json);

        // apply() updates the in-memory prefs at once and writes to disk in the background.
        prefs.apply();
    }

    // Read the widget data from the SharedPreferences object for this widget.
    // If there is no preference saved, null is returned
    public static WidgetDataObject loadAppWidgetDataPref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);

        Gson gson = new Gson();
        String response = prefs.getString(PREFIX_ID + appWidgetId, null);
        // fromJson returns null for a null string, which is how a missing key becomes a null
        // result.
        return gson.fromJson(response, WidgetDataObject .class);
    }

    public static void deleteAppWidgetDataPref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();

        prefs.remove(PREFIX_ID + appWidgetId);

        prefs.apply();
    }
}
