/*
 * Turns a JSON array into a list of file entries by passing each object element to
 * WellhubFileEntry.fromJsonObject. Bad input is skipped rather than thrown, so the list may hold
 * fewer entries than the array.
 */
package com.tornebex.corvamobile.models.deserializers;

import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WellhubFilesDeserializer implements JsonDeserializer<List<WellhubFileEntry>> {

    @Override
    public List<WellhubFileEntry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<WellhubFileEntry> files = new ArrayList<>();

        // Any root that is not an array gives an empty list, never null.
        if (!json.isJsonArray()) {
            return files;
        }

        JsonArray filesJsonArray = json.getAsJsonArray();

        for (JsonElement fileJsonElement : filesJsonArray) {
            // Primitives, nulls and nested arrays in the list are skipped silently.
            if (!fileJsonElement.isJsonObject()) {
                continue;
            }

            JsonObject fileJsonObject = fileJsonElement.getAsJsonObject();

            WellhubFileEntry file = WellhubFileEntry.fromJsonObject(fileJsonObject);
            // When fromJsonObject returns null, the entry is left out instead of being stored as a
            // null element.
            if (file != null) {
                files.add(file);
            }
        }

        return files;
    }
}
