/*
 * Stores one completions widget's data as a JSON string in a shared-preferences file, with one key
 * per widget formed by appending the widget id to a fixed prefix, so widget 42 is stored under the
 * prefix followed by "42". Save and delete write asynchronously through apply, and load reads the
 * key back and converts it with Gson.
 */
package com.tornebex.corvamobile.widget.completions;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornebex.corvamobile.widget.completions.models.WidgetCompletionsDataObject;
import com.google.gson.Gson;

public class CompletionsWidgetPrefsManager {
    private static final String PREFS_NAME = "com.tornebex.corvamobile.CompletionsWidget";
    private static final String PREFIX_ID = "widget_completions_asset_id_";

    public static void saveAssetDataPref(Context context, int appWidgetId, WidgetCompletionsDataObject dataObject) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        String json = new Gson().toJson(dataObject);
        prefs.putString(PREFIX_ID + appWidgetId, json);
        prefs.apply();
    }

    public static WidgetCompletionsDataObject loadAppWidgetDataPref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String json = prefs.getString(PREFIX_ID + appWidgetId, null);
        // If the key is missing, json is null and Gson's fromJson returns null, which is why
        // callers check the result for null.
        return new Gson().fromJson(json, WidgetCompletionsDataObject.class);
    }

    public static void deleteAppWidgetDataPref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.remove(PREFIX_ID + appWidgetId);
        prefs.apply();
    }

}
