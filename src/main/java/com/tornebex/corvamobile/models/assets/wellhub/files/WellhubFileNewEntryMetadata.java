/*
 * Builds the JSON metadata for creating a new file or folder from a local WellhubFileEntry. Its
 * Gson field names match the keys that WellhubFileEntry.fromJsonObject reads.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WellhubFileNewEntryMetadata implements Serializable {
    @SerializedName(value = "display_name")
    public String displayName;

    @SerializedName(value = "pid")
    public String parentId;

    @SerializedName(value = "is_folder")
    public boolean isFolder;

    @SerializedName(value = "file_name")
    public String fileName;

    public static WellhubFileNewEntryMetadata createWithLocalEntry(WellhubFileEntry entry) {
        WellhubFileNewEntryMetadata metadata = new WellhubFileNewEntryMetadata();
        metadata.displayName = entry.displayName;
        metadata.isFolder = entry.isFolder;
        metadata.parentId = entry.parentId;
        // Folders never carry a file name. A file without one yields null instead of metadata, so
        // callers must handle a null result.
        if (!entry.isFolder) {
            if (entry.fileName == null) {
                return null;
            }
            metadata.fileName = entry.fileName;
        }
        return metadata;
    }
}
