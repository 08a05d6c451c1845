/*
 * Converts an Asset to a JSON string and back with a default Gson instance created per call;
 * fromJson reverses toJson.
 */
package com.tornebex.corvamobile.util;

import com.tornebex.corvamobile.models.assets.Asset;
import com.google.gson.Gson;

public class AssetStringSerializer {

    public static String toJson(Asset asset) {
        Gson gson = new Gson();
        return gson.toJson(asset);
    }

    public static Asset fromJson(String serializedAsset) {
        Gson gson = new Gson();
        return gson.fromJson(serializedAsset, Asset.class);
    }

}
