/*
 * Models one file or folder of the Wellhub file store, parsed leniently from a JSON record whose
 * fields sit under a data object. Java serialization carries the raw JSON as text, because the
 * Gson JsonObject is marked transient. Entries compare by id, the root is the entry whose id is
 * "/", and the file-name extension picks a drawable.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.tornebex.corvamobile.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class WellhubFileEntry implements Serializable {
    /**
     * Id and display name of the synthetic root folder; getIsRoot() tests against it.
     */
    private static final String ROOT_ENTRY_ID = "/";

    public String id;
    public long timestamp;
    public String parentId;
    public String fileName;
    public String displayName;
    public boolean isFolder;
    public boolean isRealtime;
    /**
     * The record's data object as received; it is transient because writeObject writes it
     * separately.
     */
    public transient JsonObject originalDataObject;

    public WellhubFileEntry() {
    }

    public WellhubFileEntry(String id, long timestamp, String parentId, String fileName, String displayName, boolean isFolder, boolean isRealtime, JsonObject originalDataObject) {
        this.id = id;
        this.timestamp = timestamp;
        this.parentId = parentId;
        this.fileName = fileName;
        this.displayName = displayName;
        this.isFolder = isFolder;
        this.isRealtime = isRealtime;
        this.originalDataObject = originalDataObject;
    }

    /**
     * Writes the default fields first, then the JSON as a string or null; readObject must read
     * them in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(originalDataObject == null ? null : originalDataObject.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        // Parses the text back into a JsonObject, restoring null when none was written.
        originalDataObject = json == null ? null : new Gson().fromJson(json, JsonObject.class);
    }

    public static WellhubFileEntry root() {
        // The root has no parent, file name or JSON, a realtime flag of false and a timestamp of
        // 0.
        return new WellhubFileEntry(ROOT_ENTRY_ID, 0, null, null, ROOT_ENTRY_ID, true, false, null);
    }

    /**
     * Reads a record shaped like {"_id", "timestamp", "data": {...}}. Optional fields that are
     * absent or not convertible keep their defaults. A missing data object, timestamp or
     * display_name, or no id in either place, makes the whole result null.
     */
    public static WellhubFileEntry fromJsonObject(JsonObject jsonObject) {
        try {
            JsonObject data = jsonObject.getAsJsonObject("data");

            String entryId = null;
            JsonElement idElement = data.get("id");
            if (idElement != null) {
                try {
                    entryId = idElement.getAsString();
                } catch (Exception e) {
                }
            }
            // data.id wins and the top-level _id is only a fallback, so
            // {"_id":"a","data":{"id":"b"}} yields id b.
            if (entryId == null) {
                entryId = jsonObject.get("_id").getAsString();
            }

            long timestamp = jsonObject.get("timestamp").getAsLong();
            String displayName = data.get("display_name").getAsString();

            String parentId = null;
            JsonElement parentIdElement = data.get("pid");
            if (parentIdElement != null) {
                try {
                    parentId = parentIdElement.getAsString();
                } catch (Exception e) {
                }
            }

            String fileName = null;
            JsonElement fileNameElement = data.get("file_name");
            if (fileNameElement != null) {
                try {
                    fileName = fileNameElement.getAsString();
                } catch (Exception e) {
                }
            }

            boolean isFolder = false;
            JsonElement isFolderElement = data.get("is_folder");
            if (isFolderElement != null) {
                try {
                    isFolder = isFolderElement.getAsBoolean();
                } catch (Exception e) {
                }
            }

            boolean isRealtime = false;
            JsonElement isRealtimeElement = data.get("is_realtime");
            if (isRealtimeElement != null) {
                try {
                    isRealtime = isRealtimeElement.getAsBoolean();
                } catch (Exception e) {
                }
            }

            // Keeps only the data object, not the outer record, as originalDataObject.
            return new WellhubFileEntry(entryId, timestamp, parentId, fileName, displayName, isFolder, isRealtime, data);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean equals(Object entry2) {
        if (this == entry2) return true;
        if (entry2 == null || getClass() != entry2.getClass()) return false;
        // Equality uses only the id, so a renamed copy of an entry still equals the original.
        return this.id.equals(((WellhubFileEntry)entry2).id);
    }

    public boolean getIsRoot() {
        return this.id.equals(ROOT_ENTRY_ID);
    }

    public int getIconResourceId() {
        if (this.isFolder) {
            return this.isRealtime ? R.drawable.ic_wellhub_files_folder_realtime : R.drawable.ic_wellhub_files_folder;
        }
        else {
            String type = "";
            if (this.fileName != null) {
                // Takes the text after the last dot, lower-cased, so "Report.v2.PDF" gives pdf.
                // "README" has one component and no type, so it falls to the generic icon.
                String[] nameComponents = this.fileName.split("\\.");
                if (nameComponents.length > 1) {
                    type = nameComponents[nameComponents.length - 1].toLowerCase();
                }
            }

            switch (type) {
                case "doc":
                case "docx":
                    return R.drawable.ic_wellhub_files_doc;
                case "pps":
                case "ppt":
                case "ppsx":
                case "pptx":
                    return R.drawable.ic_wellhub_files_ppt;
                case "xls":
                case "xlsx":
                    return R.drawable.ic_wellhub_files_xls;
                case "txt":
                case "md":
                case "rtf":
                    return R.drawable.ic_wellhub_files_txt;
                case "csv":
                    return R.drawable.ic_wellhub_files_csv;
                case "json":
                case "jsonc":
                    return R.drawable.ic_wellhub_files_json;
                case "xml":
                    return R.drawable.ic_wellhub_files_xml;
                case "pdf":
                    return R.drawable.ic_wellhub_files_pdf;
                case "png":
                case "jpg":
                case "jpeg":
                case "bmp":
                case "mp4":
                    return R.drawable.ic_wellhub_files_img;
                default:
                    return R.drawable.ic_wellhub_files_other;
            }
        }
    }
}
