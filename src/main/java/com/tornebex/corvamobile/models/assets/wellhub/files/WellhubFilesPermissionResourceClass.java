/*
 * Lists the resource classes a permission can apply to; toString gives each constant's Gson
 * serialized name, keeping the mixed case such as "Asset" and "file".
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum WellhubFilesPermissionResourceClass implements Serializable {
    @SerializedName("Asset")
    ASSET,

    @SerializedName("Dataset")
    DATASET,

    @SerializedName("file")
    FILE;

    @Override
    public String toString() {
        switch (this) {
            case ASSET: return "Asset";
            case DATASET: return "Dataset";
            case FILE: return "file";
            default: return "";
        }
    }
}
