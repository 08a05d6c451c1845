package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Request body for a rename. Gson serializes the field under the key "data".
 */
public class WellhubFileRenameBody implements Serializable {
    public JsonObject data;
}
