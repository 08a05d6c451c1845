/*
 * Gson adapter for one file entry: any JSON object is passed to WellhubFileEntry.fromJsonObject.
 */
package com.tornebex.corvamobile.models.deserializers;

import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileEntry;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class WellhubFileEntryDeserializer implements JsonDeserializer<WellhubFileEntry> {
    @Override
    public WellhubFileEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Null, arrays and primitives produce null rather than an exception, so callers must
        // handle a null entry.
        if (!json.isJsonObject()) {
            return null;
        }

        return WellhubFileEntry.fromJsonObject(json.getAsJsonObject());
    }
}
