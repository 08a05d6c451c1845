/*
 * Holds compile-time settings for the app: service base addresses and host names, the
 * shared-preferences file name, support contacts, feature switches, dataset ids and a zoom mode.
 * Every field is static final, and the string, int and boolean ones are constants that the
 * compiler copies into each class that reads them, so changing a value means rebuilding those
 * classes too.
 */
package com.tornebex.corvamobile;

public class Constants {
    public final static String BASE_WEB_URL = "https://app.platform.example/";
    public final static String API_URL = "https://api.platform.example/";
    public final static String DATA_API_URL = "https://data.platform.example/";
    public final static String VITALLY_API_URL = "https://api.vitally.io/analytics/";
    public final static String REST_CHAT_URL = "https://chat.platform.example/";
    public final static String WS_CHAT_URL = "wss://chat.platform.example/ws";

    /**
     * TornebexApplication.getSharedPreferences opens the file with this name in MODE_PRIVATE.
     * Renaming it points the app at a different, empty file, so values saved under the old name
     * are no longer read.
     */
    public final static String SHARED_PREFS_BUNDLE = "com.tornebex.corvamobile";
    public final static String AUTH0_REDIRECT_URI = "platform://tenant.auth0.example/android/com.tornebex.corvamobile/callback";
    public final static String SUPPORT_PHONE_URI = "tel:+15550100000";
    public final static String TERMS_OF_SERVICE_LINK = "https://www.platform.example/terms-and-conditions/";
    public final static String SUPPORT_EMAIL = "support@platform.example";
    public final static boolean pushJWTtoLocalStorage = true;

    public final static boolean activityFeedEnabled = false;
    public final static boolean isWellhubEnabled = true;
    public final static int WELLHUB_FILES_DATASET_ID_DRILLING = 48;
    public final static int WELLHUB_FILES_DATASET_ID_COMPLETION = 123;
    public final static boolean tracesAssetsShown = true;
    public final static boolean settingsAssetsShown = false;

    /**
     * Possible values for zoomBehavior below, and DISABLED is the one chosen there.
     */
    public enum ZoomBehavior {
        DISABLED,
        ANDROID_DEFAULT,
        MANUAL_GESTURE
    }

    // EU
    public final static String EU_WEB_DOMAIN = "eu.platform.example";
    /**
     * The EU and US groups each hold a web domain, an API host, a data host and a web host as bare
     * host names without a scheme. The US API, data and web hosts are the same hosts used inside
     * API_URL, DATA_API_URL and BASE_WEB_URL, so keep them in step when either changes.
     */
    public final static String EU_API_HOST = "api.eu.platform.example";
    public final static String EU_DATA_HOST = "data.eu.platform.example";
    public final static String EU_WEB_HOST = "app.eu.platform.example";

    // US
    public final static String US_WEB_DOMAIN = "platform.example";
    public final static String US_API_HOST = "api.platform.example";
    public final static String US_DATA_HOST = "data.platform.example";
    public final static String US_WEB_HOST = "app.platform.example";

    //PROD VARIABLES
    public static final boolean isProduction = true;
    /**
     * An enum reference is not a constant expression, so readers load this field at run time
     * instead of having it copied in like the flags above.
     */
    public static final ZoomBehavior zoomBehavior = ZoomBehavior.DISABLED;
}
