/*
 * Wraps a WellhubFileEntry as a node of a file tree, linking it to its parent node and a child
 * list. It exposes the entry's fields plus a formatted date and a file count.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WellhubFileTreeEntry {
    /**
     * Null for the node built by root(); other nodes get their parent from the constructor.
     */
    private WellhubFileTreeEntry parent;
    private WellhubFileEntry entry;
    private WellhubFileTreeEntryList children;

    public WellhubFileEntry getEntry() {
        return entry;
    }

    public WellhubFileTreeEntryList getChildren() {
        return children;
    }

    public WellhubFileTreeEntry getParent() {
        return parent;
    }

    public String getId() {
        return entry.id;
    }

    public long getTimestamp() {
        return entry.timestamp;
    }

    public String getDisplayName() {
        return entry.displayName;
    }

    public String getFileName() {
        return entry.fileName;
    }

    public boolean getIsFolder() {
        return entry.isFolder;
    }

    public boolean getIsRealtime() {
        return entry.isRealtime;
    }

    public boolean getIsRoot() {
        return entry.getIsRoot();
    }

    public int getIconResourceId() {
        return entry.getIconResourceId();
    }

    public String getFormattedTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy, HH:mm");
        // Entry timestamps are in seconds, so they are scaled to milliseconds; 1700000000 becomes
        // 1700000000000 ms. Formatting uses the device's default zone and locale.
        return df.format(new Date(getTimestamp() * 1000));
    }

    public int getFilesCount() {
        // Files report zero; folders delegate to their child list's own count.
        if (!getIsFolder()) {
            return 0;
        }

        return getChildren().getFilesCount();
    }

    public void setEntry(WellhubFileEntry entry) {
        this.entry = entry;
    }

    public void setChildren(WellhubFileTreeEntryList children) {
        this.children = children;
    }

    public WellhubFileTreeEntry(WellhubFileEntry entry, WellhubFileTreeEntry parent) {
        this.entry = entry;
        this.parent = parent;
        this.children = new WellhubFileTreeEntryList();
    }

    public static WellhubFileTreeEntry root() {
        return new WellhubFileTreeEntry(WellhubFileEntry.root(), null);
    }

    public boolean equals(Object entry2) {
        if (this == entry2) return true;
        if (entry2 == null || getClass() != entry2.getClass()) return false;
        // Nodes are equal when their entries' ids match, regardless of parent or children.
        return getId().equals(((WellhubFileTreeEntry)entry2).getId());
    }
}
