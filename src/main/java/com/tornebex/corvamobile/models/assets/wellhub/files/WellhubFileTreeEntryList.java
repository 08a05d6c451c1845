/*
 * Holds one level of a file tree, built from a flat list of file entries by matching each entry's
 * parent id, and runs recursive queries over it. The constructor places matching entries under a
 * given parent, recurses into every folder to fill its children, then sorts the level.
 * getFilesCount, flattened and getChildWithId all walk the same nested lists depth-first.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WellhubFileTreeEntryList extends ArrayList<WellhubFileTreeEntry> {

    /**
     * Only the first element is checked, so a root placed anywhere else is not found; an empty
     * list yields null.
     */
    public WellhubFileTreeEntry getRoot() {
        if (size() == 0) return null;

        WellhubFileTreeEntry entry = get(0);

        if (entry.getIsRoot()) {
            return entry;
        } else {
            return null;
        }
    }

    /**
     * Folders add nothing themselves, only the files beneath them: a folder holding two files next
     * to one loose file gives 3.
     */
    public int getFilesCount() {
        int count = 0;
        for (WellhubFileTreeEntry entry : this) {
            if (entry.getIsFolder()) {
                count += entry.getChildren().getFilesCount();
            } else {
                count++;
            }
        }

        return count;
    }

    /**
     * Pre-order: each entry comes before its descendants, and root entries are left out while
     * their children are still included.
     */
    public WellhubFileTreeEntryList flattened() {
        WellhubFileTreeEntryList list = new WellhubFileTreeEntryList();
        for (WellhubFileTreeEntry entry : this) {
            if (!entry.getIsRoot()) {
                list.add(entry);
            }
            if (entry.getIsFolder()) {
                list.addAll(entry.getChildren().flattened());
            }
        }

        return list;
    }

    /**
     * Depth-first search: an entry is checked before its children, and the first match in list
     * order wins; null when no entry at any depth has the id.
     */
    public WellhubFileTreeEntry getChildWithId(String id) {
        for (WellhubFileTreeEntry entry : this) {
            if (entry.getId().equals(id)) {
                return entry;
            }
            if (entry.getIsFolder()) {
                WellhubFileTreeEntry childWithId = entry.getChildren().getChildWithId(id);
                if (childWithId != null) {
                    return childWithId;
                }
            }
        }
        return null;
    }

    public WellhubFileTreeEntryList() {
    }

    /**
     * With no parent, the list holds only a fresh root entry. With a root parent, entries without
     * a parent id become its children; otherwise entries whose parent id equals the parent's id
     * do.
     */
    public WellhubFileTreeEntryList(List<WellhubFileEntry> entries, WellhubFileTreeEntry rootTreeEntry) {
        if (rootTreeEntry == null) {
            add(WellhubFileTreeEntry.root());
        } else {
            if (rootTreeEntry.getIsRoot()) {
                for (WellhubFileEntry entry : entries) {
                    if (entry.parentId == null) {
                        add(new WellhubFileTreeEntry(entry, rootTreeEntry));
                    }
                }
            } else {
                for (WellhubFileEntry entry : entries) {
                    if (entry.parentId != null && entry.parentId.equals(rootTreeEntry.getId())) {
                        add(new WellhubFileTreeEntry(entry, rootTreeEntry));
                    }
                }
            }
        }

        // Each folder gets its own list built from the same full entry list, so the whole tree
        // below it is filled recursively.
        for (WellhubFileTreeEntry entry : this) {
            if (!entry.getIsFolder()) {
                continue;
            }
            entry.setChildren(new WellhubFileTreeEntryList(entries, entry));
        }

        sort();
    }

    /**
     * Orders realtime entries first, then folders before files, then by display name using
     * case-sensitive String.compareTo.
     */
    public void sort() {
        Collections.sort(this, new Comparator<WellhubFileTreeEntry>() {
            @Override
            public int compare(WellhubFileTreeEntry firstItem, WellhubFileTreeEntry secondItem) {
                if (firstItem.getIsRealtime() && !secondItem.getIsRealtime()) {
                    return -1;
                } else if (!firstItem.getIsRealtime() && secondItem.getIsRealtime()) {
                    return 1;
                } else if (firstItem.getIsFolder() && !secondItem.getIsFolder()) {
                    return -1;
                } else if (!firstItem.getIsFolder() && secondItem.getIsFolder()) {
                    return 1;
                } else {
                    return firstItem.getDisplayName().compareTo(secondItem.getDisplayName());
                }
            }
        });
    }
}
