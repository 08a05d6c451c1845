/*
 * Builds https URLs on the web host of the current app region for the app's pages. Every public
 * method goes through build, which prefixes the host, fills the path placeholders and adds
 * native=true unless a native parameter is already present; the tablet variants then add
 * tablet=true after that. App set URLs derive their path from the set's type, slug and asset. The
 * host is read on each call, so a region change affects the next URL built.
 */
package com.tornebex.corvamobile.util;

import android.net.Uri;

import com.tornebex.corvamobile.models.AppRegionManager;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.AppSetType;
import com.tornebex.corvamobile.models.assets.Asset;

import java.util.Locale;
import java.util.Set;

public class UrlBuilder {

    public static String buildAssetsMapUrl() {
        return build("assets");
    }

    public static String buildFeedUrl() {
        return build("feed");
    }

    public static String buildAlertUrl() {
        return build("alerts");
    }

    public static String buildAlertUrl(int alertId) {
        return build("alerts/%s", String.valueOf(alertId));
    }

    public static String buildNotificationsUrl() {
        return build("notifications");
    }

    public static String buildActivityFeedUrl(int feedId) {
        return build("feed/%s", String.valueOf(feedId));
    }

    public static String buildCreateAlertDefinitionUrl() {
        return build("alert-definitions/new");
    }

    public static String buildAlertDefinitionUrl(boolean isTablet) {
        return appendTabletFlagIfNeeded(build("alert-definitions"), isTablet);
    }

    public static String buildAlertDefinitionUrl(int id, boolean isTablet) {
        return appendTabletFlagIfNeeded(build("alert-definitions/%s", String.valueOf(id)), isTablet);
    }

    public static String buildEditAlertDefinitionDashboard(int id, int dashboardId, boolean isTablet) {
        return appendTabletFlagIfNeeded(build("alert-definitions/%s/dashboard/%s", String.valueOf(id), String.valueOf(dashboardId)), isTablet);
    }

    public static String buildAppSetUrl(AppSet appSet, Asset asset, String visibleDashboardId) {
        // Passing the path as an argument to "%s" keeps any percent sign in a slug from being read
        // as a format specifier; an empty path gives the host root.
        return build("%s", getPathForAppSet(appSet, asset, visibleDashboardId));
    }

    public static String buildAppSetUrl(AppSet appSet, Asset asset) {
        return buildAppSetUrl(appSet, asset, null);
    }

    public static String buildDashboardsUrl() {
        return build("dashboards");
    }

    private static String getPathForAppSet(AppSet appSet, Asset asset, String visibleDashboardId) {
        String path = "";
        // A dashboard set needs only a slug; an asset dashboard also needs an asset with an id;
        // any other combination leaves the path empty.
        if (appSet.slug != null && appSet.getType() == AppSetType.DASHBOARD) { // SPA Dashboard
            path = String.format(Locale.ENGLISH, "dashboards/%s", appSet.slug);
        } else if (appSet.slug != null && asset != null && asset.asset_id != null && appSet.getType() == AppSetType.ASSET_DASHBOARD) {
            path = String.format(Locale.ENGLISH, "assets/%d/%s", asset.asset_id, appSet.slug);
            if (visibleDashboardId != null && !visibleDashboardId.isEmpty()) {
                // For example asset 42, slug "overview" and dashboard "7" give
                // "assets/42/overview/7"; a null or empty dashboard id adds nothing.
                path += "/" + visibleDashboardId;
            }
        }
        return path;
    }

    private static String build(String pathFormat, String... strings) {
        pathFormat = "%s" + pathFormat;

        Locale locale = Locale.ENGLISH;
        String scheme = "https";
        String prefixUrl = scheme + "://" + AppRegionManager.getAppRegion().getWebHost() + "/";
        String formattedUrl;

        // A call with no extra arguments passes an empty array, not null, and lands in the default
        // case with the prefix as the only argument.
        if (strings != null) {
            switch (strings.length) {
                case 1:
                    formattedUrl = String.format(locale, pathFormat, prefixUrl, strings[0]);
                    break;
                case 2:
                    formattedUrl = String.format(locale, pathFormat, prefixUrl, strings[0], strings[1]);
                    break;
                case 3:
                    formattedUrl = String.format(locale, pathFormat, prefixUrl, strings[0], strings[1], strings[2]);
                    break;
                default:
                    formattedUrl = String.format(locale, pathFormat, prefixUrl);
            }

        } else {
            formattedUrl = String.format(locale, pathFormat, prefixUrl);
        }

        formattedUrl = appendJWTifNeeded(formattedUrl);
        formattedUrl = appendNativeFlagIfNeeded(formattedUrl);
        
        return formattedUrl;
    }

    private static String appendJWTifNeeded(String urlString) {
        Uri.parse(urlString);

        return urlString;
    }

    private static String appendTabletFlagIfNeeded(String urlString, boolean isTablet) {
        Uri uri = Uri.parse(urlString);

        if (isTablet) {
            uri = uri.buildUpon()
                    .appendQueryParameter("tablet", "true")
                    .build();
            urlString = uri.toString();
        }
        return urlString;
    }

    private static String appendNativeFlagIfNeeded(String urlString) {

        Uri uri = Uri.parse(urlString);
        Set<String> params = uri.getQueryParameterNames();
        // An existing native parameter is kept as is, so this method never adds the flag twice.
        if (!params.contains("native")) {
            uri = uri.buildUpon()
                    .appendQueryParameter("native", "true")
                    .build();
        }
        urlString = uri.toString();

        return urlString;
    }

}
