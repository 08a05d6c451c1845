/*
 * Wraps the wells of a pad and derives pad-level values from them. getWells returns a copy sorted
 * by most recent activity, and getValidWells filters that copy to wells with both an id and a
 * stage total. The name and last-active getters read from that filtered, sorted list, so the most
 * recently active valid well counts first.
 */
package com.tornebex.corvamobile.models.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PadCache implements Serializable {

    public ArrayList<PadCacheWellItem> wells;

    /**
     * Returns a new list and never null, so callers may sort or edit it without touching wells; a
     * null or empty wells gives an empty list.
     */
    public ArrayList<PadCacheWellItem> getWells() {
        ArrayList<PadCacheWellItem> returnArray = new ArrayList<>();
        if (wells == null || wells.isEmpty()) {
            return returnArray;
        }

        returnArray.addAll(wells);
        Collections.sort(returnArray, new Comparator<PadCacheWellItem>() {
            @Override
            public int compare(PadCacheWellItem padCacheWellItem, PadCacheWellItem t1) {
                // The arguments are swapped to sort newest first: last-active values 100, 300 and
                // 200 come out as 300, 200, 100. Wells with no timestamp count as 0 and sink to
                // the end.
                return Long.compare(t1.getLastActiveAt(), padCacheWellItem.getLastActiveAt());
            }
        });
        return returnArray;
    }

    public ArrayList<PadCacheWellItem> getValidWells() {
        ArrayList<PadCacheWellItem> returnArray = new ArrayList<>();
        for (PadCacheWellItem item : getWells()) {
            if (item.isValid()) returnArray.add(item);
        }

        return returnArray;
    }

    /**
     * Takes the first non-null name in recency order, so the most recently active valid well that
     * has one wins; returns null if none has one.
     */
    public String getFracFleetName() {
        for (PadCacheWellItem item : getValidWells()) {
            if (item.fracFleetName != null) return item.fracFleetName;
        }

        return null;
    }

    public String getPadName() {
        for (PadCacheWellItem item : getValidWells()) {
            if (item.padName != null) return item.padName;
        }

        return null;
    }

    /**
     * The head of the sorted valid list holds the largest clamped last-active value; the result is
     * 0 when no well is valid.
     */
    public long getLastActiveAt() {
        ArrayList<PadCacheWellItem> wells = getValidWells();
        if (wells.isEmpty()) return 0;
        return wells.get(0).getLastActiveAt();
    }
}
