/*
 * Builds the Gson request body for creating a file entry: an asset id under "asset_id" and
 * metadata derived from a local entry under "data".
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WellhubFilesCreateEntryBody implements Serializable {

    public static WellhubFilesCreateEntryBody createWithLocalEntry(int assetId, WellhubFileEntry localEntry) {
        WellhubFileNewEntryMetadata metadata = WellhubFileNewEntryMetadata.createWithLocalEntry(localEntry);
        // No body is produced when the metadata cannot be derived, so callers must handle null.
        if (metadata == null) {
            return null;
        }

        WellhubFilesCreateEntryBody body = new WellhubFilesCreateEntryBody();
        body.assetId = assetId;
        body.metadata = metadata;

        return body;
    }

    @SerializedName("asset_id")
    public Integer assetId;

    @SerializedName("data")
    public WellhubFileNewEntryMetadata metadata;

}
