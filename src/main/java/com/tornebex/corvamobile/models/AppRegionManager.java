/*
 * Stores the user's choice between two server regions in the application's shared preferences. It
 * maps each region to its host names, display title and optional warning text. Reads go through
 * getAppRegion, which falls back to US, and writes go through setAppRegion.
 */
package com.tornebex.corvamobile.models;

import android.content.SharedPreferences;

import com.tornebex.corvamobile.TornebexApplication;

public class AppRegionManager {

    /**
     * Preference key under which the region's raw value is stored.
     */
    private final static String _CROVA_REGION_KEY = "_CROVA_REGION";

    public enum AppRegion {
        US, EU;

        /**
         * Only the exact string "EU" maps to EU, so any other value, including "eu", yields US;
         * value must be non-null.
         */
        public static AppRegion fromRawValue(String value) {
            if (value.equals("EU")) {
                return AppRegion.EU;
            } else {
                return AppRegion.US;
            }
        }

        public String getRawValue() {
            if (this == US) {
                return "US";
            } else {
                return "EU";
            }
        }

        public String getWebDomain() {
            if (this == US) {
                return "acme.example";
            } else {
                return "eu.acme.example";
            }
        }

        public String getMainApiHost() {
            if (this == US) {
                return "api.acme.example";
            } else {
                return "api.eu.acme.example";
            }
        }

        public String getDataApiHost() {
            if (this == US) {
                return "data.acme.example";
            } else {
                return "data.eu.acme.example";
            }
        }

        public String getWebHost() {
            if (this == US) {
                return "app.acme.example";
            } else {
                return "app.eu.acme.example";
            }
        }
        public String getTitle() {
            if (this == EU) {
                return "EU";
            } else {
                return "US";
            }
        }


        /**
         * Returns null for US, so callers must check the result before showing it.
         */
        public String getCautionMessage() {
            if (this == EU) {
                return "Please only select the EU Environment if an Acme team member has specifically asked you to do so.";
            } else {
                return null;
            }
        }
    }

    public static AppRegion getAppRegion() {
        SharedPreferences sharedPreferences = TornebexApplication.sharedInstance().getSharedPreferences();
        // When nothing has been saved yet, the default is US's raw value, so a fresh install reads
        // US.
        return AppRegion.fromRawValue(sharedPreferences.getString(_CROVA_REGION_KEY, AppRegion.US.getRawValue()));
    }

    public static void setAppRegion(AppRegion region) {
        SharedPreferences sharedPreferences = TornebexApplication.sharedInstance().getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(_CROVA_REGION_KEY, region.getRawValue());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getAppRegion call made right after already sees the new region.
        editor.apply();
    }
}
