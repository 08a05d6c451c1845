/*
 * Builds a list of app categories from a Gson tree shaped like a JSON:API document. deserialize
 * reads apps from "included" through parseApps, then reads categories from "data" through
 * parseCategories, which links each category to those apps by id. Apps whose key is in
 * hiddenAppKeys are never built, so no category can list them. A category with no linked apps is
 * dropped, and the rest are sorted by position. Parse failures are swallowed, so a bad entry is
 * skipped and a bad document gives an empty list.
 */
package com.tornebex.corvamobile.models.deserializers;

import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubApp;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubAppCategory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WellhubAppsDeserializer implements JsonDeserializer<List<WellhubAppCategory>> {

    /**
     * Matched exactly and case-sensitively against attributes.app_key.
     */
    private static String[] hiddenAppKeys = new String[]{
            "settings-operationDiaries",
            "settings-generalInfo",
            "tornebex.completion.settings-generalInfo"
    };

    /**
     * Each element needs id, attributes.app_key and attributes.name. If any is missing or not a
     * string, the outer catch skips that one element. Input order is kept.
     */
    private List<WellhubApp> parseApps(JsonArray appsArray) {

        List<WellhubApp> apps = new ArrayList<>();

        for (JsonElement element : appsArray) {
            try {

                JsonObject appObject = element.getAsJsonObject();

                JsonObject attributesObject = appObject.get("attributes").getAsJsonObject();

                String appId = appObject.get("id").getAsString();
                String appKey = attributesObject.get("app_key").getAsString();
                String appName = attributesObject.get("name").getAsString();

                List<Segment> appSegments = new ArrayList<>();

                boolean isHiddenApp = false;
                for (String hiddenKey : hiddenAppKeys) {
                    if (appKey.equals(hiddenKey)) {
                        isHiddenApp = true;
                        break;
                    }
                }

                // apps in the hidden list are skipped
                if (!isHiddenApp) {
                    // The segment field is optional: if it is absent or not an array, the app
                    // keeps an empty segment list and is not skipped.
                    JsonElement segmentElement = attributesObject.get("segment");
                    if (segmentElement != null && segmentElement.isJsonArray()) {
                        JsonArray segmentsArray = segmentElement.getAsJsonArray();
                        for (JsonElement segmentEl : segmentsArray) {
                            // The try is per entry, so one entry that fails to convert is dropped
                            // while the app's other segments are kept.
                            try {
                                appSegments.add(Segment.fromRawString(segmentEl.getAsString()));
                            } catch (Exception ignored) {}
                        }
                    }

                    WellhubApp app = new WellhubApp(appId, appKey, appName, appSegments);

                    apps.add(app);
                }


            } catch (Exception ignored) {}
        }

        return apps;
    }

    /**
     * Category order comes only from the sort at the end. A category that throws while parsing is
     * skipped as a whole.
     */
    private List<WellhubAppCategory> parseCategories(JsonArray categoriesArray, List<WellhubApp> apps) {
        List<WellhubAppCategory> categories = new ArrayList<>();

        for (JsonElement element : categoriesArray) {
            try {

                JsonObject categoryObject = element.getAsJsonObject();

                JsonObject attributesObject = categoryObject.get("attributes").getAsJsonObject();

                String categoryId = categoryObject.get("id").getAsString();
                String categoryName = attributesObject.get("name").getAsString();

                // MAX_VALUE is the fallback when position is missing or not an int, so such
                // categories sort after every positioned one.
                int order = Integer.MAX_VALUE;
                JsonElement orderElement = attributesObject.get("position");
                if (orderElement != null) {
                    try {
                        order = orderElement.getAsInt();
                    } catch (Exception ignored) {}
                }

                List<WellhubApp> categoryApps = new ArrayList<>();

                JsonElement relationshipsElement = categoryObject.get("relationships");
                if (relationshipsElement != null && relationshipsElement.isJsonObject()) {
                    JsonObject relationshipsObject = relationshipsElement.getAsJsonObject();
                    JsonElement appsRelationshipObjectElement = relationshipsObject.get("apps");

                    if (appsRelationshipObjectElement != null && appsRelationshipObjectElement.isJsonObject()) {
                        JsonElement appsDataArrayElement = appsRelationshipObjectElement.getAsJsonObject().get("data");
                        if (appsDataArrayElement != null && appsDataArrayElement.isJsonArray()) {
                            JsonArray appsDataArray = appsDataArrayElement.getAsJsonArray();
                            for (JsonElement appDataElement : appsDataArray) {
                                // This cast has no try of its own. A non-object entry in
                                // relationships.apps.data throws to the outer catch and drops the
                                // whole category.
                                JsonObject appDataObject = appDataElement.getAsJsonObject();
                                JsonElement appDataIdElement = appDataObject.get("id");
                                if (appDataIdElement != null) {
                                    try {
                                        String appId = appDataIdElement.getAsString();
                                        // Each reference is a linear scan over every parsed app. A
                                        // reference listed twice adds the app twice, and two apps
                                        // sharing an id are both added.
                                        for (WellhubApp app : apps) {
                                            if (app.id.equals(appId)) {
                                                categoryApps.add(app);
                                            }
                                        }
                                    } catch (Exception ignored) {}
                                }
                            }
                        }
                    }
                }

                // A category is left out when none of its references matched, for example when it
                // lists only hidden apps or apps that failed to parse.
                if (!categoryApps.isEmpty()) {
                    WellhubAppCategory category = new WellhubAppCategory(categoryId, categoryName, order, categoryApps);
                    categories.add(category);
                }


            } catch (Exception ignored) {}

        }

        // order
        Collections.sort(categories, new Comparator<WellhubAppCategory>() {
            @Override
            public int compare(WellhubAppCategory o1, WellhubAppCategory o2) {
                // Sorts by ascending position: positions 3 and 1 give 2, so the 1 comes first.
                // Collections.sort is stable, so equal positions keep input order.
                return o1.order - o2.order; // ASC
            }
        });

        return categories;
    }

    @Override
    public List<WellhubAppCategory> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Starts empty so that any caught failure below still returns a list, not null.
        List<WellhubAppCategory> categories = new ArrayList<>();
        // This call is outside the try, so a root that is not an object throws out of deserialize
        // instead of giving an empty list.
        JsonObject rootObject = json.getAsJsonObject();

        try {

            List<WellhubApp> apps = new ArrayList<>();

            JsonElement appsArrayElement =  rootObject.get("included");
            JsonElement categoryArrayElement = rootObject.get("data");

            // Both keys must be present. A missing one is null, this call throws, and the catch
            // returns the empty list, even when the other key is valid.
            if (appsArrayElement.isJsonArray()) {
                apps = parseApps(appsArrayElement.getAsJsonArray());
            }

            if (categoryArrayElement.isJsonArray()) {
                // If "included" is not an array, apps stays empty here, so every category matches
                // nothing and is dropped.
                categories = parseCategories(categoryArrayElement.getAsJsonArray(), apps);
            }

        } catch (Exception ignored) {
        }

        return categories;
    }
}
